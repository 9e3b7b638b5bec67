/*
 * A stop name with a combined coordinate string, which may be null.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class Station(
    val bus_staname: String,
    val lng_lat: String?
) : Serializable
