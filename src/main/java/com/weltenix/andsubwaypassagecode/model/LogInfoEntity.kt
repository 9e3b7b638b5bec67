/*
 * One log record: a Long time, a tag and the message text, Serializable.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

data class LogInfoEntity(
    val time: Long,
    val tag: String,
    val logInfo: String
) : Serializable
