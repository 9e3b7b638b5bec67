/*
 * Serializable value with two string coordinates-like fields and two integer measures.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusesRes(
    val lating: String,
    val longing: String,
    val distance: Int,
    val dis_stat: Int
) : Serializable
