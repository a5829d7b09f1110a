/*
 * Runs a camera-based focus session: it binds a CameraX preview, capture and luma analysis to this
 * fragment, lays a control overlay and a recording overlay over the viewfinder, and turns
 * focus-timer callbacks into on-screen time and status. onViewCreated creates the executor and
 * display listener, then posts setUpCamera, which picks a lens and calls bindUseCases.
 * inflateAndBindViewsNow builds both overlays and starts collectors on the shared activity-scoped
 * view model, which drive updateRecordingUi, updateWatermark and updateBrightnessIcon. Starting
 * runs a five-second countdown before viewModel.startFocus. Finishing uploads the focuses, and
 * once focusResultShown is set the result flow builds a share model and opens the end screen.
 */
package app.focuscamera

import analysis.AnalysisHelper
import app.analytics2.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.dialog2.BaseParentDialogFragment
import app.focuscamera.setting.FocusCameraSettingDialogFragment
import widget.ext.setOnClickListenerDebounced
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.footer.BaseQuickAdapter
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.CameraRecordUiContainerBinding
import com.valmevik.todolist.databinding.CameraUiContainerBinding
import com.valmevik.todolist.databinding.FragmentCameraBinding
import com.valmevik.todolist.databinding.ItemFocusWatermarkBinding
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusShareModel
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.settings.FocusEndActivity
import com.valmevik.todolist.focus_camera.ui.FocusCameraActivity
import com.valmevik.todolist.user.login.LoginManager
import common.CloudV
import app.extension.launchWithLifecycle
import app.extension.loadResource
import app.ext.showSafely
import dialogs.ConfirmEndDialog
import dialogs.TimerDialog
import displayhelper.DisplayHelper
import app.timer2.FocusStateListener
import app.focus.FocusState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import popup.CountdownPopup
import app.focus.FocusPref
import prefs.ShareModelStore
import app.focus2.FocusRepository
import app.ui.UserEventReporter
import stats.StatsRefresher
import viewext.loadRightDrawable
import app.helpers.DateTimeUtil
import app.elreza.FocusCameraFirstHelpDialog
import focus.dialogs.StopFocusTipsDialog
import util.StatusBarUtil
import focus.dialogs.FocusMusicDialog
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera focus page: shows the viewfinder, the watermark pager and the recording controls.
 */
class FocusCameraFragment : Fragment(), FocusStateListener {

    /**
     * TAG is used for every Log and LogUtils call in this class, including the nested analyzer's
     * callback.
     */
    companion object {
        const val TAG = "CameraXBasic"
    }

    /**
     * Lazy because requireActivity is only valid once the fragment is attached. The view model is
     * shared with the host activity, so lens choice, brightness and watermark settings outlive
     * this fragment's view.
     */
    val viewModel by lazy { createViewModel() }
    /**
     * Watermark drawables fed to the pager adapter in list order; the pager shows one page per
     * entry.
     */
    private val watermarkImageRes = listOf(
        2131232701,
        2131232696,
        2131232697,
        2131232698,
        2131232699,
        2131232700,
    )

    /**
     * Frame sources for the recording animation; inflateAndBindViewsNow picks one at random on
     * each inflate.
     */
    private val animFrameId: List<Int> = listOf(
        2131232247,
        2131232248,
        2131232249,
        2131232250,
    )
    /**
     * Lazy so the system service is fetched only after the fragment has a context; onViewCreated
     * registers displayListener on it and onDestroyView unregisters it.
     */
    val displayManager by lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    /**
     * Keeps the rotation of the capture and analysis use cases in sync with the display.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        // Adding or removing displays needs no action; only rotation changes on the viewfinder's
        // own display matter.
        override fun onDisplayAdded(displayId: Int) = Unit

        override fun onDisplayRemoved(displayId: Int) = Unit

        // Ignores events for other displays and events arriving while the view is gone. Until
        // viewFinder.post runs, displayId is -1, so no event matches yet.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@FocusCameraFragment.displayId) {
                // Only capture and analysis are updated here; preview gets its rotation when
                // bindUseCases builds it.
                imageCapture?.targetRotation = view.display.rotation
                imageAnalyzer?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    /** Blocking camera operations are performed using this executor */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Starts at 0.5 and is recomputed in onViewCreated from the screen's longer side against
     * referenceSize.
     */
    private var previewScale: Float = 0.5f

    /**
     * A screen whose longer side is larger than this value gets a scale below 1; smaller screens
     * keep 1.
     */
    private val referenceSize = 1280f

    /**
     * Keyed on the activity, so every fragment in that activity sees the same view model instance.
     */
    private fun createViewModel(): FocusCameraViewModel {
        return ViewModelProvider(requireActivity())[FocusCameraViewModel::class.java]
    }

    /**
     * Fragments only get this call when the activity handles the configuration change itself, so
     * the view is not recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebind the camera with the updated display metrics
        inflateAndBindViewsNow()
        // The provider is still null before setUpCamera finishes, and bindUseCases would throw in
        // that case.
        if (cameraProvider != null) bindUseCases()
        // Needed after every rebuild because inflateAndBindViewsNow leaves the switch button
        // disabled.
        updateSwitchCameraEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reports an initial use with the same "from" label that onSwitchCameraClick sends when it
        // switches to lens 1.
        EventTracker.trackEvent(
            "Focus_video_Camera_Start_Use",
            mapOf("from" to "后置摄像头")
        )
        // The binding is held in a nullable field and cleared in onDestroyView, so the view tree
        // is not kept after the view dies.
        fragmentBinding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set once the viewfinder is attached; displayListener compares incoming display ids against
     * it.
     */
    private var displayId: Int = -1
    /**
     * Set only in onPomodoroFinish when there are focuses to upload; it lets the focusResultFlow
     * collector open the result screen.
     */
    private var focusResultShown = false
    /**
     * Set by startRecording and never cleared here. It hides the watermark and end group and lets
     * recordTime show.
     */
    private var recordStarted = false
    /**
     * Makes the rest-phase work in onPomodoroTick run once per rest. Focus and forward ticks reset
     * it.
     */
    private var restHandled = false
    /**
     * Makes the two-hour forward stop fire once, even though ticks keep arriving after it.
     */
    private var forwardLimitReached = false
    /**
     * Set when the last pomodoro cycle has reached rest, in which case that rest's upload is
     * skipped.
     */
    private var allCyclesDone = false

    /**
     * Null until setUpCamera's await returns; isBackCameraAvailable and isFrontCameraAvailable
     * return false while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Replaced on every bindUseCases. The previous value is used first to detach the old camera's
     * state observers.
     */
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private lateinit var displayHelper: DisplayHelper
    private lateinit var analysisHelper: AnalysisHelper

    /**
     * Backing field for binding. It is null before onCreateView and after onDestroyView.
     */
    private var fragmentBinding: FragmentCameraBinding? = null

    /**
     * Throws if read outside the view's lifetime, so callbacks that can outlive the view should
     * use the nullable overlay bindings instead.
     */
    val binding: FragmentCameraBinding
        get() = fragmentBinding!!

    /**
     * Both overlay bindings are replaced on each inflateAndBindViewsNow. Most callers use safe
     * calls, so they do nothing before the first inflate.
     */
    private var cameraUiBinding: CameraUiContainerBinding? = null
    private var recordUiBinding: CameraRecordUiContainerBinding? = null

    private var activityRef: WeakReference<CountdownPopup>? = null

    /**
     * Inflates the camera controls and the record layout again, replacing the previous ones,
     * and binds their listeners.
     */
    fun inflateAndBindViewsNow() {
        // Remove previous UI if any
        cameraUiBinding?.root?.let {
            // Without this removal, each re-inflate (configuration change or help-dialog
            // dismissal) would stack another overlay on top of the old one.
            binding.root.removeView(it)
        }

        // Remove previous UI if any
        recordUiBinding?.root?.let {
            binding.recordLayout.removeView(it)
        }

        // Inflate a new view containing all UI for controlling the camera
        cameraUiBinding = CameraUiContainerBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.root,
            true
        )

        // Inflate a new view containing record layout UI for controlling the camera
        recordUiBinding = CameraRecordUiContainerBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.recordLayout,
            true
        )

        // The insets listener sits on the window's decor view, so it keeps applying to whichever
        // overlay is current. Only the left and right system-bar insets are applied; top and
        // bottom padding are carried over unchanged.
        activity?.window?.decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                cameraUiBinding?.root?.setPadding(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).left,
                    cameraUiBinding?.root?.paddingTop ?: 0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).right,
                    cameraUiBinding?.root?.paddingBottom ?: 0
                )
                insets
            }
        }

        (cameraUiBinding?.startFocusTv?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // The start button sits lower in landscape. Layout params are reassigned so the new
            // margin takes effect.
            bottomMargin = if (activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                CloudV.dpToPx(47)
            } else {
                CloudV.dpToPx(249)
            }
            cameraUiBinding?.startFocusTv?.layoutParams = this
        }

        (recordUiBinding?.animView?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // In landscape the animation has no bottom margin.
            bottomMargin = if (activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
                0
            } else {
                CloudV.dpToPx(104)
            }
            recordUiBinding?.animView?.layoutParams = this
        }

        // bind click
        cameraUiBinding?.startFocusTv?.setOnClickListener(this::onStartFocusClick)

        // Stays disabled until updateSwitchCameraEnabled confirms that both lenses exist.
        cameraUiBinding?.switchCameraIv?.run {
            isEnabled = false
            setOnClickListener(this@FocusCameraFragment::onSwitchCameraClick)
        }

        cameraUiBinding?.brightnessIv?.setOnClickListenerDebounced(block = this@FocusCameraFragment::onBrightnessClick)

        cameraUiBinding?.settingIv?.setOnClickListenerDebounced(block = this@FocusCameraFragment::onSettingClick)

        // A horizontal pager that keeps three pages offscreen; each item is a drawable id bound
        // into the item's image view.
        cameraUiBinding?.watermarkVp?.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 3
            val adapter = BaseQuickAdapter().apply {
                addType<Int>(2131558981) {
                    onBind { item ->
                        (viewBinding as ItemFocusWatermarkBinding).contentIv.setImageResource(
                            item
                        )
                    }
                }
                submitList(watermarkImageRes)
            }
            this.adapter = adapter
        }

        cameraUiBinding?.whiteNoiseIv?.setOnClickListenerDebounced(block = this@FocusCameraFragment::onWhiteNoiseClick)

        cameraUiBinding?.pauseRecordTv?.setOnClickListenerDebounced(block = this@FocusCameraFragment::onPauseClick)

        // Pushes the back button below the status bar by that bar's height.
        cameraUiBinding?.backIv?.layoutParams?.let {
            (it as ViewGroup.MarginLayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(
                activity
            )
            cameraUiBinding?.backIv?.layoutParams = it
        }

        recordUiBinding?.animView?.loadResource(animFrameId.random())

        // Sets the watermark and brightness icon immediately, before any collector emits.
        updateWatermark()
        updateBrightnessIcon()

        // Ending the recording and pressing back both go through the activity's back handling.
        listOf(cameraUiBinding?.endRecordTv, cameraUiBinding?.backIv).forEach {
            it?.setOnClickListenerDebounced(block = this::onBackClick)
        }

        // Each collector runs only while the view is at least STARTED and restarts after
        // stop/start. Any state other than IDLE counts as recording.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.focusState.collect { currentState ->
                    updateRecordingUi(currentState != FocusState.IDLE)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.brightnessState.collect { updateBrightnessIcon() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showWatermark.collect { updateWatermark() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.defaultWatermark.collect { updateWatermark() }
            }
        }
    }

    /**
     * Suspends until the camera provider is ready. It is launched from viewFinder.post, so the
     * viewfinder's display is available when bindUseCases reads it.
     */
    suspend fun setUpCamera() {
        // 获取 Camera
        cameraProvider =
            ProcessCameraProvider.getInstance(requireContext()).await()

        // Pick a lens if none was selected yet
        if (viewModel.selectedIndex.value == -1) {
            // Lens 1 (back) is preferred over 0 (front). The value is passed straight to
            // requireLensFacing, which uses the same two values.
            viewModel.setSelectedIndex( if (isBackCameraAvailable()) { 1 } else { if (isFrontCameraAvailable()) { 0 } else { -1 } })
        }

        // Build and bind the camera use cases
        bindUseCases()
        updateSwitchCameraEnabled()
    }

    /**
     * Rebuilds all three use cases with the viewfinder's current rotation and binds them to this
     * fragment's lifecycle. It is called on setup, on configuration change and on lens switch.
     */
    fun bindUseCases() {
        val rotation = binding.viewFinder.display.rotation
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(viewModel.selectedIndex.value)
            .build()

        preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .build()

        // ImageAnalysis
        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetRotation(rotation)
            .build()
            .also {
                // Analysis runs on the single-thread cameraExecutor, so analyze never runs twice
                // at once; each frame's average luma is sent to logLuminosity.
                it.setAnalyzer(cameraExecutor, LuminosityAnalyzer { luma ->
                    logLuminosity(luma)
                })
            }

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()

        // Runs before camera is reassigned, so it removes the observers from the camera being
        // replaced.
        camera?.cameraInfo?.let(::observeCameraInfo)
        // A binding failure is only logged; camera then keeps its old value and markPending below
        // still runs.
        try {
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalyzer
            )

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)

            // Observes the state of the camera that was just bound, tied to the view lifecycle.
            observeCameraState(camera?.cameraInfo!!)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }

        viewModel.markPending()
    }

    /**
     * Removes only observers owned by viewLifecycleOwner on this camera's state.
     */
    fun observeCameraInfo(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.removeObservers(viewLifecycleOwner)
    }

    fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            when (cameraState.type) {
                // Every state type leads to the same branch, which reads the error code and does
                // nothing with it.
                CameraState.Type.PENDING_OPEN,
                CameraState.Type.OPENING,
                CameraState.Type.OPEN,
                CameraState.Type.CLOSING,
                CameraState.Type.CLOSED -> {
                    cameraState.error?.code
                }
            }
        }
    }

    /**
     * Computes the average luma of each frame and the current frame rate.
     */
    class LuminosityAnalyzer(listener: ((Double) -> Unit)? = null) :
        ImageAnalysis.Analyzer {

        /**
         * Together with the >= check in analyze, the deque holds at most seven timestamps after
         * trimming.
         */
        private val frameSize = 8  // Number of frame timestamps kept for the frame rate

        private val frameTimestamps = ArrayDeque<Long>(5)
        /**
         * With no listener given, the list is empty and analyze closes each frame without reading
         * it.
         */
        private val listeners = ArrayList<(Double) -> Unit>().apply { listener?.let { add(it) } }
        var framesPerSecond = -1.0
            private set
        private var timestamp: Long = 0L

        /**
         * Helper extension function used to extract a byte array from an
         * image plane buffer
         */
        fun ByteBuffer.toByteArray(): ByteArray {
            // Rewinds first so the full plane is copied even if the buffer was read before.
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(imageProxy: ImageProxy) {
            if (listeners.isEmpty()) {  // Check if listeners array is empty and close the imageProxy if so
                // Each frame must be closed, or the analysis use case stops delivering new ones.
                imageProxy.close()
                return  // Return early to skip the rest of the function
            }

            val currentTime = System.currentTimeMillis()
            // push adds at the head, so the head is the newest timestamp and the tail is the
            // oldest.
            frameTimestamps.push(currentTime)

            // Compute the FPS using a moving average
            while (frameTimestamps.size >= frameSize) frameTimestamps.removeLast()
            val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
            val timestampLast = frameTimestamps.peekLast() ?: currentTime
            // The frame rate is the stored count divided by the span from oldest to newest, then
            // scaled to seconds. For example, seven stamps spanning 600 ms give 1 / (600 / 7) ×
            // 1000 ≈ 11.7.
            framesPerSecond = 1.0 / ((timestampFirst - timestampLast) /
                    frameTimestamps.size.coerceAtLeast(1).toDouble()) * 1000.0

            timestamp = frameTimestamps.first

            // Plane 0 of a YUV frame holds luma. Each signed byte is masked to 0..255 before
            // averaging.
            val buffer = imageProxy.planes[0].buffer
            val data = buffer.toByteArray()
            val pixels = data.map { it.toInt() and 0xFF }
            val luma = pixels.average()

            listeners.forEach { it(luma) }

            imageProxy.close()
        }
    }

    /**
     * hasCamera can throw CameraInfoUnavailableException; updateSwitchCameraEnabled catches it.
     */
    fun isBackCameraAvailable(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true

    fun isFrontCameraAvailable(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true

    private fun logLuminosity(luma: Double) {
        Log.d(TAG, "Average luminosity: $luma")
    }

    /**
     * The executor is shut down here and recreated in onViewCreated, so each view gets its own
     * executor.
     */
    override fun onDestroyView() {
        fragmentBinding = null
        super.onDestroyView()

        // Shut down our background executor
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Leaving the screen pauses a running focus. The service is not told anything while IDLE.
     */
    override fun onPause() {
        if (viewModel.focusState.value != FocusState.IDLE) {
            FocusServiceConnector.pause()
        }
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayHelper = DisplayHelper.getInstance(view.context)

        displayManager.registerDisplayListener(displayListener, null)
        analysisHelper = AnalysisHelper(requireContext())

        // COMPATIBLE makes PreviewView use a TextureView.
        binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        // Posting waits until the viewfinder is attached, so display is non-null for its id and
        // later rotation reads.
        binding.viewFinder.post {
            displayId = binding.viewFinder.display.displayId

            // Set up the camera and its use cases
            lifecycleScope.launch { setUpCamera() }
        }

        val displayMetrics =
            App.instance.resources.displayMetrics

        if (displayMetrics != null) {
            val maxPixels =
                displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels)
            // Example: a 2400×1080 screen gives 1280 / 2400 ≈ 0.53, while a 1280×720 screen keeps
            // 1.
            previewScale = if (maxPixels > 0 && referenceSize < maxPixels) {
                referenceSize / maxPixels
            } else {
                1f
            }
        }

        // Refresh the clock shown while recording every second
        viewLifecycleOwner.lifecycleScope.launch {
            // Ticks every second with no initial delay. The ticker runs in the view's lifecycle
            // scope, so it ends when the view is destroyed.
            ticker(1000L, 0L).consumeEach {
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(System.currentTimeMillis())
                recordUiBinding?.nowTimeTv?.text = now
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Registers this fragment for the service's tick, phase, rebind and finish
                // callbacks.
                FocusServiceConnector.addListener(this@FocusCameraFragment)
            }
        }

        launchWithLifecycle {
            // collectLatest cancels an unfinished result build when a newer list arrives. Nothing
            // happens until onPomodoroFinish sets focusResultShown.
            viewModel.focusResultFlow.collectLatest { focuses ->
                if (focusResultShown) determineShowFocusResult(focuses)
            }
        }

        // On the first visit, the help dialog is shown and the overlays are inflated only after it
        // is dismissed; the early return skips the normal inflate.
        if (parentFragmentManager.findFragmentByTag("javaClass") == null && Preference.getFocusCameraFirstHelpNeeded()) {
            FocusCameraFirstHelpDialog().apply {
                dismissListener = object : BaseParentDialogFragment.DismissListener {
                    override fun onDismissed() {
                        inflateAndBindViewsNow()
                        Preference.setFocusCameraFirstHelpNeeded(false)
                    }
                }
            }.showDialog(activity)
            return
        }
        inflateAndBindViewsNow()
    }

    /**
     * Called on each timer tick and also replayed by onRebindService to restore the display after
     * reconnecting.
     */
    override fun onPomodoroTick(phase: Pomodoro.Phase, remains: Int, totalTimeCost: Long) {
        when (phase) {
            is Pomodoro.Focus -> {
                restHandled = false
                recordUiBinding?.recordTime?.text = DateTimeUtil.formatMinSec(remains)
            }

            is Pomodoro.Forward -> {
                restHandled = false
                // Forward mode counts up, so elapsed time is the phase total minus what remains.
                val costTime = Pomodoro.Forward.totalMillis() - remains
                recordUiBinding?.recordTime?.text = DateTimeUtil.formatMinSec(costTime)

                // Forward timing stops after two hours
                if (costTime >= 7200000 && !forwardLimitReached) {
                    forwardLimitReached = true
                    FocusServiceConnector.pause()
                    onFinishFocus()
                }
            }

            is Pomodoro.Rest -> {
                recordUiBinding?.recordTime?.text = DateTimeUtil.formatMinSec(remains)

                // The first rest tick refreshes the status text and uploads the focuses; later
                // ticks of the same rest only update the time.
                if (!restHandled) {
                    updateRecordStatus()
                    restHandled = true
                    val focuses = FocusServiceConnector.getFocuses() ?: listOf()
                    if (focuses.isNotEmpty()) {
                        val phases = mutableListOf<Pomodoro.Phase>()
                        val recovery = FocusPref.getRecovery()
                        val cycleTimes = if (recovery != null) {
                            phases += recovery.pomodoro.phases.filterIsInstance<Pomodoro.Focus>()
                            ((recovery.phaseIndex + 1) / 2F).toInt()
                        } else {
                            0
                        }
                        // Once the completed cycles equal the number of focus phases, the upload
                        // is skipped and allCyclesDone is set.
                        if (phases.isNotEmpty() && cycleTimes == phases.size) {
                            allCyclesDone = true
                            return
                        }
                        viewModel.uploadFocuses(focuses, false)
                    }
                }
            }
        }
    }

    override fun onPomodoroPhaseChanged(phase: Pomodoro.Phase?, newPhase: Pomodoro.Phase) {
    }

    override fun onRebindService(recovery: FocusClientRecovery) {
        super.onRebindService(recovery)

        // A session that finished while this screen was disconnected goes straight to the finish
        // path.
        if (recovery.isFinish) {
            LogUtils.logDebugWithTag("FocusFunModeActivity", "FocusFragment.onRebindService()->isFinish")
            onPomodoroFinish()
            return
        }
        val phase = recovery.phase ?: return
        onPomodoroTick(phase, recovery.remains, recovery.totalTimeCost)
    }

    override fun onPomodoroFinish() {
        // Serialising and parsing back gives a list separate from the one the service holds; a
        // null result becomes an empty list.
        val gson = Gson()
        // Deep copy of the focuses held by the service
        var focuses = gson.fromJson<List<Focus>>(gson.toJson(FocusServiceConnector.getFocuses()),
            object : TypeToken<List<Focus>>() {}.type)
        if (focuses == null) {
            focuses = listOf()
        }
        LogUtils.logDebugWithTag(
            "FocusFunModeActivity",
            "onPomodoroFinish: pomodoro=${FocusServiceConnector.getPomodoro()}, focuses=$focuses"
        )

        val pomodoro = FocusServiceConnector.getPomodoro() ?: return
        val point = pomodoro.point
        if (point is FocusTodoPoint) {
            // Complete the todo once a focus reached the limit
            if (focuses.any { it.duration >= getFocusLimit() }
                && FocusPref.isAutoCompleteTodos()) {
                val todo = point.todo.copy()
                App.appScope.launch {
                    FocusRepository.completeTodo(todo)
                }
            }
        }

        // Stops the service and clears recovery before uploading, so a later rebind does not
        // restore this session.
        FocusServiceConnector.stop(requireContext())

        FocusPref.clearRecovery()
        // Setting focusResultShown before the upload lets the result flow open the end screen.
        // With no focuses, the screen is simply left through back handling.
        if (focuses.isNotEmpty()) {
            focusResultShown = true
            viewModel.uploadFocuses(focuses)
            return
        }
        onBackPressedDispatch()
    }

    /**
     * Both dialogs are created once per fragment and reconfigured on each show.
     */
    private val confirmEndDialog = ConfirmEndDialog()
    private val timerDialog = TimerDialog()

    /**
     * Pauses first, so the timer stays stopped while the user decides. If the limit is reached in
     * non-pomodoro mode, the session ends without asking; otherwise one of three title/description
     * pairs is chosen by limit and mode.
     */
    fun showEndFocusDialog() {
        FocusServiceConnector.pause()

        if (isFinishAllowed()) {
            if (!FocusesService.isPomodoroMode()) {
                onFinishFocus()
                return
            }
            confirmEndDialog.setTitleResId(2131821611)
            confirmEndDialog.setDescResId(2131821613)
        } else if (FocusesService.isPomodoroMode()) {
            confirmEndDialog.setTitleResId(2131821610)
            confirmEndDialog.setDescResId(2131821612)
        } else {
            confirmEndDialog.setTitleResId(2131821608)
            confirmEndDialog.setDescResId(2131821609)
        }
        confirmEndDialog.setOnFinishClick { onFinishFocus() }
        // Choosing to go on only resumes the timer; the dialog's texts remain as set.
        confirmEndDialog.setOnGoOnClick { FocusServiceConnector.resume() }
        confirmEndDialog.showSafely(parentFragmentManager)
    }

    /**
     * Pauses the timer and shows the auto-continue choice, which is saved to the service whichever
     * button is pressed.
     */
    fun showTimerDialog() {
        FocusServiceConnector.pause()

        timerDialog.isChecked = FocusesService.isAutoStart()
        timerDialog.setOnFinishClick {
            FocusServiceConnector.setAutoContinue(timerDialog.isChecked)
            onRestStop()
        }
        timerDialog.setOnGoOnClick {
            FocusServiceConnector.setAutoContinue(timerDialog.isChecked)
            resumeFocus()
        }
        timerDialog.showSafely(parentFragmentManager)
    }

    fun updateAnimVisibility(recording: Boolean) {
        // The animation shows only while recording and only if the view model's pet-animation flag
        // is on.
        recordUiBinding?.animView?.isVisible =
            recording && viewModel.showPetAnimFlow.value
    }

    fun updateNowTimeVisibility(recording: Boolean) {
        // Uses invisible rather than gone, so the clock's space stays reserved.
        recordUiBinding?.nowTimeTv?.isInvisible =
            !(recording && viewModel.showTimestampState.value)
    }

    fun updateRecordingUi(recording: Boolean) {
        // Posted so it runs on the overlay's message queue, after any pending layout. The safe
        // calls make it do nothing if the overlay was replaced meanwhile.
        cameraUiBinding?.root?.post {
            cameraUiBinding?.recordStatusGroup?.isVisible = recording
            // The end group shows only before the first start.
            cameraUiBinding?.endStatusGroup?.isVisible = !recording && !recordStarted
            recordUiBinding?.recordTime?.isVisible = recording && recordStarted
            cameraUiBinding?.backIv?.isInvisible = recording
            updateNowTimeVisibility(recording)
            updateAnimVisibility(recording)
            updateWatermark()
            updateRecordStatus()
            updateBrightnessIcon()
        }
    }

    /**
     * Paused states offer resume, and resting and every other state offer pause; the status text
     * follows the same three cases.
     */
    fun updateRecordStatus() {
        cameraUiBinding?.apply {
            recordStatusTv.text = when (viewModel.focusState.value) {
                FocusState.FOCUS_PAUSED, FocusState.REST_PAUSED -> {
                    pauseRecordTv.text = "继续"
                    pauseRecordTv.loadRightDrawable(2131232683)
                    "暂停中"
                }

                FocusState.RESTING -> {
                    pauseRecordTv.text = "暂停"
                    pauseRecordTv.loadRightDrawable(2131232686)
                    "休息中"
                }

                else -> {
                    pauseRecordTv.text = "暂停"
                    pauseRecordTv.loadRightDrawable(2131232686)
                    "专注中"
                }
            }
        }
    }

    private fun onStartFocusClick(view: View) {
        (activity as? FocusCameraActivity)?.setFocusStarted(true)
        cameraUiBinding?.endStatusGroup?.isVisible = false
        cameraUiBinding?.watermarkVp?.isVisible = false
        cameraUiBinding?.watermarkTv?.isVisible = false
        // When authorised and the tips dialog is not already present, recording waits for that
        // dialog to be dismissed.
        if (parentFragmentManager.findFragmentByTag("javaClass") == null && Preference.isAuthorized()) {
            StopFocusTipsDialog().apply {
                dismissListener = object : BaseParentDialogFragment.DismissListener {
                    override fun onDismissed() {
                        startRecording()
                    }
                }
            }.showDialog(activity)
            return
        }
        startRecording()
    }

    /**
     * Disables back during the five one-second delays, then starts the focus. If the view
     * lifecycle ends first, the focus is never started.
     */
    fun startRecording() {
        EventTracker.trackEvent("Focus_video_Camera_Start_Click")
        recordStarted = true
        var countdownJob: Job? = null
        var countdown = 5
        cameraUiBinding?.backIv?.isEnabled = false
        countdownJob = launchWithLifecycle {
            // Count down before the focus starts
            while (countdown > 0) {
                delay(1000L)
                countdown--
            }
            cameraUiBinding?.backIv?.isEnabled = true
            viewModel.startFocus()
            // The job cancels itself at the end of its own body, after startFocus has already been
            // called.
            countdownJob?.cancel()
        }
    }

    private fun onBrightnessClick(view: View) {
        viewModel.cycleBrightnessLevel()
    }

    private fun onSwitchCameraClick(view: View) {
        // Toggles between lens 1 (back) and 0 (front), logging the lens being switched to, then
        // rebinds.
        val selectedIndex = if (viewModel.selectedIndex.value == 1) {
            EventTracker.trackEvent("Focus_video_Camera_Start_Use", mapOf("from" to "前置摄像头"))
            0
        } else {
            EventTracker.trackEvent("Focus_video_Camera_Start_Use", mapOf("from" to "后置摄像头"))
            1
        }
        viewModel.setSelectedIndex(selectedIndex)
        bindUseCases()
    }

    private fun onSettingClick(view: View) {
        FocusCameraSettingDialogFragment().showDialog(activity)
    }

    private fun onWhiteNoiseClick(view: View) {
        FocusMusicDialog().showSafely(requireActivity().supportFragmentManager)
    }

    private fun onPauseClick(view: View) {
        // Toggles the timer: any non-paused state pauses it, and either paused state resumes it.
        if (viewModel.focusState.value != FocusState.FOCUS_PAUSED
            && viewModel.focusState.value != FocusState.REST_PAUSED
        ) {
            FocusServiceConnector.pause()
        } else {
            FocusServiceConnector.resume()
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun isFinishAllowed(): Boolean {
        // Elapsed seconds are compared with getFocusLimit: 300 in pomodoro mode, 900 otherwise.
        return FocusServiceConnector.getElapsedSeconds() >= getFocusLimit()
    }

    fun getFocusLimit(): Long {
        if (FocusesService.isPomodoroMode()) {
            return 300L
        }
        return 900L
    }

    /**
     * Above the limit, the service completes the focus before the finish handling runs. Below it,
     * finishing skips that step.
     */
    private fun onFinishFocus() {
        if (isFinishAllowed()) {
            lifecycleScope.launch {
                FocusServiceConnector.completeFocus()
                onPomodoroFinish()
            }
            return
        }
        onPomodoroFinish()
    }

    private fun onRestStop() {
        UserEventReporter.reportEvent("focus_rest_stop_touch")
        // With auto-continue checked, the timer moves to the next phase instead of ending the
        // session.
        if (timerDialog.isChecked) {
            FocusServiceConnector.nextPhase()
            return
        }
        onPomodoroFinish()
    }

    private fun resumeFocus() {
        FocusServiceConnector.resume()
    }

    /**
     * Refreshes stats, sums today's stored durations and this session's durations, and saves a
     * share model. It then opens the end screen and finishes the activity about 300 ms later.
     */
    suspend fun determineShowFocusResult(currentFocuses: List<Focus>) {
        StatsRefresher.refreshToday()
        StatsRefresher.refreshTotal()
        val todayFocuses = FocusRepository.getTodayFocuses()
        val totalFocusesDuration = if (!todayFocuses.isNullOrEmpty()) {
            todayFocuses.sumOf { it.duration.toLong() }
        } else {
            0L
        }
        val currentDuration = currentFocuses.sumOf { it.duration.toLong() }
        val model = FocusShareModel(
            LoginManager.getUserId(),
            LoginManager.getPhoto(),
            totalFocusesDuration,
            todayFocuses?.size ?: 0,
            DateTimeUtil.todayStartSeconds(),
            currentFocuses.firstOrNull()?.startTime ?: 0L,
            currentFocuses.lastOrNull()?.endTime ?: 0L,
            currentFocuses.first().pointTitle,
            currentFocuses.first().pointType,
            currentDuration,
            currentFocuses.size,
            currentFocuses
        )
        ShareModelStore.save(model)
        try {
            // MainScope is not tied to this fragment, so both launches still run after the
            // activity starts finishing.
            MainScope().launch {
                showFocusEnd(model)
            }
            MainScope().launch {
                delay(300L)
                activity?.finish()
            }
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag(TAG, "Start end activity failed", e)
        }
    }

    /**
     * A null model opens nothing.
     */
    private fun showFocusEnd(data: FocusShareModel?) {
        if (data == null) {
            return
        }
        FocusEndActivity.start(requireContext(), data)
    }

    fun onBackPressedDispatch() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun updateWatermark() {
        cameraUiBinding?.watermarkTv?.text = viewModel.currentWatermark.text

        // At most one of pager and text shows. Both need IDLE, the default watermark, and no
        // recording started; showWatermark picks the pager when true and the text when false.
        cameraUiBinding?.watermarkVp?.isVisible =
            viewModel.focusState.value == FocusState.IDLE
                    && viewModel.defaultWatermark.value
                    && viewModel.showWatermark.value
                    && !recordStarted

        cameraUiBinding?.watermarkTv?.isVisible =
            viewModel.focusState.value == FocusState.IDLE
                    && viewModel.defaultWatermark.value
                    && !viewModel.showWatermark.value
                    && !recordStarted
    }

    fun updateSwitchCameraEnabled() {
        try {
            cameraUiBinding?.switchCameraIv?.run {
                // Enabled only when both lenses exist; a CameraInfoUnavailableException while
                // checking leaves it disabled.
                isEnabled = isBackCameraAvailable() && isFrontCameraAvailable()
            }
        } catch (exception: CameraInfoUnavailableException) {
            cameraUiBinding?.switchCameraIv?.isEnabled = false
        }
    }

    fun updateBrightnessIcon() {
        cameraUiBinding?.brightnessIv?.run {
            setImageResource(
                when (viewModel.brightnessState.value) {
                    1 -> 2131232680
                    3 -> 2131232682
                    else -> 2131232681
                }
            )
        }
    }
}
