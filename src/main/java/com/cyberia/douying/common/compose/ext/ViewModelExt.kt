package com.cyberia.douying.common.compose.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun Context.findFragmentActivityOrNull(): FragmentActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Looks [T] up through the hosting activity: a view model from the activity's store, or else a
 * fragment of that type among the activity's fragments (null when there is none).
 */
@Composable
inline fun <reified T> createViewModelByActivity(): T? {
    val activity = LocalContext.current.findFragmentActivityOrNull() ?: return null
    if (ViewModel::class.java.isAssignableFrom(T::class.java)) {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(activity)[T::class.java as Class<ViewModel>] as T
    }
    return activity.supportFragmentManager.fragments.firstOrNull { it is T } as T?
}
