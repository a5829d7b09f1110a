/*
 * Subscribes four log callbacks to ThemeChangeDispatcher for one lifecycle owner, one per position
 * string. Each callback prints the matching part of SyviNexManager.resources, or all of it for the
 * fourth position.
 */
package app.syvinex

import android.util.Log
import androidx.lifecycle.LifecycleOwner

/**
 * Debug logging that reads SyviNexManager.resources when each change arrives.
 */
object ThemeChangeLogger {

    private fun logBottomTabChanged() {
        Log.e("DebugTag", "onBottomTabChanged:${SyviNexManager.resources.bottomTabIcons}")
    }

    private fun logSingleListChanged() {
        Log.e("DebugTag", "onSingleListChanged:${SyviNexManager.resources.singleListBackgrounds}")
    }

    private fun logQuadrantChanged() {
        Log.e("DebugTag", "onQuadrantChanged:${SyviNexManager.resources.quadrantBackgrounds}")
    }

    private fun logGlobalConfigChanged() {
        Log.e("DebugTag", "onGlobalConfigChanged:${SyviNexManager.resources}")
    }

    fun observeThemeChanges(lifecycleOwner: LifecycleOwner) {
        ThemeChangeDispatcher.observe(lifecycleOwner, "底部 TAB 栏", ::logBottomTabChanged)
        ThemeChangeDispatcher.observe(lifecycleOwner, "单列表背景", ::logSingleListChanged)
        ThemeChangeDispatcher.observe(lifecycleOwner, "四象限背景", ::logQuadrantChanged)
        // Uses the same position string as ThemeObserver's default, so this callback is registered
        // under the same position as observers built without an argument.
        ThemeChangeDispatcher.observe(lifecycleOwner, "不指定具体位置其实就是监听所有主题改变", ::logGlobalConfigChanged)
    }

    fun release() {
    }
}
