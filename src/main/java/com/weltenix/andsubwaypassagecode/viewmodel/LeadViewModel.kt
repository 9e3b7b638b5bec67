package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import com.weltenix.andsubwaypassagecode.R

class LeadViewModel(app: Application) : BaseViewModel(app) {

   /**
    * The guide pages are shown in this list order; it is built on first access.
    */
   val IconIds by lazy { listOf(R.drawable.lead_page_0 , R.drawable.lead_page_1 , R.drawable.lead_page_2) }

    override fun loadData() {

    }

}
