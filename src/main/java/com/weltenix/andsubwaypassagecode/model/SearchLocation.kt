/*
 * A searched place: latitude and longitude as doubles, plus address and district text.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class SearchLocation(
    val latitude: Double,
    val longitude: Double,
    val addrStr: String,
    val district: String
               ) : Serializable
