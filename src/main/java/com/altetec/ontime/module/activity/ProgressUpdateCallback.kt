/*
 * Adapts a progress bar into a function that sets its progress value.
 */
package com.altetec.ontime.module.activity

import android.widget.ProgressBar

class ProgressUpdateCallback(private val progressBar: ProgressBar) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        progressBar.progress = progress
    }
}
