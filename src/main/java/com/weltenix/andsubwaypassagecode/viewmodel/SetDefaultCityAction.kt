/*
 * A no-argument action that resets the view model's city name to the fixed default.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

class SetDefaultCityAction(private val subwayMapViewModel: SubwayMapViewModel) : () -> Unit {
    override fun invoke() {
        subwayMapViewModel.cityName.value = "北京市"
    }
}
