/*
 * Wraps the view model's dispatchAction as a function value, so invoking it with an event forwards
 * that event.
 */
package challenge.land

class ActionDispatcherReference(
    private val receiver: ZaldeTorHomeViewModel
) : (PageNavigationEvent) -> Unit {

    fun dispatch(action: PageNavigationEvent) {
        receiver.dispatchAction(action)
    }

    override fun invoke(action: PageNavigationEvent) {
        dispatch(action)
    }
}
