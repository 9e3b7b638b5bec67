/*
 * Holds a station and distance as strings plus its bus lines as strings.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusStation(val station: String, val distance: String, val busLineList: List<String>) :
    Serializable
