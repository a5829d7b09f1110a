/*
 * Wraps the nullable property so reads return defaultValue whenever the stored argument is missing
 * or null. Writes are inherited unchanged.
 */
package com.valmevik.todolist.analysis.common

import kotlin.reflect.KProperty

class NotNullArgumentProperty<Owner, Argument : Any>(
    private val defaultValue: Argument,
    key: String? = null
) : NullableArgumentProperty<Owner, Argument>(key) {

    override fun getValue(thisRef: Owner, property: KProperty<*>): Argument {
        return super.getValue(thisRef, property) ?: defaultValue
    }

}
