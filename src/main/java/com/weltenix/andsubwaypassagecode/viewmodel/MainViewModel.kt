/*
 * The main screen's view model holds no state and loads nothing.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application

class MainViewModel (app: Application) : BaseViewModel(app) {


    override fun loadData() {
    }
}
