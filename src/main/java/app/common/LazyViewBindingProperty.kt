/*
 * Creates a view binding on its first read and caches it. clear() drops the cache, so the next
 * read runs viewBinder again.
 */
package app.common

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class LazyViewBindingProperty<R, V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingDelegate<R, V> {
    private var cachedValue: V? = null
    override fun getValue(thisRef: R, property: KProperty<*>): V {
        // A null cache, whether from the first read or after clear(), triggers a new binder call.
        return cachedValue ?: run {
            val value = viewBinder(thisRef)
            cachedValue = value
            value
        }
    }

    override fun clear() {
        cachedValue = null
    }
}
