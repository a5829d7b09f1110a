package theme.trial

import api.NetworkClient
import app.response.ReturnValues

/**
 * Requests the theme trial from the server for the given id.
 */
class TryThemeOnTrialRvCoroutine (private val methodType: Int){
    suspend operator fun invoke(): ReturnValues<TrySyvinexOnTrialResponse> {
        // Forwards methodType unchanged; this class adds no caching or checks of its own.
        return NetworkClient.instance.fetchPaymentMethods(methodType)
    }
}
