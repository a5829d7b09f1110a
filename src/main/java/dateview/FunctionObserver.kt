/*
 * Adapts a lambda into a LiveData Observer that passes every changed value to it, with equality
 * and hash code taken from the wrapped lambda.
 */
package dateview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 将函数包装为 Observer
class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that also exposes an equal function delegate, whatever its class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
