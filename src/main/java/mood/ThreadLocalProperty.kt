/*
 * Backs a delegated property with a ThreadLocal. Each thread builds its value from the default
 * factory on its first read, and the value is stored until it is replaced.
 */
package mood

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 本地线程局部变量
 */
class ThreadLocalProperty<V>(private val default: () -> V) :
    ReadWriteProperty<Any, V> {
    private val threadLocal = ThreadLocal<V>()
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        // A stored null counts as missing, so the factory runs again on every read until a
        // non-null value is set.
        return threadLocal.get() ?: default().also { threadLocal.set(it) }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        threadLocal.set(value)
    }
}
