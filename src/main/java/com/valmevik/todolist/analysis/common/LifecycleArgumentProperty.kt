/*
 * Reads an argument lazily through subclass hooks and keeps the first non-null result in memory.
 * It registers itself on the owner's lifecycle, so onDestroy drops the kept value and the next
 * read goes back to storage.
 */
package com.valmevik.todolist.analysis.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 缓存读取到的参数, 直到生命周期 onDestroy 时清除。
 */
abstract class LifecycleArgumentProperty<Owner, Argument>
    : ReadWriteProperty<Owner, Argument?>, DefaultLifecycleObserver {

    private var cachedValue: Argument? = null

    override fun getValue(thisRef: Owner, property: KProperty<*>): Argument? {
        // Only non-null values count as cached, so a missing or null argument is read from storage
        // on every access.
        cachedValue?.let { return it }
        // The lifecycle owner is resolved before the argument is read, so a subclass that throws
        // here makes the whole read fail. If the owner is already destroyed, the value is returned
        // without being cached.
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val value = readArgument(thisRef, property)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(this)
            cachedValue = value
        }
        return value
    }

    override fun setValue(thisRef: Owner, property: KProperty<*>, value: Argument?) {
        // While a value is cached, every write replaces the cache as well as reaching storage.
        if (cachedValue != null) cachedValue = value
        writeArgument(thisRef, property, value)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cachedValue = null
    }

    abstract fun getLifecycleOwner(owner: Owner): LifecycleOwner

    abstract fun readArgument(thisRef: Owner, property: KProperty<*>): Argument?

    abstract fun writeArgument(thisRef: Owner, property: KProperty<*>, value: Argument?)
}
