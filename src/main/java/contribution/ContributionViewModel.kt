package contribution

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.response.ContributionInfo
import app.response.ReturnValues
import app.ui.UserEventReporter
import app.ui.anim.showToast
import com.valmevik.todolist.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The other contribution files name the same view model by its screen. */
typealias ContributionHomeViewModel = ContributionViewModel

/**
 * View model of the contribution (popularize) home: loads the contribution index, draws the
 * lottery, submits invite codes and shares the invite text. Results the screen reacts to once
 * (lottery result, toasts) go out through [events].
 */
@HiltViewModel
class ContributionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val service: NetworkClient,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ContributionUiState>(ContributionUiState.Loading)
    val uiState: StateFlow<ContributionUiState> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<RewardEvent>()
    val events: SharedFlow<RewardEvent> = _events.asSharedFlow()

    /** Same stream as [events]. */
    val effectFlow: SharedFlow<RewardEvent> get() = events

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val response = withContext(ioDispatcher) { service.fetchContributionIndex() }
            val data = response?.data
            if (response?.code == ReturnValues.CODE_SUCCESS && data != null) {
                _uiState.update { old ->
                    ContributionUiState.Success(
                        data.contributionInfo,
                        ContributionUiState.successOrNull(old)?.isDrawing ?: false
                    )
                }
            } else {
                LogUtils.logErrorWithTag(TAG, "index failed: ${response?.message}")
                if (_uiState.value !is ContributionUiState.Success) {
                    _uiState.value = ContributionUiState.Failed(response?.message)
                }
                response?.message?.takeIf { it.isNotEmpty() }?.let { _events.emit(RewardEvent.ShowToast(it)) }
            }
        }
    }

    /**
     * Draws once when a chance is left and no draw is running. The result is sent as
     * [RewardEvent.LotteryResult] with the index of the won prize in the prize list (-1 when it is
     * not in it), and the chances are reloaded.
     */
    fun drawLottery() {
        val success = ContributionUiState.successOrNull(_uiState.value) ?: return
        if (success.isDrawing || success.info.luckyNum <= 0) return
        setDrawing(true)
        viewModelScope.launch {
            val response = withContext(ioDispatcher) { service.drawContributionLottery(success.info.id) }
            val data = response?.data
            if (response?.code == ReturnValues.CODE_SUCCESS && data != null) {
                val prizeId = data.contributionLotteryResultInfo.prizeId
                val index = success.info.contributionPrizeList.indexOfFirst { it.id == prizeId }
                _events.emit(RewardEvent.LotteryResult(data, index))
                refresh()
            } else {
                _events.emit(RewardEvent.ShowToast(response?.message.orEmpty()))
            }
            // The wheel goes on with the result event; the drawing flag only guards the request.
            setDrawing(false)
        }
    }

    fun finishDrawingLottery() {
        setDrawing(false)
    }

    private fun setDrawing(drawing: Boolean) {
        _uiState.update { state ->
            if (state is ContributionUiState.Success) state.copy(isDrawing = drawing) else state
        }
    }

    fun reportSubmitTouch(reason: String) {
        UserEventReporter.reportMap("popularize_submit_touch", mapOf("reason" to reason))
    }

    /** Submits an invite code; the reply carries the new number of lottery chances. */
    fun submit(code: String, onSubmitted: (() -> Unit)? = null) {
        reportSubmitTouch("提交")
        viewModelScope.launch {
            val response = withContext(ioDispatcher) { service.submitContributionCode(code) }
            val data = response?.data
            if (response?.code == ReturnValues.CODE_SUCCESS && data != null) {
                _uiState.update { state ->
                    if (state is ContributionUiState.Success) {
                        state.copy(info = state.info.copy(luckyNum = data.luckyNum))
                    } else state
                }
                onSubmitted?.invoke()
            } else {
                _events.emit(RewardEvent.ShowToast(response?.message.orEmpty()))
            }
        }
    }

    fun submitInviteCode(context: Context, code: String) {
        if (code.isBlank()) {
            reportSubmitTouch("输入框空")
            context.showToast(R.string.contribution_submit_empty)
            return
        }
        val appContext = context.applicationContext
        submit(code.trim()) { appContext.showToast(R.string.contribution_toast_submit_successful) }
    }

    /** Shares the invite text of [info] through the system share sheet. */
    fun share(context: Context, info: ContributionInfo) {
        UserEventReporter.reportMap("popularize_share_touch")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, info.talking)
        }
        val chooser = Intent.createChooser(intent, info.title).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    private companion object {
        const val TAG = "INAN_CONTRIBUTION"
    }
}
