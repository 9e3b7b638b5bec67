/*
 * A BaseViewModel with nothing to load: loadData is empty.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

import android.app.Application

class BusCodeViewModel(app: Application) : BaseViewModel(app) {
    override fun loadData() {
        // 无需加载数据
    }
}
