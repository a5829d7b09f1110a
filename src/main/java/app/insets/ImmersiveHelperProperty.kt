/*
 * A read-only delegate that calls generate with the owner on the first read and returns that same
 * cached Callback on every later read.
 */
package app.insets

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ImmersiveHelperProperty<T : Any, R : Callback>(
    private val generate: (T) -> R
) : ReadOnlyProperty<T, R> {
    private var cached: R? = null

    override fun getValue(
        thisRef: T,
        property: KProperty<*>
    ): R = cached ?: generate(thisRef).also {
        cached = it
    }

}
