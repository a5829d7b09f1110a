/*
 * Holds process-wide lists of login, page, view and data listeners and fans events out to them.
 * Add and remove change membership, and each notify method synchronously calls every registered
 * listener of its kind in registration order. loginEvents turns the login list into a Flow by
 * registering a FlowLoginListener for each collector. The lists are plain mutable lists, so a
 * listener added twice is called twice and remove drops one occurrence.
 */
package app.currency

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.ui.UserEventReporter

object TodoUserCallback {
    private val loginListeners = mutableListOf<LoginCallback>()

    private val pageListeners = mutableListOf<PairUpdateListener>()

    private val viewListeners = mutableListOf<PairChangeListener>()

    private val dataListeners = mutableListOf<DataListener>()

    // Emits true on login and false on logout while collected
    val loginEvents: Flow<Boolean> = callbackFlow {
        // Each collector gets its own listener, and awaitClose removes it when collection ends, so
        // no listener outlives its collector.
        val li = FlowLoginListener(this)
        addLoginListener(li)
        awaitClose {
            removeLoginListener(li)
        }
    }

    fun addViewListener(listener: PairChangeListener) {
        viewListeners.add(listener)
    }

    fun addPageListener(listener: PairUpdateListener) {
        pageListeners.add(listener)
    }

    fun addLoginListener(listener: LoginCallback) {
        loginListeners.add(listener)
    }

    fun addDataListener(listener: DataListener) {
        dataListeners.add(listener)
    }

    fun removeViewListener(listener: PairChangeListener) {
        viewListeners.remove(listener)
    }

    fun removePageListener(listener: PairUpdateListener) {
        pageListeners.remove(listener)
    }

    fun removeLoginListener(listener: LoginCallback) {
        loginListeners.remove(listener)
    }

    fun removeDataListener(listener: DataListener) {
        dataListeners.remove(listener)
    }

    fun notifyViewListeners(old: Int, new: Int) {
        // Listeners must not add or remove view listeners inside onPairChanged, because the loop
        // walks the live list and would throw ConcurrentModificationException.
        for (listener in viewListeners) {
            listener.onPairChanged(old, new)
        }
    }

    fun notifyPageListeners(old: Int, new: Int) {
        for (listener in pageListeners) {
            listener.onPairUpdated(old, new)
        }
    }

    fun notifyLogin(type: String) {
        // The analytics event with the login method goes out before any listener is told.
        UserEventReporter.reportEvent(
            "logon_finish", "登录_完成", mapOf(
                "method" to type
            )
        )
        for (listener in loginListeners) {
            listener.onLogin()
        }
    }

    fun notifyLogout() {
        for (listener in loginListeners) {
            listener.onLogout()
        }
    }

    fun notifyDataListeners() {
        for (listener in dataListeners) {
            listener.onDataChanged()
        }
    }

}
