/*
 * Launches block in viewModelScope and hands any Throwable it throws to onError, or drops it when
 * onError is null; returns the Job.
 */
package app.ext2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel拓展方法
 */

fun ViewModel.launch(onError: ((Throwable) -> Unit)? = null, block: suspend () -> Unit): Job {
    return viewModelScope.launch {
        try {
            block.invoke()
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }
}
