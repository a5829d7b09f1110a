/*
 * Turns the focus tab's choices into a Pomodoro for the service and mirrors the timer state into a
 * UI state flow. A collector started in init rebuilds FocusUiState on every FocusStateHolder
 * emission and reads the immersive type from FocusPref each time. The chosen plan and the typed
 * title are plain fields that the fragment sets. point() reads them only when createPomodoro runs,
 * so they must be set before the start. Durations and auto-continue are not kept here; they are
 * written through to FocusPref and FocusesService.
 */
package app.focus

import android.content.Context
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.repository.di.FocusPrivilegeRepository
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.focus.bean.FocusInputPoint
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusPoint
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the focus tab (FocusesFragment): the selected plan or typed title, the durations from
 * FocusPref, and the timer state mirrored from FocusStateHolder.
 */
@HiltViewModel
class FocusViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val focusPrivilegeRepository: FocusPrivilegeRepository,
) : ViewModel() {

    private val uiState = MutableStateFlow(FocusUiState())

    /**
     * Read once at construction and never refreshed in this class.
     */
    private val vip = MutableStateFlow<Boolean?>(LoginManager.isVip())

    private var todo: TodoBean? = null

    private var inputText: String? = null

    init {
        viewModelScope.launch {
            FocusStateHolder.stateFlow.collect {
                // Each emission replaces the whole state. The tab is locked only while some
                // immersive type is set and the timer is not IDLE.
                uiState.value = FocusUiState(
                    locked = FocusPref.getImmersiveModeType() != FocusPref.TYPE_NONE && it != FocusState.IDLE,
                    focusState = it,
                    focusMode = FocusPref.getImmersiveModeType(),
                )
            }
        }
    }

    fun uiStateFlow(): StateFlow<FocusUiState> = uiState.asStateFlow()

    fun vipFlow(): StateFlow<Boolean?> = vip.asStateFlow()

    fun setAutoContinue(autoContinue: Boolean) {
        // Not stored here; the service holds the flag, and the fragment reads it back through
        // isAutoStart.
        FocusesService.setAutoStart(autoContinue)
    }

    /** The focus length in seconds. */
    fun currentDuration(): Int = FocusPref.defaultFocusSeconds

    fun setDuration(duration: Int) {
        // Written to the preference, so currentDuration and later pomodoros pick it up.
        FocusPref.defaultFocusSeconds = duration
    }

    fun setTodo(todo: TodoBean?) {
        this.todo = todo
    }

    fun selectedTask(): TodoBean? = todo

    fun onHeaderInputTextChanged(text: Editable?) {
        // A null Editable clears the typed title.
        inputText = text?.toString()
    }

    fun setInputText(text: String?) {
        inputText = text
    }

    /**
     * A plan wins over typed text, and blank text counts as none. For example, with no plan and "
     * " typed, the result is FocusNonePoint.
     */
    private fun point(): FocusPoint {
        val todo = todo
        val text = inputText
        return when {
            todo != null -> FocusTodoPoint(todo)
            !text.isNullOrBlank() -> FocusInputPoint(text)
            else -> FocusNonePoint()
        }
    }

    /**
     * A pomodoro is FocusPref.focusTimes pairs of a focus and its rest (the service saves a focus
     * when its rest begins); a count-up focus is the single Forward phase.
     */
    fun createPomodoro(isPomodoro: Boolean): Pomodoro {
        if (!isPomodoro) return Pomodoro(point(), listOf(Pomodoro.Forward.instance))
        val phases = ArrayList<Pomodoro.Phase>()
        // Any value below 1 still yields one focus and rest pair. For example, with focusTimes 2,
        // 1500 seconds of focus and a rest of 5, the phases are Focus(1500), Rest(300),
        // Focus(1500), Rest(300).
        val times = FocusPref.focusTimes.coerceAtLeast(1)
        for (i in 0 until times) {
            phases.add(Pomodoro.Focus(currentDuration()))
            // The rest value is multiplied by 60 so that it shares the seconds unit of the focus
            // length.
            phases.add(Pomodoro.Rest(FocusPref.getRestDuration() * 60))
        }
        return Pomodoro(point(), phases)
    }
}
