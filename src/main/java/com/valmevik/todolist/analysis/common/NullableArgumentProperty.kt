/*
 * Binds a delegated property to an Activity's intent extras or a Fragment's arguments, stored
 * under key or, when key is null, under the property's name. Reads and writes dispatch on the
 * owner's type, and the caching base class calls getLifecycleOwner to choose the lifecycle whose
 * end clears its cache.
 */
package com.valmevik.todolist.analysis.common

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

open class NullableArgumentProperty<Owner, Argument>(
    private val key: String? = null
) : LifecycleArgumentProperty<Owner, Argument>() {

    @Suppress("UNCHECKED_CAST")
    override fun readArgument(thisRef: Owner, property: KProperty<*>): Argument? {
        // The cast is unchecked under erasure, so a stored value of another type only fails where
        // the caller uses it.
        return when (thisRef) {
            is Activity -> thisRef.intent.extras?.get(key ?: property.name)
            is Fragment -> thisRef.arguments?.get(key ?: property.name)
            else -> null // todo can be throw error
        } as Argument?
    }

    override fun getLifecycleOwner(owner: Owner): LifecycleOwner {
        return when (owner) {
            is AppCompatActivity -> owner
            is DialogFragment -> if (owner.showsDialog) owner else {
                try {
                    owner.viewLifecycleOwner
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
                }
            }
            is Fragment -> try {
                owner.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
            }
            else -> throw RuntimeException("can not getLifecycleOwner from ${owner!!.javaClass.name}")
        }
    }

    override fun writeArgument(thisRef: Owner, property: KProperty<*>, value: Argument?) {
        when (thisRef) {
            is Activity -> {
                Transport.putExtra(thisRef.intent, key ?: property.name, value)
            }
            is Fragment -> {
                // When the fragment has no arguments, an empty Bundle is attached first so that
                // later reads find the written value.
                val arguments = thisRef.arguments ?: Bundle().apply {
                    thisRef.arguments = this
                }
                Transport.putArgument(arguments, key ?: property.name, value)
            }
            else -> {} // todo can be throw error
        }
    }

}
