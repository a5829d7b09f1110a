/*
 * Runs callback with the captured index whenever invoked as a no-argument function.
 */
package app.subscription

class IndexedCallbackActionA(
private val callback: (Int) -> Unit, 
private val index: Int
) : Function0<Unit> {
fun invokeCallback() {
callback.invoke(index)
}

override fun invoke() {
invokeCallback()
}
}
