/*
 * Holds the drawable ids of the three lead images, built once on first access and kept in that
 * order.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application
import com.weltenix.andsubwaypassagecode.R

class LeadViewModel(app: Application) : BaseViewModel(app) {

   val iconIds by lazy { listOf(R.drawable.img_lead_1 , R.drawable.img_lead_2 , R.drawable.img_lead_3) }

    override fun loadData() {

    }

}
