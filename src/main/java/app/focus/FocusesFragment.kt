package app.focus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analysis.inject.StateProvider
import app.focus.view.FocusViewHolder
import app.focus.view.FocusesViewAnimator
import app.repository.di.FocusPrivilegeRepository
import app.focuscamera.focusShareModelOf
import app.timer2.FocusStateListener
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentFocusesBinding
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusShareModel
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.settings.FocusEndActivity
import com.valmevik.todolist.focus.`fun`.FocusFunModeActivity
import focus.room.repository.RoomRepository
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import room.JoinRoomDialog
import ui.focus.FocusHeaderView

/**
 * The focus tab of the main screen (tag "2"): picks a plan or title, the pomodoro or count-up
 * mode, and starts, pauses, resumes and stops FocusesService through FocusServiceConnector.
 */
@OptIn(FlowPreview::class)
class FocusesFragment : HiltFragmentBase(), FocusStateListener {

    @Inject
    lateinit var roomRepository: RoomRepository

    @Inject
    lateinit var focusRoomEventObservable: StateProvider

    @Inject
    lateinit var focusPrivilegeRepository: FocusPrivilegeRepository

    val viewmodel: FocusViewModel by viewModels()

    lateinit var binding: FragmentFocusesBinding
    lateinit var viewholder: FocusViewHolder
    lateinit var animator: FocusesViewAnimator
    lateinit var header: FocusHeaderView

    /** The challenge toast after a focus on a challenge's plan (FocusEndResultCoroutine). */
    val focusToastState = MutableStateFlow(FocusToastState())

    /** The end page of a finished focus; what it gives back may count for a challenge. */
    private val focusEndLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch { FocusEndResultCoroutine(it) }
    }

    private val focusDurationListener = FocusDurationAdapter(this)
    private val restDurationListener = RestDurationAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFocusesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animator = FocusesViewAnimator(this, binding)
        viewholder = FocusViewHolder(this, binding, viewmodel, animator)
        header = FocusHeaderView(
            this, binding, HeadResetAdapter(this), HeaderInputAdapter(viewmodel),
            HeaderTodoAdapter(this), InputTextEditAdapter(this)
        )
        // Idle, the header offers a plan (the plan dialog) or a typed title.
        if (!FocusStateHolder.isActive()) header.showSelectHeader()

        viewholder.setupClicks()
        viewholder.setupTabs()
        viewholder.setupImmersive()
        viewholder.onSyviNexChanged()
        viewholder.bindFocusMode(FocusPref.getImmersiveModeType())
        if (!FocusStateHolder.isActive()) {
            viewholder.switchPomodoroMode(FocusesService.isPomodoroMode())
        }
        if (FocusesService.isAutoStart()) viewholder.setContinueOn() else viewholder.setContinueOff()

        binding.startFocus.button.setOnClickListener(FocusStartAdapter(this))
        binding.pauseFocus.button.setOnClickListener(FocusPauseAdapter(this))
        binding.stopAndGoonFocus.stop.setOnClickListener(FocusStopAdapter(this))
        binding.stopAndGoonFocus.goon.setOnClickListener(FocusGoonAdapter(this))
        binding.stopAndPauseRest.stop.setOnClickListener(FocusFinishAdapter(this))
        binding.stopAndPauseRest.pause.setOnClickListener(FocusPauseAdapter(this))
        binding.stopAndGoonRest.stop.setOnClickListener(FocusFinishAdapter(this))
        binding.stopAndGoonRest.goon.setOnClickListener(FocusGoonAdapter(this))
        binding.icStop.stop.setOnClickListener(FocusFinishAdapter(this))
        // The multiplayer mode (focus settings) offers the room panel: joining asks for the room's number.
        binding.createAndJoinRoom.buttonJoinRoom.setOnClickListener { JoinRoomDialog.show(childFragmentManager) }

        FocusPref.focusDurationListeners.add(focusDurationListener)
        FocusPref.restDurationListeners.add(restDurationListener)

        viewLifecycleOwner.lifecycleScope.launch {
            FocusStateHolder.stateFlow.collect { applyState(it) }
        }
        // The room panel follows the mode picked in the focus settings.
        viewLifecycleOwner.lifecycleScope.launch {
            FocusPref.immersiveModeTypeFlow.collect { applyState(FocusStateHolder.currentState) }
        }
        // A focus that waits (FocusStateHolder.canStartFocus) starts once the phone lies face down.
        viewLifecycleOwner.lifecycleScope.launch {
            AppGravityMonitor.createMonitor().state
                .debounce(FocusStateHolder.DEBOUNCE_MILLIS)
                .collect { z ->
                    if (z < -FocusStateHolder.GRAVITY_THRESHOLD && FocusStateHolder.state == FocusState.WAITING) {
                        FocusServiceConnector.release()
                    }
                }
        }
    }

    override fun onDestroyView() {
        FocusPref.focusDurationListeners.remove(focusDurationListener)
        FocusPref.restDurationListeners.remove(restDurationListener)
        super.onDestroyView()
    }

    private fun applyState(state: FocusState) {
        // Idle in the multiplayer mode (FocusPref.TYPE_SEVEN), the room panel (create, join) takes the start button's place.
        val roomMode = FocusPref.getImmersiveModeType() == FocusPref.TYPE_SEVEN
        binding.startFocus.root.isVisible = state == FocusState.IDLE && !roomMode
        binding.createAndJoinRoom.root.isVisible = state == FocusState.IDLE && roomMode
        binding.waitingFocus.root.isVisible = state == FocusState.WAITING
        binding.icStop.root.isVisible = state == FocusState.WAITING
        binding.pauseFocus.root.isVisible = state == FocusState.FOCUSING
        binding.stopAndGoonFocus.root.isVisible = state == FocusState.FOCUS_PAUSED
        binding.stopAndPauseRest.root.isVisible = state == FocusState.RESTING
        binding.stopAndGoonRest.root.isVisible = state == FocusState.REST_PAUSED
        viewholder.applyFocusState(0, state)
        if (state == FocusState.IDLE) viewholder.refreshDuration()
    }

    fun onStartFocus(view: View) {
        if (!viewholder.isFocusAvailable()) return
        val pomodoro = viewmodel.createPomodoro(binding.tvPomodoro.isSelected)
        FocusServiceConnector.start(requireContext(), pomodoro, this)
        // A fun mode (climbing, swimming) shows the focus on its own page.
        if (FocusPref.immersiveModeCode == 1) FocusFunModeActivity.start(requireContext())
    }

    fun onPauseFocus(view: View) {
        FocusServiceConnector.pause()
    }

    fun onGoonFocus(view: View) {
        FocusServiceConnector.resume()
    }

    /** Ends the running focus early and keeps what was focused as a record. */
    fun onStopFocus(view: View) {
        lifecycleScope.launch {
            FocusServiceConnector.syncRecovery()
            endSession()
        }
    }

    /** Ends a session that is resting or waiting; nothing more is recorded. */
    fun onFinishFocus(view: View) {
        endSession()
    }

    private fun endSession() {
        val pomodoro = FocusServiceConnector.getPomodoro()
        FocusesService.stopFocus(if (FocusesService.isPomodoroMode()) "type_pomodoro" else "type_forward")
        FocusServiceConnector.stop(requireContext())
        val todo = (pomodoro?.point as? FocusTodoPoint)?.todo
        if (todo != null && FocusPref.isAutoCompleteTodos()) {
            lifecycleScope.launch { FinishCoroutine(todo) }
        }
    }

    fun onFocusDurationChanged(duration: Int) {
        if (view != null && !FocusStateHolder.isActive()) viewholder.refreshDuration()
    }

    fun onRestDurationChanged(duration: Int) {
    }

    fun onHeadResetClicked() {
        viewmodel.setTodo(null)
        viewmodel.setInputText(null)
    }

    fun onHeaderTodoSelected(todo: TodoBean) {
        onSelectTodo(todo, 0)
    }

    fun onInputTextEditClicked() {
        viewmodel.setTodo(null)
    }

    fun onChallengeTodoSelected(title: String?, sourceIndex: Long) {
        viewmodel.setTodo(null)
        viewmodel.setInputText(title)
        header.showFixedHeader(title, null)
    }

    /** A plan dropped on or picked for the focus tab. */
    fun onSelectTodo(todo: TodoBean, fromPage: Int) {
        view ?: return
        lifecycleScope.launch { HeaderTodoSelectedCoroutine(todo, fromPage) }
    }

    /** A plan dropped on the focus tab starts a focus at once. */
    fun startFocus(duration: Int, focusRecordId: Long) {
        view ?: return
        if (duration > 0) viewmodel.setDuration(duration)
        onStartFocus(binding.startFocus.button)
    }

    fun onHeaderInputText(title: String, timestamp: Long, showDateWord: Int) {
        view ?: return
        viewmodel.setInputText(title)
        header.showInputHeader(title)
    }

    fun bindHeaderTodo(todo: TodoBean) {
        view ?: return
        viewmodel.setTodo(todo)
        header.showTodoHeader(todo)
    }

    override fun onPomodoroTick(phase: Pomodoro.Phase, remains: Int, totalTimeCost: Long) {
        if (view == null) return
        if (phase is Pomodoro.Forward) {
            viewholder.setDurationText((totalTimeCost / 1000).toInt())
        } else {
            viewholder.setDurationText(remains.coerceAtLeast(0))
        }
    }

    override fun onRebindService(recovery: FocusClientRecovery) {
        if (view != null) applyState(FocusStateHolder.state)
    }

    override fun onPomodoroFinish() {
        if (view == null) return
        // Copied before endSession: stopping the service clears its list.
        val focuses = FocusServiceConnector.getFocuses().orEmpty().toList()
        endSession()
        if (focuses.isNotEmpty()) lifecycleScope.launch { showFocusEnd(focuses) }
    }

    /** Opens the end page with the focuses of the finished session and today's totals. */
    private suspend fun showFocusEnd(focuses: List<Focus>) {
        val model = focusShareModelOf(focuses)
        val context = context ?: return
        setPendingFocus(null)
        focusEndLauncher.launch(Intent(context, FocusEndActivity::class.java).putExtra(FocusEndActivity.FOCUS_KEY, model))
    }

    companion object {
        private var pendingFocus: FocusShareModel? = null

        /** The finished focus whose end page is still to be shown; FocusEndActivity clears it. */
        @JvmStatic
        fun setPendingFocus(model: FocusShareModel?) {
            pendingFocus = model
        }
    }
}
