/*
 * Narrows NullableArgumentProperty to a non-null type: the inherited lookup is used, and
 * defaultValue is returned whenever it yields null, with argumentName optionally replacing the
 * property name as key.
 */
package app.common

import kotlin.reflect.KProperty

class NonNullArgumentProperty<Owner, Argument: Any> (
    private val defaultValue : Argument,
    argumentName : String? = null
) : NullableArgumentProperty<Owner, Argument>(argumentName) {
    override fun getValue(thisRef : Owner, property : KProperty<*>) : Argument {
        return super.getValue(thisRef, property) ?: defaultValue
    }
}
