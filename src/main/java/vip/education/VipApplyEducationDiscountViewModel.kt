/*
 * Drives an email-verification screen: snapshot flows over the two text fields clear the status
 * message on any edit and revalidate the email against a regex. sendCode asks the repository to
 * mail a code, keeps the returned value in email and starts a 60-second countdown; verify needs
 * that stored value and sends it back with the typed email and code. Each request runs under its
 * own toggle through lock, so a repeat tap while one is in flight is dropped. Results reach the UI
 * as one-off Effect emissions or through message.
 */
package vip.education

import api.ApiException
import app.common.observe
import app.ui.UserEventReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import network.di.VipProductRepository
import androidx.compose.runtime.snapshotFlow
import timeline.ui.components.CountdownTimer
import androidx.compose.foundation.text.input.TextFieldState
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

@HiltViewModel
class VipApplyEducationDiscountViewModel @Inject constructor(
    private val repository: VipProductRepository
) : ViewModel() {

    sealed interface Effect {
        object NoneEffect : Effect
        object VerifySucceededEffect : Effect
        object EmailRequiredEffect : Effect
        data class ShowToast(val message: String?) : Effect
    }

    val emailInput = TextFieldState()
    val codeInput = TextFieldState()
    val countdownTimer = CountdownTimer(viewModelScope, 1000L)
    private val messageState = MutableStateFlow("")
    /**
     * This is the mutable flow itself, so sendCode and verify can assign to it directly.
     */
    val message = messageState

    private val emailValidator = Regex("^[a-z0-9A-Z]+[-a-z0-9A-Z._]*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
    private val emailValidState = MutableStateFlow(false)
    val isEmailValid: StateFlow<Boolean> = emailValidState.asStateFlow()

    /**
     * There is no replay, so an effect emitted while nothing collects is lost.
     */
    private val effectChannel = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = effectChannel.asSharedFlow()

    init {
        combine(
                snapshotFlow { emailInput.text },
                snapshotFlow { codeInput.text },
                ::Pair
        ).observe(viewModelScope) {
            // combine emits once on start and again after either field changes, so any shown error
            // clears as soon as the user edits.
            messageState.value = ""
        }
        snapshotFlow { emailInput.text }.observe(viewModelScope) {
            emailValidState.value = emailValidator.matches(it)
        }
    }

    /**
     * Null until a send succeeds; verify refuses to run before then.
     */
    private var email: String? = null
    private val sendCodeLock = ToggleState.create()
    private val verifyLock = ToggleState.create()

    fun sendCode() {
        val emailEditTextString = emailInput.text
        // Empty input is ignored silently, with no message.
        if (emailEditTextString.isEmpty()) return
        if (!isEmailValid.value) {
            message.value = "邮箱不符合规则"
            return
        }
        viewModelScope.launch {
            lock(sendCodeLock) {
                try {
                    email = repository.sendEducationEmailCode(emailInput.text.trim().toString())
                    // The deadline is now plus 60,000 ms; a failed send leaves the timer
                    // untouched.
                    countdownTimer.start(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60))
                } catch (e: ApiException) {
                    messageState.value = e.message.orEmpty()
                }
            }
        }
    }

    fun verify() {
        val currentEmail = email
        if (currentEmail.isNullOrEmpty()) {
            dispatchEffect(Effect.EmailRequiredEffect)
            return
        }
        val emailEditTextString = emailInput.text
        if (emailEditTextString.isEmpty()) return
        if (!isEmailValid.value) {
            message.value = "邮箱不符合规则"
            return
        }
        viewModelScope.launch {
            lock(verifyLock) {
                try {
                    // The click is reported before the request, so it is logged even when
                    // verification fails.
                    UserEventReporter.reportMap(
                        "Emailverification_Verify_Click",
                        mapOf("choose" to "验证")
                    )
                    val code = codeInput.text.toString()
                    repository.verifyEducationEmailCode(
                        emailInput.text.trim().toString(),
                        code.trim(),
                        currentEmail
                    )
                    dispatchEffect(Effect.VerifySucceededEffect)
                } catch (e: ApiException) {
                    messageState.value = e.message.orEmpty()
                }
            }
        }
    }

    /**
     * The emit runs in its own coroutine, so non-suspending callers such as verify can dispatch.
     */
    private fun dispatchEffect(effect: Effect) = viewModelScope.launch {
        effectChannel.emit(effect)
    }
}
