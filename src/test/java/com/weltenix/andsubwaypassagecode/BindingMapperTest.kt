/*
 * Inflates every layout id listed in the two data binding mappers' lookup tables. Failures are
 * collected so that one assertion reports all of them, and exactly 63 layouts must be tried.
 */
package com.weltenix.andsubwaypassagecode

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {
    /** Every layout that the two mappers name inflates into its binding. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Wrapping the application in R.style.AppTheme lets theme attributes used by the layouts
        // resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failed = mutableListOf<String>()
        var count = 0
        for (ids in listOf(DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP, com.altetec.ontime.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP)) {
            for (i in 0 until ids.size()) {
                val layoutId = ids.keyAt(i)
                val name = context.resources.getResourceEntryName(layoutId)
                count++
                val binding = runCatching {
                    // Each layout is inflated against a FrameLayout parent without being attached
                    // to it. An exception and a null binding both count as failures.
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                }
                if (binding.getOrNull() == null) failed += "$name: ${binding.exceptionOrNull()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
        assertEquals(63, count)
    }
}
