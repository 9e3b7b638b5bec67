/*
 * Immutable Serializable value holding a city's spell, adcode and name.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class SubwayCity(
    val spell: String,
    val adcode: Int,
    val cityname: String
): Serializable
