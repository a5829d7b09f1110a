/*
 * Argument delegate whose key is argumentName, or the property name when that is null. Activity
 * owners read and write their intent extras, and Fragment owners their arguments bundle; other
 * owners read null and writes are dropped. These are overrides of LifecycleArgumentProperty hooks,
 * and getLifecycleOwner chooses the lifecycle the base class is given.
 */
package app.common

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

open class NullableArgumentProperty<Owner, Argument>(
    private val argumentName : String? = null
) : LifecycleArgumentProperty<Owner, Argument?>() {
    override fun loadArgument(owner : Owner, property: KProperty<*>): Argument? {
        return when (owner) {
            is Activity -> {
                val extras = owner.intent.extras
                extras?.get(argumentName ?: property.name) as Argument?
            }

            is Fragment -> {
                val bundle = owner.arguments
                bundle?.get(argumentName ?: property.name) as Argument?
            }

            else -> {
                null
            }
        }
    }

    override fun storeArgument(owner : Owner, property: KProperty<*>, argument: Argument?) {
        when (owner) {
            is Activity -> {
                val intent = owner.intent
                intent.addIntentExtra(argumentName ?: property.name, argument)
            }

            is Fragment -> {
                // A fragment without arguments gets a fresh Bundle attached first, so the stored
                // value is kept and later loadArgument calls find it.
                val bundle = owner.arguments ?: Bundle().apply { owner.arguments = this }
                bundle.addBundleExtra(argumentName ?: property.name, argument)
            }

            else -> {
            }
        }

    }

    override fun getLifecycleOwner(owner : Owner) : LifecycleOwner {
        return when (owner) {
            is AppCompatActivity -> owner
            is DialogFragment -> {
                // A DialogFragment shown as a dialog acts as its own lifecycle owner. When
                // embedded like a plain fragment, it uses its view lifecycle instead.
                if (owner.showsDialog) {
                    owner
                } else {
                    try {
                        owner.viewLifecycleOwner
                    } catch (e : IllegalStateException) {
                        // Rethrown with a clearer message when the view lifecycle is read before
                        // the view exists or after it is destroyed.
                        throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
                    }

                }

            }

            is Fragment -> {
                try {
                    owner.viewLifecycleOwner
                } catch (e : IllegalStateException) {
                    throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
                }
            }

            else -> {
                // Reached by any owner that is not an AppCompatActivity or a Fragment, including a
                // plain Activity. A null owner fails at !! with a NullPointerException instead.
                throw RuntimeException(
                    "can not getLifecycleOwner from ${
                        owner!!.javaClass.name
                    }"
                )
            }
        }

    }
}
