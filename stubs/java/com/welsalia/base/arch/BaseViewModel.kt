// Stands in for com.welsalia.base.arch.BaseViewModel of the in-house framework: the view model base
// of every screen, with coroutine helpers.
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Runs [block] in the view model's scope (main thread); add handlers to the returned launcher. */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> =
        CoroutineLauncher(viewModelScope, block)

    /** Same as [launch]. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> = launch(block)

    /** Called by BaseVMFragment with the fragment's arguments (the extras of the screen's intent). */
    open fun parseArguments(bundle: Bundle?) {}
}
