/*
 * Runs a camera page for timed focus sessions. It shows a CameraX preview with controls laid over
 * it, counts 3, 2, 1 before asking the view model to start a focus, saves WebP frames of the
 * record layout while focusing, and on finish uploads the session's focuses and reports the result
 * in dialogs. The fragment hears the focus service through FocusStateListener, while the
 * activity-scoped view model supplies flows that lifecycle-bound coroutines collect. Both bindings
 * exist only between view creation and onDestroyView, so every UI method checks them for null
 * first. Upload events 0, 1 and 2 drive the loading, failure and success dialogs, and dismissing
 * the success dialog leads to the end page.
 */
package app.focuscamera

import com.google.gson.reflect.TypeToken
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.dialog2.BaseParentDialogFragment
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentCameraBinding
import com.valmevik.todolist.focus.service.FocusServiceConnector
import app.common.observeWithLifecycle
import dialog.LoadingDialogFragment
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.focus.FocusPref
import app.focus.FocusState
import app.elreza.ElreZaStateDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valmevik.todolist.database.TodolistDatabase
import app.res.captureImage
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.repeatOnLifecycle
import app.elreza.FocusCameraFirstHelpDialog
import app.focuscamera.setting.FocusCameraSettingDialogFragment
import app.helpers.DateTimeUtil
import app.timer2.FocusStateListener
import com.valmevik.todolist.databinding.CameraUiContainerBinding
import com.valmevik.todolist.focus.bean.FocusShareModel
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.settings.FocusEndActivity
import com.valmevik.todolist.user.login.LoginManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import com.valmevik.todolist.R

class FocusCameraFragment : Fragment(), FocusStateListener {

    /**
     * Weak reference to the loading dialog shown for event 0, so this field never keeps a
     * dismissed dialog alive; dismissLoading clears it through the dialog itself.
     */
    private var activityRef: Reference<LoadingDialogFragment>? = null

    /**
     * Set once a forward focus reaches FORWARD_LIMIT_MILLIS; it guards onPomodoroTick against
     * finishing twice and picks the longer success message.
     */
    private var isForwardTimeoutReached: Boolean = false
    /**
     * Set true by onPomodoroFinish just before the upload; SaveFocusListCallback goes on to the
     * end page only when it is true.
     */
    private var isRestPhaseHandled: Boolean = false

    /**
     * Shared with the activity, so the setting dialog and other fragments of the same activity see
     * the same flows.
     */
    internal val focusViewModel: FocusCameraViewModel by activityViewModels()

    private fun dismissLoading() {
        // Returns quietly when no loading dialog was ever shown or it has already been collected.
        if (activityRef == null) {
            return
        }
        val dialog = activityRef!!.get() ?: return
        dialog.dismissSafely()
    }

    private class ViewCreatedCoroutine(private val fragment: FocusCameraFragment) {
        suspend fun run() {
            // Runs in the view lifecycle scope launched by onViewCreated, so a view destroyed
            // first makes initAfterViewCreated find binding null and return.
            fragment.initAfterViewCreated()
        }
    }

    private class DismissCallback(private val fragment: FocusCameraFragment) : BaseParentDialogFragment.DismissListener {
        override fun onDismissed() {
            // Clears the hint flag, so the help dialog shows only before the first recording and
            // later clicks go straight to recordVideo.
            Preference.setShowRecordHint(false)
            fragment.recordVideo()
        }
    }

    // Requests a frame capture every 350 ms for as long as the coroutine runs.
    private class RecordingTickCoroutine(private val fragment: FocusCameraFragment) {
        suspend fun run() {
            // Loops until the coroutine is cancelled through frameJob; it stops in
            // updateUiVisibility when recording ends, or in onDestroyView.
            while (true) {
                delay(350L)
                val bindingVar: FragmentCameraBinding? = fragment.binding
                val recordView: View? = bindingVar?.recordLayout
                // The binding is read again on each tick, so a destroyed view skips the frame, and
                // post moves the capture onto the view's UI thread.
                recordView?.post { fragment.captureRecordFrame() }
            }
        }
    }

    private class RecordStateCollector(private val fragment: FocusCameraFragment) {
        suspend fun run(event: Pair<Int, Any?>) {
            // Event 0 means the upload started, 1 that it failed, 2 that it succeeded; any other
            // code is ignored. Each case first dismisses the previous loading dialog, so at most
            // one is tracked.
            when (event.first) {
                0 -> {
                    fragment.dismissLoading()
                    val dialog = LoadingDialogFragment()
                    dialog.message = "上传中..."
                    dialog.showDialogSafely(fragment.parentFragmentManager)
                    // The new dialog replaces the reference, so the next event dismisses this one.
                    fragment.activityRef = WeakReference(dialog)
                }
                1 -> {
                    fragment.dismissLoading()
                    val errorDialog = ElreZaStateDialogFragment.newInstance(
                        false,
                        "视频录制失败",
                        "由于网络或其他因素，导致您的视频合成失败，请您重新尝试。"
                    )
                    // After a failure, dismissing the dialog stops the focus service, deletes the
                    // recovery data and closes the activity, without showing any result.
                    errorDialog.dismissListener = ExitAfterDismissCallback(errorDialog, fragment)
                    errorDialog.showDialog(fragment.activity)
                }
                2 -> {
                    fragment.dismissLoading()
                    val successDialog = ElreZaStateDialogFragment.newInstance(
                        true,
                        "视频录制成功",
                        if (fragment.isForwardTimeoutReached) "你的视频已达单次最大录制时长，视频将保存在专注记录中。" else "视频将保存在专注记录中",
                        fragment.isRestPhaseHandled
                    )
                    // The event is kept so its second value, the uploaded focus list, is available
                    // when the dialog is dismissed.
                    successDialog.dismissListener = SaveFocusListCallback(fragment, event)
                    successDialog.showDialog(fragment.activity)
                }
            }
        }
    }

    private class ExitAfterDismissCallback(
        private val dialog: ElreZaStateDialogFragment,
        private val fragment: FocusCameraFragment
    ) : BaseParentDialogFragment.DismissListener {
        override fun onDismissed() {
            FocusServiceConnector.stop(dialog.requireContext())
            FocusPref.deleteRecovery()
            fragment.activity?.finish()
        }
    }

    private class SaveFocusListCallback(
        private val fragment: FocusCameraFragment,
        private val event: Pair<Int, Any?>
    ) : BaseParentDialogFragment.DismissListener {
        override fun onDismissed() {
            // Without a finished session there is nothing to show, and the page stays open.
            if (!fragment.isRestPhaseHandled) {
                return
            }
            fragment.lifecycleScope.launch {
                // For event 2 the second value must be a List<Focus>; any other type throws a
                // ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val focusList = event.second as List<Focus>
                fragment.determineShowFocusResult(focusList)
            }
        }
    }

    private class FocusListType : TypeToken<List<Focus>>()

    private class FinishPomodoroCoroutine(private val focus: TodoBean) {
        suspend fun run() {
            withContext(Dispatchers.IO) {
                // The database write runs on the IO dispatcher, and listeners are told only after
                // it completes.
                TodolistDatabase.updateTodoFinishStatus(focus, true)
            }
            TodoCallback.notifyChange()
        }
    }

    private var binding: FragmentCameraBinding? = null
    /**
     * Scale factor for saved frames, computed in onViewCreated; it stays 0 until then.
     */
    private var previewScale: Float = 0f

    private fun captureRecordFrame() {
        // Frames are saved only in FOCUSING, so paused and resting periods add nothing to the
        // recording.
        if (focusViewModel.recordingState.value != FocusState.FOCUSING) {
            return
        }
        // runCatching swallows any failure of a single frame, so one bad capture does not stop the
        // 350 ms loop.
        runCatching {
            val recordView = binding?.recordLayout ?: return@runCatching
            val cacheDir = App.context.cacheDir
            // Each frame goes to a folder named after the upload task tag, with the current time
            // in milliseconds in the file name so frames sort in capture order.
            val savePath = "${cacheDir.absolutePath}/focus_record/temp/${focusViewModel.getUploadTaskTag()}/${System.currentTimeMillis()}_focus.webp"
            val flow = recordView.captureImage(savePath, Bitmap.CompressFormat.WEBP, 65, previewScale)
            if (flow != null) {
                // The returned flow is collected only while the fragment is at least STARTED, and
                // its values are discarded.
                flow.observeWithLifecycle(this@FocusCameraFragment, Lifecycle.State.STARTED) { }
            }
        }
    }

    /** The camera controls laid over the preview; null until initAfterViewCreated and after onDestroyView. */
    internal var cameraBinding: CameraUiContainerBinding? = null

    /** Set once the start button is pressed, so the start controls and watermarks stay hidden. */
    private var recordStarted = false

    /** The frame capture loop, running while the focus state is not IDLE. */
    private var frameJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentCameraBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Frames are scaled so the longer screen side becomes at most 1280 px.
        val metrics = resources.displayMetrics
        val maxPixels = maxOf(metrics.widthPixels, metrics.heightPixels)
        // Example: a 1080×1920 screen gives maxPixels 1920 > 1280, so the scale is 1280/1920 ≈
        // 0.667; a 720×1280 screen is not above 1280 and keeps 1f.
        previewScale = if (maxPixels > REFERENCE_SIZE) REFERENCE_SIZE / maxPixels else 1f
        viewLifecycleOwner.lifecycleScope.launch { ViewCreatedCoroutine(this@FocusCameraFragment).run() }
    }

    override fun onDestroyView() {
        // The capture loop is cancelled before the bindings are cleared; any later camera listener
        // or tick then sees null and does nothing.
        frameJob?.cancel()
        frameJob = null
        cameraBinding = null
        binding = null
        super.onDestroyView()
    }

    /** Lays the camera controls over the preview, starts the collectors of the view model and binds the camera. */
    private fun initAfterViewCreated() {
        // The controls are inflated only when the main binding still exists, and cameraBinding is
        // set before the collectors start, since every refresh method returns early while it is
        // null.
        val viewBinding = binding ?: return
        val uiBinding = CameraUiContainerBinding.inflate(layoutInflater, viewBinding.cameraContainer, true)
        cameraBinding = uiBinding
        uiBinding.startFocusTv.setOnClickListener { onStartFocusClick() }
        uiBinding.brightnessIv.setOnClickListener { focusViewModel.cycleBrightnessLevel() }
        uiBinding.settingIv.setOnClickListener { FocusCameraSettingDialogFragment().showDialog(activity) }
        uiBinding.pauseRecordTv.setOnClickListener { onPauseClick() }
        uiBinding.endRecordTv.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        uiBinding.backIv.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        uiBinding.downTimeTv.isVisible = false
        refreshBrightnessIcon()
        // Uses the current state, so a view recreated during a session opens with the recording
        // controls and the capture loop running.
        updateUiVisibility(focusViewModel.recordingState.value != FocusState.IDLE)

        val scope = viewLifecycleOwner.lifecycleScope
        val state = Lifecycle.State.STARTED
        // Each collector runs under repeatOnLifecycle(STARTED), so it stops when the view drops
        // below STARTED and starts again when it returns.
        scope.launch { watchRecordingState(state) }
        scope.launch { watchOrientationState(state) }
        scope.launch { watchShowWatermark(state) }
        scope.launch { RepeatLifecycleCoroutine(this@FocusCameraFragment, state, this@FocusCameraFragment).invoke() }
        scope.launch { LifecycleLaunchCoroutine(this@FocusCameraFragment, state, this@FocusCameraFragment).invoke() }
        scope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                // Upload events are handled one at a time, in order, by a new collector for each.
                focusViewModel.exportEventsFlow.collect { RecordStateCollector(this@FocusCameraFragment).run(it) }
            }
        }
        // The camera is bound last, after the controls and collectors are in place.
        bindCamera(viewBinding)
    }

    /** Shows the preview of the selected lens (the back one unless the front one was selected). */
    private fun bindCamera(viewBinding: FragmentCameraBinding) {
        // COMPATIBLE makes the preview draw through a TextureView, so the preview becomes part of
        // the view hierarchy instead of a separate surface.
        val context = requireContext()
        viewBinding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The provider callback can arrive after the view was destroyed or recreated;
            // comparing the binding by identity skips a stale one.
            if (binding !== viewBinding) return@addListener
            val provider = providerFuture.get()
            val selector = if (focusViewModel.selectedIndexFlow.value == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
            // Unbinding first means a repeated call replaces the earlier preview instead of adding
            // a second use case.
            provider.unbindAll()
            try {
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview)
            } catch (e: Exception) {
                Log.e(TAG, "Use case binding failed", e)
            }
            // Marked whether or not binding succeeded.
            focusViewModel.markPending()
        }, ContextCompat.getMainExecutor(context))
    }

    /** The first recording shows the help first; recording starts when it is dismissed. */
    private fun onStartFocusClick() {
        // Checked on each click; DismissCallback turns it off.
        if (Preference.isShowRecordHint()) {
            val dialog = FocusCameraFirstHelpDialog()
            dialog.dismissListener = DismissCallback(this)
            dialog.showDialog(activity)
            return
        }
        recordVideo()
    }

    /** Hides the start controls and counts 3, 2, 1 before the focus starts; back is disabled meanwhile. */
    private fun recordVideo() {
        // Without the controls nothing happens. recordStarted keeps the start controls hidden
        // during the countdown, while the state is still IDLE.
        val uiBinding = cameraBinding ?: return
        recordStarted = true
        uiBinding.endStatusGroup.isVisible = false
        refreshWatermark()
        // Back stays disabled until the countdown calls startFocusRecording, so the page cannot be
        // left halfway.
        uiBinding.backIv.isEnabled = false
        uiBinding.downTimeTv.alpha = 1f
        uiBinding.downTimeTv.isVisible = true
        val downTime = Ref.IntRef()
        downTime.element = COUNTDOWN_SECONDS
        // Shared boxes let the countdown coroutine change the count and cancel its own job; the
        // job is stored as soon as launch returns, long before the third tick reads it.
        val recordJob = Ref.ObjectRef<Job?>()
        recordJob.element = viewLifecycleOwner.lifecycleScope.launch { startRecordCountdown(downTime, recordJob) }
    }

    /** Pauses a running focus or rest, and resumes a paused one. */
    private fun onPauseClick() {
        when (focusViewModel.recordingState.value) {
            // Both paused states resume, IDLE is ignored, and every other state, including
            // RESTING, pauses.
            FocusState.FOCUS_PAUSED, FocusState.REST_PAUSED -> FocusServiceConnector.resume()
            FocusState.IDLE -> Unit
            else -> FocusServiceConnector.pause()
        }
    }

    internal fun refreshBrightnessIcon() {
        // Levels 1 and 3 have their own icons; level 2 and any other value use the level 2 icon.
        cameraBinding?.brightnessIv?.setImageResource(
            when (focusViewModel.brightnessLevelFlow.value) {
                1 -> R.drawable.ic_focus_video_brightness_1
                3 -> R.drawable.ic_focus_video_brightness_3
                else -> R.drawable.ic_focus_video_brightness_2
            }
        )
    }

    /** The watermark pager or text shows only before recording, and only while the default watermark is on. */
    internal fun refreshWatermark() {
        val uiBinding = cameraBinding ?: return
        // Example: with the state IDLE, recording not started and the default watermark on, a true
        // showWatermarkFlow shows the pager and false shows the text; once recordStarted is set,
        // both stay hidden.
        val idle = focusViewModel.recordingState.value == FocusState.IDLE && !recordStarted
        val shown = idle && focusViewModel.defaultWatermarkFlow.value
        uiBinding.watermarkVp.isVisible = shown && focusViewModel.showWatermarkFlow.value
        uiBinding.watermarkTv.isVisible = shown && !focusViewModel.showWatermarkFlow.value
    }

    /** Switches between the start controls and the recording controls, and runs the frame capture while recording. */
    internal fun updateUiVisibility(recording: Boolean) {
        val uiBinding = cameraBinding ?: return
        uiBinding.recordStatusGroup.isVisible = recording
        // The start controls return after recording only if no start was pressed in this view.
        uiBinding.endStatusGroup.isVisible = !recording && !recordStarted
        uiBinding.backIv.isInvisible = recording
        val paused = when (focusViewModel.recordingState.value) {
            FocusState.FOCUS_PAUSED, FocusState.REST_PAUSED -> true
            else -> false
        }
        // Paused has priority over resting, so a paused rest reads as paused, and anything else
        // reads as focusing.
        uiBinding.recordStatusTv.text = when {
            paused -> "暂停中"
            focusViewModel.recordingState.value == FocusState.RESTING -> "休息中"
            else -> "专注中"
        }
        uiBinding.pauseRecordTv.text = if (paused) "继续" else "暂停"
        refreshWatermark()
        refreshBrightnessIcon()
        if (recording) {
            // Checking isActive keeps repeated calls from starting a second capture loop.
            if (frameJob?.isActive != true) {
                frameJob = viewLifecycleOwner.lifecycleScope.launch { RecordingTickCoroutine(this@FocusCameraFragment).run() }
            }
        } else {
            frameJob?.cancel()
            frameJob = null
        }
    }

    internal suspend fun focusStateCoroutine(state: FocusState) = FocusStateCoroutine(this).emit(state)

    /**
     * Only whether the orientation is non-zero is passed on.
     */
    internal suspend fun focusIdleResetCoroutine(orientation: Int) = FocusIdleResetCoroutine(this).emit(orientation != 0)

    internal suspend fun focusLockedResetCoroutine(show: Boolean) = FocusLockedResetCoroutine(this).emit(show)

    override fun onPomodoroTick(phase: Pomodoro.Phase, remains: Int, totalTimeCost: Long) {
        // A forward focus stops at the longest recording time.
        if (phase is Pomodoro.Forward && totalTimeCost >= FORWARD_LIMIT_MILLIS && !isForwardTimeoutReached) {
            // Example: 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours; the first tick at or past it
            // pauses the service and finishes the session once.
            isForwardTimeoutReached = true
            FocusServiceConnector.pause()
            onPomodoroFinish()
        }
    }

    /**
     * Stops the service and uploads the recorded focuses; the upload events drive the dialogs and,
     * through isRestPhaseHandled, the focus result. Without focuses the page closes.
     */
    override fun onPomodoroFinish() {
        val focuses = FocusServiceConnector.getFocuses().orEmpty()
        val todo = (FocusServiceConnector.getPomodoro()?.point as? FocusTodoPoint)?.todo
        context?.let { FocusServiceConnector.stop(it) }
        FocusPref.deleteRecovery()
        if (todo != null && FocusPref.isAutoCompleteTodos()) {
            App.appScope.launch { FinishPomodoroCoroutine(todo.copy()).run() }
        }
        // An empty session closes the page without an upload or a result.
        if (focuses.isEmpty()) {
            activity?.finish()
            return
        }
        isRestPhaseHandled = true
        // The view model then sends events 0 and 1 or 2 through exportEventsFlow, which
        // RecordStateCollector turns into dialogs.
        focusViewModel.uploadFocuses(focuses)
    }

    /** Opens the focus end page for the focuses of this recording and closes the camera page. */
    private suspend fun determineShowFocusResult(currentFocuses: List<Focus>) {
        // Returns without finishing when the fragment is no longer attached.
        val context = context ?: return
        if (currentFocuses.isEmpty()) {
            activity?.finish()
            return
        }
        // The list is known to be non-empty here, which focusShareModelOf needs for first() and
        // last().
        val model = focusShareModelOf(currentFocuses)
        FocusEndActivity.start(context, model)
        activity?.finish()
    }


    /**
     * Sub Coroutines for Focus viewModel, Only launch and collect events from viewModel
     */
    private suspend fun watchRecordingState (lifecycleState: Lifecycle.State) {
        // Each value of the recording state is passed to focusStateCoroutine, one at a time, while
        // the view is at least STARTED.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.recordingState.collect {
                this@FocusCameraFragment.focusStateCoroutine(it)
            }
        }
    }

    /**
     * To handle the idle reset coroutine
     */
    private suspend fun watchOrientationState (lifecycleState: Lifecycle.State) {
        // Each orientation value is reduced to a zero/non-zero flag by focusIdleResetCoroutine.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.orientationFlow.collect {
                this@FocusCameraFragment.focusIdleResetCoroutine(it)
            }
        }
    }

    /**
     * For watermark
     */
    private suspend fun watchShowWatermark (lifecycleState: Lifecycle.State) {
        // Each watermark flag is passed unchanged to focusLockedResetCoroutine.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.showWatermarkFlow.collect {
                this@FocusCameraFragment.focusLockedResetCoroutine(it)
            }
        }
    }

    /**
     * For recording draw countdown
     */
    private suspend fun startRecordCountdown (downTime: Ref.IntRef, recordJob: Ref.ObjectRef <Job?>) {
        // ticker(1000, 0) fires at once and then every second. Starting from 3, the ticks show 3,
        // 2 and 1, and the fourth tick starts the focus. The count goes down only while STARTED,
        // so it holds while the page is in the background.
        ticker(1000, 0).consumeEach {
            if (downTime.element <= 0) {
                cameraBinding?.downTimeTv?.animate()?.alpha(0f)?.setDuration(200)?.start()
                // Cancelling this loop's own job ends the ticker after the current pass, so the
                // focus starts only once.
                recordJob.element?.cancel()
                /**
                 * Now the Recording will start
                 */
                focusViewModel.startFocusRecording(requireContext(), this@FocusCameraFragment)
                // Back is enabled again once the focus has been asked to start.
                cameraBinding?.backIv?.isEnabled = true
            }else {
                // The number shown is the value before it is decremented, so the last visible
                // number is 1.
                cameraBinding?.downTimeTv?.text = downTime.element.toString()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    downTime.element--
                }
            }
        }
    }

    companion object {
        private const val TAG = "CameraXBasic"
        private const val REFERENCE_SIZE = 1280f
        /**
         * Number of seconds shown before recording begins; recordVideo copies it into the
         * countdown box.
         */
        private const val COUNTDOWN_SECONDS = 3
        private const val FORWARD_LIMIT_MILLIS = 2 * 60 * 60 * 1000L
    }
}

/** The end page's model: the given focuses of one session, with today's totals from the database. */
internal suspend fun focusShareModelOf(currentFocuses: List<Focus>): FocusShareModel {
    // Today's totals count every focus saved between the start of today and 24 × 60 × 60 = 86,400
    // seconds later, not only this session's.
    val todayStart = DateTimeUtil.todayStartSeconds()
    val todayFocuses = withContext(Dispatchers.IO) {
        TodolistDatabase.getFocusByDateRange(todayStart, todayStart + 24 * 60 * 60)
    }
    // The session's start comes from the first focus and its end from the last, so the list must
    // be in time order; durations are summed as Long, so 1500 and 300 give 1800.
    return FocusShareModel(
        LoginManager.getPhoto(),
        LoginManager.getNickname(),
        todayFocuses.sumOf { it.actualDuration.toLong() },
        todayFocuses.size,
        todayStart,
        currentFocuses.first().createTime,
        currentFocuses.last().endTime,
        currentFocuses.first().title,
        currentFocuses.first().tid,
        currentFocuses.sumOf { it.actualDuration.toLong() },
        currentFocuses.size,
        currentFocuses
    )
}
