/*
 * Read-only delegate that looks up the property's name in an Activity's intent extras or a
 * Fragment's arguments, returning null for a missing bundle, a missing key or any other owner
 * type.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Deprecated("可以通过修改rwArgument的关键字达到Immutable的目的-非强制")
open class ArgumentProperty<Owner, Argument> : ReadOnlyProperty<Owner, Argument?> {
    override fun getValue(thisRef : Owner, property : KProperty<*>) : Argument? {
        return when (thisRef) {
            is Activity -> {
                val extras = thisRef.intent.extras
                // Argument is erased, so a stored value of the wrong type is not caught by this
                // cast but where the result is used.
                extras?.get(property.name) as Argument?
            }

            is Fragment -> {
                val bundle = thisRef.arguments
                bundle?.get(property.name) as Argument?
            }

            else -> {
                null
            }

        }
    }
}
