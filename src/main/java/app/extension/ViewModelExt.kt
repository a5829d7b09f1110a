/*
 * Helpers that fetch EmptyViewModel subtypes through ViewModelProvider, either lazily or at once,
 * and that start coroutines in a view model's scope with errors sent to a handler.
 */
package app.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.ui.footer.EmptyViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Function: ViewModel 相关扩展函数
 */

inline fun <reified T : EmptyViewModel> ViewModelStoreOwner.lazyViewModel(
    owner: ViewModelStoreOwner = this
): Lazy<T> {
    // The provider lookup runs on first access to the delegate, not when the property is declared.
    return lazy {
        createViewModel(owner)
    }
}

inline fun <reified T : EmptyViewModel> createViewModel(owner: ViewModelStoreOwner): T {
    return ViewModelProvider(owner)[T::class.java]
}

/**
 * 在 ViewModel 的 CoroutineScope 中启动协程，并自动捕获异常
 */
fun ViewModel.launch(
    onError: ((Throwable) -> Unit)? = null,
    block: suspend () -> Unit
): Job {
    return viewModelScope.launch {
        // runCatching catches every Throwable from block, cancellation included, so no failure
        // reaches the scope; without onError, failures are dropped.
        runCatching {
            block()
        }.onFailure {
            onError?.invoke(it)
        }
    }
}
