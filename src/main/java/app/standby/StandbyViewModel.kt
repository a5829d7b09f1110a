package app.standby

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogUtils
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import user.vip.VipStateHolder

@HiltViewModel
class StandbyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {


    private val isVip = callbackFlow {
        VipStateHolder.registerVipState(this) {
            LogUtils.logInfoWithTag("V_462", "VipManager = $it")
            trySend(it)
        }
        // combine emits nothing until every source has emitted once, so the current value is sent right
        // away instead of waiting for the first observer callback (it sent the sign-in, which showed a
        // signed-in account's member styles unlocked: mended).
        send(VipStateHolder.isVip)
        awaitClose()
    }.onEach {
        LogUtils.logInfoWithTag("V_462", "isVip = $it")
    }

    // Emits a fresh random key on every todo change so that collectors re-render
    private val todoUpdateUniqueKey= callbackFlow {
        val listener = object :TodoCallback.ChangeListener{
            override fun onChange() {
                // onChange is not suspending, so trySend is used; a failed send is ignored.
                trySend(java.util.UUID.randomUUID().toString())
            }
        }
        TodoCallback.addChangeListener(listener)
        send(java.util.UUID.randomUUID().toString())
        // Runs when collection stops, so the listener is removed once nothing is collecting.
        awaitClose {
            TodoCallback.removeChangeListener(listener)
        }
    }.onEach {
        LogUtils.logInfoWithTag("V_462", "todoUpdateUniqueKey = $it")
    }


    /**
     * StandbyUiState() is exposed until both sources have emitted. Sources stay active for 5
     * seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<StandbyUiState> = combine(
        isVip,
        todoUpdateUniqueKey
    ){ isVip,updateUniqueKey->
        StandbyUiState(
            isVip = isVip,
            todoUpdateUniqueKey = updateUniqueKey
        )
    }.onEach {
        LogUtils.logInfoWithTag("V_462", "uiState = $it")
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = StandbyUiState()
    )
}
