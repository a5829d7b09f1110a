package app.focuscamera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
internal class FunctionObserverAdapter(
    private val f: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) = f.invoke(p0)
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Wrappers around the same function compare equal, so a new wrapper matches one already
        // registered.
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = f
    /**
     * Matches equals: equal adapters share the wrapped function's hash.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
