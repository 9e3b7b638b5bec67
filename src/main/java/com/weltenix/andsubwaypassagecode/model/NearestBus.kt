/*
 * Pairs a station name with integer distance and time values, Serializable.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class NearestBus(
    val station: String,
    val distanceStation: Int,
    val time: Int
) : Serializable
