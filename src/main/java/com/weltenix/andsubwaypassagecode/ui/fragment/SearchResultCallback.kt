/*
 * Receives the search screen's result and writes the chosen SearchLocation into the line view
 * model's start or end slot.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel

class SearchResultCallback(private val owner : LineFragment) : ActivityResultCallback<ActivityResult>{
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed searches leave both slots unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val intent = result.data
        val searchLocation : SearchLocation = intent?.getSerializableExtra("searchLocation") as SearchLocation
        val type = result.data?.getIntExtra("type",0) ?: 0
        // A type of 1 fills the start and 2 fills the end. A missing extra reads as 0 and, like
        // any other value, is ignored.
        when(type) {
            1 -> {(owner.viewModel as LineViewModel).startLocation.value = searchLocation}
            2 -> {(owner.viewModel as LineViewModel).endLocation.value = searchLocation}
        }
    }
}
