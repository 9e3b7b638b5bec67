/*
 * Generic wrapper pairing a payload of any type T with two string codes.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusResult<T>(val error_code: String, val returl_list: T, val return_code: String) :
    Serializable
