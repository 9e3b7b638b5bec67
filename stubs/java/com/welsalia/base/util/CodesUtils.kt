// Stands in for com.welsalia.base.util.CodesUtils of the in-house framework (request signing).
package com.welsalia.base.util

import java.security.MessageDigest

object CodesUtils {
    /** The MD5 of [text] (UTF-8) as 32 lower-case hex digits. */
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
