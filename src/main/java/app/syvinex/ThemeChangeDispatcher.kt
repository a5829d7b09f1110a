package app.syvinex

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the screens that a theme (dress) changed. Listeners observe one position (the part of the
 * screen the dress applies to) or [ALL]; each listener lives until its owner is destroyed.
 */
object ThemeChangeDispatcher {

    const val ALL = "不指定具体位置其实就是监听所有主题改变"

    private class Listener<T>(val position: String, val callback: (T) -> Unit)

    private val themeListeners = mutableListOf<Listener<Unit>>()
    private val purchaseListeners = mutableListOf<Listener<Int>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Position of a dress category ("theme", "tabbar", "quadrant", "singlelist").
     */
    fun keyOf(category: String?): String = when (category) {
        "tabbar" -> "底部 TAB 栏"
        "quadrant" -> "四象限背景"
        "singlelist" -> "单列表背景"
        else -> ALL
    }

    fun observe(lifecycleOwner: LifecycleOwner, position: String = ALL, onSyviNexChanged: () -> Unit) {
        add(themeListeners, lifecycleOwner, Listener(position) { onSyviNexChanged() })
    }

    fun observeDressPurchased(lifecycleOwner: LifecycleOwner, position: String, onPurchased: (Int) -> Unit) {
        add(purchaseListeners, lifecycleOwner, Listener(position, onPurchased))
    }

    /**
     * Calls the listeners of [position] and those of [ALL]; dispatching [ALL] calls every listener.
     */
    fun dispatch(position: String = ALL) {
        notify(themeListeners, position, Unit)
    }

    /**
     * A dress of [position] was bought or unlocked.
     */
    fun notifyChanged(position: String, itemId: Int) {
        notify(purchaseListeners, position, itemId)
    }

    private fun <T> add(list: MutableList<Listener<T>>, owner: LifecycleOwner, listener: Listener<T>) {
        runOnMain {
            synchronized(list) { list.add(listener) }
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    synchronized(list) { list.remove(listener) }
                }
            })
        }
    }

    private fun <T> notify(list: MutableList<Listener<T>>, position: String, value: T) {
        runOnMain {
            val targets = synchronized(list) {
                list.filter { position == ALL || it.position == ALL || it.position == position }
            }
            targets.forEach { it.callback(value) }
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
