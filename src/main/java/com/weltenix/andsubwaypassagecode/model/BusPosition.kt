/*
 * Groups line info, its stations and a nullable bus list, which callers must null-check.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusPosition(
    val lineinfo: Lineinfo,
    val stations: List<Station>,
    val buses: List<BusesRes>?
) : Serializable
