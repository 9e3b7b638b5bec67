/*
 * Immutable value holding four string fields for a bus card, serializable through
 * java.io.Serializable.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class BusCard(val hex: String, val dec: String, val size: String, val time: String) :
    Serializable
