/*
 * Immutable record of five string fields describing a bus line; data class gives equality, copy
 * and Serializable support.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusLine(
    val bus_stastan: String,
    val bus_endstan: String,
    val bus_linestrid: String,
    val bus_linenum: String,
    val bus_staname: String
) : Serializable
