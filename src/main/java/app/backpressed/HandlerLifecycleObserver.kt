/*
 * Removes a handler from its BackPressedManager when the observed lifecycle is destroyed. The
 * other lifecycle callbacks only run the default implementations.
 */
package app.backpressed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @description Lifecycle 伴生的处理器
 */
class HandlerLifecycleObserver(private val manager: BackPressedManager, private val handler: OnBackPressedHandler) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * registerHandler passes the PrioritizedHandler wrapper here, which removeHandler matches
     * directly with ==.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        manager.removeHandler(handler)
    }

}
