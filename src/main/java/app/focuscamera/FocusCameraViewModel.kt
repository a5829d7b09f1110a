/*
 * Holds the settings and state behind a focus-recording camera screen and exposes each one to the
 * UI as a read-only StateFlow or SharedFlow. Watermark, pet animation, timestamp and export length
 * start from Preference values, and their setters write Preference first and then update the flow.
 * startFocusRecording builds a Pomodoro from the stored focus point and durations and hands it to
 * FocusServiceConnector. uploadFocuses passes the first Focus to FocusUploader and sends the
 * results out through exportEventsFlow.
 */
package app.focuscamera

import android.content.Context
import app.ext2.launch
import app.focus.FocusPref
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.timer2.FocusStateListener
import app.ui.footer.EmptyViewModel
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FocusCameraViewModel : EmptyViewModel() {

    //当前选中的专注点下标(-1代表初始化,无选中状态)
    private val selectedIndex by lazy { MutableStateFlow(-1) }

    //当前的专注点详情
    private var focusPoint: FocusPoint = FocusNonePoint()

    /**
     * 专注时长(单位min)
     */
    private val focusDurationMinutes: MutableStateFlow<Int> =
        MutableStateFlow(FocusPref.defaultFocusSeconds)

    val focusDurationMinutesFlow = focusDurationMinutes.asStateFlow()

    /**
     * 专注结束休息时长(单位s)
     */
    private var focusDurationSeconds: Int = FocusPref.getRestDuration() * 60

    /**
     * Reads the global FocusStateHolder flow instead of keeping a local copy, so isRecording is
     * true in every state except IDLE.
     */
    val recordingState by lazy { FocusStateHolder.stateFlow }

    /**
     * Level stays within 1..3 once cycleBrightnessLevel runs and starts in the middle at 2.
     */
    private val brightnessLevel by lazy { MutableStateFlow(2) }

    /**
     * uploadFocuses turns this value into a clip length: 1 is 30 s, 2 is 45 s, 3 is 60 s, and any
     * other value is 15 s.
     */
    private val exportType by lazy { MutableStateFlow(Preference.focusVideoRecordTime) }

    private val orientation by lazy { MutableStateFlow(1) }

    private val pendingFlag by lazy { MutableStateFlow(false) }

    private val showWatermark by lazy { MutableStateFlow(Preference.isFocusVideoShowWatermark) }

    private val defaultWatermark by lazy { MutableStateFlow(Preference.isFocusVideoDefaultWatermark) }

    private val showPetAnim by lazy { MutableStateFlow(Preference.isFocusVideoShowAnimPet) }

    private val showTimestamp by lazy { MutableStateFlow(Preference.isFocusVideoShowTimestamp) }

    private var uploadTaskTag: String = ""

    /**
     * With no replay or buffer, emit suspends until collectors receive the event, and events
     * emitted while nothing is collecting are lost.
     */
    private val exportEvents by lazy { MutableSharedFlow<Pair<Int, Any?>>() }

    init {
        // Seeds the tag with the creation time so the first upload has a tag even if
        // setUploadTaskTag is never called.
        uploadTaskTag = System.currentTimeMillis().toString()
    }

    val showWatermarkFlow = showWatermark.asStateFlow()
    val showPetAnimFlow = showPetAnim.asStateFlow()
    val defaultWatermarkFlow = defaultWatermark.asStateFlow()
    val showTimestampFlow = showTimestamp.asStateFlow()
    val orientationFlow = orientation.asStateFlow()
    val exportEventsFlow = exportEvents.asSharedFlow()
    val exportTypeFlow= exportType.asStateFlow()
    val selectedIndexFlow = selectedIndex.asStateFlow()

    fun getFocusPoint() = focusPoint

    fun getPendingFlow() = pendingFlag.asStateFlow()

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    fun setFocusDurationMinutes(m: Int) {
        focusDurationMinutes.value = m
    }

    fun getFocusDurationMinutes() = focusDurationMinutesFlow.value

    fun setUploadTaskTag(tag: String) {
        uploadTaskTag = tag
    }

    fun getUploadTaskTag() = uploadTaskTag

    fun setFocusDurationSeconds(s: Int) {
        focusDurationSeconds = s
    }

    fun getFocusDurationSeconds() = focusDurationSeconds

    val isRecording get() = recordingState.value != FocusState.IDLE

    fun startFocusRecording(context: Context, e: FocusStateListener? = null) {
        val phases = mutableListOf<Pomodoro.Phase>()
        // With auto start, focusTimes of 3 gives six phases (Focus, Rest, Focus, Rest, Focus,
        // Rest); without it, one pair. If the service is not running, a single Forward phase is
        // used.
        if (FocusServiceConnector.isRunning()) {
            //连续专注时按设定次数循环
            val times = if (FocusesService.isAutoStart())
                FocusPref.focusTimes else 1
            //推送N次(专注,休息)循环
            repeat(times) {
                //专注阶段
                phases.add(Pomodoro.Focus(getFocusDurationMinutes()))
                //休息阶段
                phases.add(Pomodoro.Rest(getFocusDurationSeconds()))
            }
        } else {
            phases.add(Pomodoro.Forward.instance)
        }
        val pomodoro = Pomodoro(getFocusPoint(), phases)
        FocusServiceConnector.start(context, pomodoro, e)
    }

    fun uploadFocuses(fs: List<Focus>, emit: Boolean = true) {
        // first() throws on an empty list, so callers must pass at least one Focus; only this one
        // is uploaded.
        val fIn = fs.first()
        val duration: Long = when (exportType.value) {
            // Example: exportType 2 gives 45 * 1000 = 45000 ms.
            1 -> 30 * 1000L
            2 -> 45 * 1000L
            3 -> 60 * 1000L
            else -> 15 * 1000L
        }
        FocusUploader.uploadVideo(fIn, uploadTaskTag, duration) {
            launch {
                if (emit) {
                    // Result code 2 is re-emitted carrying the whole input list instead of the
                    // uploader's payload; other results pass through unchanged.
                    if (it.first == 2)
                        exportEvents.emit(Pair(2, fs))
                    else exportEvents.emit(it)
                }
            }
        }
        // Runs right after uploadVideo is called, so the current upload keeps the old tag and the
        // next call gets a fresh timestamp.
        uploadTaskTag = System.currentTimeMillis().toString()
    }

    fun markPending() {
        pendingFlag.value = true
    }

    val brightnessLevelFlow = brightnessLevel.asStateFlow()

    fun toggleShowWatermark() = launch {
        // Both lines read the value before it is flipped, so the stored preference and the flow
        // end up with the same negated value.
        Preference.setFocusVideoShowWatermark(!showWatermark.value)
        showWatermark.value = !showWatermark.value
    }

    fun refreshOrientation(o: Int) = launch {
        orientation.value = o
    }

    fun cycleBrightnessLevel() = launch {
        // Example: 2 becomes 3, 3 wraps to 1, and 1 becomes 2.
        if (brightnessLevel.value < 3) {
            brightnessLevel.value++
        } else {
            brightnessLevel.value = 1
        }
    }

    fun setExportType(t: Int) = launch {
        Preference.setFocusVideoRecordTime(t)
        exportType.value = t
    }

    fun setFocusPoint(f: FocusPoint) {
        focusPoint = f
    }

    fun setDefaultWatermark(i: Int) = launch {
        // Only index 0 maps to true; every other index stores false.
        Preference.setFocusVideoDefaultWatermark(i == 0)
        defaultWatermark.value = i == 0
    }

    fun toggleShowPetAnim() = launch {
        Preference.setFocusVideoShowAnimPet(!showPetAnim.value)
        showPetAnim.value = !showPetAnim.value
    }

    fun toggleShowTimestamp() = launch {
        Preference.setFocusVideoShowTimestamp(!showTimestamp.value)
        showTimestamp.value = !showTimestamp.value
    }
}
