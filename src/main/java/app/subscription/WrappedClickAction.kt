/*
 * Adapts action to Function0; invoke forwards to runAction, which calls action once.
 */
package app.subscription

class WrappedClickAction(private val action: () -> Unit) : Function0<Unit> {
fun runAction() {
action.invoke()
}

override fun invoke() {
runAction()
}
}
