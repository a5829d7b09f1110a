package challenge.land

/**
 * Adapts the view model's dispatchAction to a plain action callback.
 */
class ActionDispatcherReference(
    private val receiver: ZaldeTorHomeViewModel
) : (ZaldeTorHomeAction) -> Unit {

    fun dispatch(action: ZaldeTorHomeAction) {
        receiver.dispatchAction(action)
    }

    override fun invoke(action: ZaldeTorHomeAction) {
        dispatch(action)
    }
}
