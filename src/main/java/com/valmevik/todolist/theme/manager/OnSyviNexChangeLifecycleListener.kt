/*
 * Abstract base that is both a lifecycle observer and a Refreshable: subclasses supply the
 * inherited onSyviNexChanged callback, and observeOwner hands it to ThemeChangeDispatcher, bound
 * to a lifecycle owner and this listener's position tag.
 */
package com.valmevik.todolist.theme.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.syvinex.Refreshable
import app.syvinex.ThemeChangeDispatcher

/**
 * 监听主题的被改变的具体回调时的条件——回调时机是，Owner的生命周期
 *
 * @property position 可以理解为监听时的标签
 */
abstract class OnSyviNexChangeLifecycleListener @JvmOverloads constructor(
    val position: String = "不指定具体位置其实就是监听所有主题改变"
) : DefaultLifecycleObserver, Refreshable {

    /**
     * Registers onSyviNexChanged with ThemeChangeDispatcher for lifecycleOwner, tagged with this
     * listener's position.
     */
    fun observeOwner(lifecycleOwner: LifecycleOwner) {
        // The callback goes in as a bound function reference, so the dispatcher reaches whichever
        // subclass override is in effect.
        ThemeChangeDispatcher.observe(lifecycleOwner, position, ::onSyviNexChanged)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
