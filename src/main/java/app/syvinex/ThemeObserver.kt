/*
 * Abstract lifecycle observer that forwards ThemeChangeDispatcher events for its position to
 * onSyviNexChanged.
 */
package app.syvinex

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class ThemeObserver @JvmOverloads constructor(val position: String = "不指定具体位置其实就是监听所有主题改变"): DefaultLifecycleObserver, Refreshable {
    /**
     * Construction alone subscribes nothing; a subclass receives changes only after register is
     * called with an owner.
     */
    fun register(lifecycleOwner: LifecycleOwner) {
        ThemeChangeDispatcher.observe(lifecycleOwner, position) {
            onSyviNexChanged()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
