// Stands in for com.welsalia.base.coroutine.CoroutineLauncher of the in-house framework: a started
// coroutine whose result or failure goes to the handlers given with onSuccess / onError.
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in [scope] at once. A handler added after the block has finished still hears the
 * result. An exception thrown by the success handler goes to the error handler. A cancelled block
 * (the view model was cleared) reaches neither handler.
 */
class CoroutineLauncher<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var result: Result<T>? = null
    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null

    val job: Job = scope.launch {
        val r = runCatching { block() }
        if (r.exceptionOrNull() is CancellationException) return@launch
        result = r
        deliver()
    }

    fun onSuccess(action: (T) -> Unit): CoroutineLauncher<T> {
        success = action
        deliver()
        return this
    }

    fun onError(action: (Throwable) -> Unit): CoroutineLauncher<T> {
        error = action
        deliver()
        return this
    }

    private fun deliver() {
        val r = result ?: return
        r.onSuccess { value ->
            val s = success ?: return
            success = null
            try {
                s(value)
            } catch (e: Exception) {
                result = Result.failure(e)
                deliver()
            }
        }.onFailure { e ->
            val handler = error ?: return
            error = null
            handler(e)
        }
    }
}
