/*
 * Reuses the ArgumentProperty lookup and turns any null result, whether from a missing key, a
 * missing bundle or another owner type, into the given default.
 */
package app.common

import kotlin.reflect.KProperty

@Deprecated("可以通过修改rwArgument的关键字达到Immutable的目的-非强制")
class DefaultArgumentProperty<Owner, Argument> (
    private val defaultValue : Argument
) : ArgumentProperty<Owner, Argument>(){
    override fun getValue(thisRef : Owner, property : KProperty<*>) : Argument {
        return super.getValue(thisRef, property) ?: defaultValue
    }
}
