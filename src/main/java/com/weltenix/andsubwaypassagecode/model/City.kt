/*
 * Value type for a city: its id and name, a mutable optional map point, and a sort letter.
 */
package com.weltenix.andsubwaypassagecode.model

import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val cityid: String,
    val city: String,
    var latLonPoint: LatLonPoint? = null,
    val sortLetter: String = ""
) : Parcelable
