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

class FocusCameraFragment : Fragment() {

    private var activityRef: Reference<LoadingDialogFragment>? = null

    private var isForwardTimeoutReached: Boolean = false
    private var isRestPhaseHandled: Boolean = false

    private val focusViewModel: FocusViewModel by viewModels()

    private fun dismissLoading() {
        if (activityRef == null) {
            return
        }
        val dialog = activityRef!!.get() ?: return
        dialog.dismissSafely()
    }

    private class ViewCreatedCoroutine(private val fragment: FocusCameraFragment) {
        suspend fun run() {
            fragment.initAfterViewCreated()
        }
    }

    private class DismissCallback(private val fragment: FocusCameraFragment) : BaseParentDialogFragment.DismissListener {
        override fun onDialogDismiss() {
            // Cleared first so the hint isn't shown before later recordings.
            Preference.setShowRecordHint(false)
            fragment.recordVideo()
        }
    }

    // Requests a frame capture every 350 ms for as long as the coroutine runs.
    private class RecordingTickCoroutine(private val fragment: FocusCameraFragment) {
        suspend fun run() {
            // Ends only when the coroutine is cancelled, at the delay.
            while (true) {
                delay(350L)
                val bindingVar: FragmentCameraBinding? = fragment.binding
                val recordView: View? = bindingVar?.recordLayout
                // Posted so capture runs on the main thread; a null binding skips this tick
                // without stopping the loop.
                recordView?.post { fragment.captureRecordFrame() }
            }
        }
    }

    private class RecordStateCollector(private val fragment: FocusCameraFragment) {
        suspend fun run(event: Pair<Int, Any?>) {
            // 0 shows the upload spinner, 1 the failure dialog, 2 the success dialog; each first
            // dismisses any spinner so only one is up.
            when (event.first) {
                0 -> {
                    fragment.dismissLoading()
                    val dialog = LoadingDialogFragment()
                    dialog.setMessage("上传中...")
                    dialog.showDialogSafely(fragment.parentFragmentManager)
                    // Kept weakly so the next state event can dismiss this dialog without the
                    // fragment holding it alive.
                    fragment.activityRef = WeakReference(dialog)
                }
                1 -> {
                    fragment.dismissLoading()
                    val errorDialog = ElreZaStateDialogFragment.newInstance(
                        false,
                        "视频录制失败",
                        "由于网络或其他因素，导致您的视频合成失败，请您重新尝试。"
                    )
                    errorDialog.setDismissListener(ExitAfterDismissCallback(errorDialog, fragment))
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
                    successDialog.setDismissListener(SaveFocusListCallback(fragment, event))
                    successDialog.showDialog(fragment.activity)
                }
            }
        }
    }

    private class ExitAfterDismissCallback(
        private val dialog: ElreZaStateDialogFragment,
        private val fragment: FocusCameraFragment
    ) : BaseParentDialogFragment.DismissListener {
        override fun onDialogDismiss() {
            // Stops the service and drops recovery data before finishing, so nothing of the failed
            // session is restored.
            FocusServiceConnector.stop(dialog.requireContext())
            FocusPref.deleteRecovery()
            fragment.activity?.finish()
        }
    }

    private class SaveFocusListCallback(
        private val fragment: FocusCameraFragment,
        private val event: Pair<Int, Any?>
    ) : BaseParentDialogFragment.DismissListener {
        override fun onDialogDismiss() {
            // The focus result follows the success dialog only after the rest phase was handled.
            if (!fragment.isRestPhaseHandled) {
                return
            }
            fragment.lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                val focusList = event.second as List<Focus>
                fragment.determineShowFocusResult(focusList)
            }
        }
    }

    private class FocusListType : TypeToken<List<Focus>>()

    private class FinishPomodoroCoroutine(private val focus: TodoBean) {
        suspend fun run() {
            // Database write on IO; listeners are notified only after it completes.
            withContext(Dispatchers.IO) {
                TodolistDatabase.markPomodoroFinished(focus, true)
            }
            TodoCallback.notifyChange()
        }
    }

    private var binding: FragmentCameraBinding? = null
    private var previewScale: Float = 0f

    private fun captureRecordFrame() {
        // Only frames taken while FOCUSING are saved.
        if (focusViewModel.focusState.value != FocusState.FOCUSING) {
            return
        }
        // Any capture failure is dropped so one bad frame doesn't crash the posted callback.
        runCatching {
            val recordView = binding?.recordLayout ?: return@runCatching
            val cacheDir = App.context.cacheDir
            // Path is cacheDir/focus_record/temp/<focusRecordId>/<millis>_focus.webp, so frames
            // group per record and sort by capture time.
            val savePath = "${cacheDir.absolutePath}/focus_record/temp/${focusViewModel.focusRecordId}/${System.currentTimeMillis()}_focus.webp"
            val flow = recordView.captureImage(savePath, Bitmap.CompressFormat.WEBP, 65, previewScale)
            if (flow != null) {
                // Collection stops below STARTED; results are ignored.
                flow.observeWithLifecycle(this@FocusCameraFragment, Lifecycle.State.STARTED) { }
            }
        }
    }
}
