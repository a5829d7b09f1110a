/*
 * Loads subscription info into uiState when created and clears it after a successful unsign
 * request. The init block fetches linked accounts and copies the response's info into the state.
 * unsignSubscription runs its request on the injected IO dispatcher, shows the server message as a
 * toast, and resets subscriptionInfo only on code 200.
 */
package app.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.blankj.utilcode.util.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.NetworkClient

@HiltViewModel
class SubscriptionManagementViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    val uiState = MutableStateFlow(SubscriptionManagementUiState())

    init {
        viewModelScope.launch {
            val api = NetworkClient
            val response = api.fetchLinkedAccounts()
            // A null response or null data yields null here, so subscriptionInfo stays null.
            val result = response?.data

            uiState.update { state ->
                state.copy(
                    subscriptionInfo = result?.info
                )
            }
        }
    }

    fun unsignSubscription() {
        viewModelScope.launch {
            val response = withContext(ioDispatcher) {
                val api = NetworkClient
                api.fetchFocusCategories()
            }

            // Any other code, or a null response, keeps the current subscriptionInfo.
            if (response?.code == 200) {
                ToastUtils.showShort(response.message)
                uiState.update { state ->
                    state.copy(
                        subscriptionInfo = null
                    )
                }
            } else {
                // With a null response, toString turns the null message into the text "null".
                ToastUtils.showShort(response?.message.toString())
            }
        }
    }
}
