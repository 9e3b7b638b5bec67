/*
 * Runs notNull with the receiver when it is non-null, otherwise runs isnull.
 */
package com.weltenix.andsubwaypassagecode.util

fun <T: Any> T?.ifNotNullOrElse(
    isnull: () -> Unit,
    notNull: (T) -> Unit
) {
    if (this != null) {
        notNull(this)
    } else {
        isnull()
    }
}
