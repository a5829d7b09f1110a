/*
 * Shows one month of moods as a calendar and lets the user share it as an image, save it as a
 * video, or decorate it with stickers. When the view is created, it attaches an
 * AsyncShareComponentMediator with this dialog as its share canvas, fetches the moods for the
 * month containing selectedTime, downloads each mood's image and hands the resulting schemes to
 * the calendar render. The mediator calls back through the ShareStateSource methods (addSticker,
 * setShareEnabled, getShareBitmap) and through the private handlers for share results, video
 * saving and closing. A single loading-dialog field covers a running video capture. Callers open
 * the dialog through Factory.show.
 */
package app.mood.dialog

import app.ui.anim.springInView
import app.common.nonNullArgument
import app.permission.LifecyclePermissionRequester
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.gl.MediaFileUtils
import api.NetworkClient
import app.res.captureImage
import app.res.captureVideo
import app.log.LogUtils
import app.mood.MoodScheme
import dialog.BaseDialog
import dialog.LoadingDialog
import sticker.DrawableSticker
import app.ext.dpToPx
import widget.ext.hasText
import widget.ext.showShortToast
import app.share2.ShareStateSource
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.DialogMoodCalendarShareBinding
import com.valmevik.todolist.mood.review.share.AsyncShareComponentMediator
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import com.valmevik.todolist.mood.widget.calendar.MoodCalendarRender
import app.mood.Timestamped
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.mood.layout.CalendarView
import com.valmevik.todolist.R

class MoodCalendarShareDialog :
    BaseDialog<DialogMoodCalendarShareBinding>(DialogMoodCalendarShareBinding::inflate), ShareStateSource {

    /**
     * Set only through show() before the dialog is shown, and 0 otherwise; kept in the arguments.
     */
    private var selectedTime by nonNullArgument(0L)
    /**
     * Holds at most one loading dialog: showLoadingDialog dismisses the previous one before
     * storing a new one, and dismissLoadingDialog clears the field.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created on first use, which happens after the view exists, because it needs requireContext.
     * The same instance is given to the calendar view and later receives the schemes.
     */
    private val calendarRender: MoodCalendarRender by lazy {
        MoodCalendarRender(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.springInView()

        UserEventReporter.reportMap("my_diary_share_show")

        // Passing this dialog as shareCanvas is how the mediator reaches the sticker, lock and
        // capture methods below. Its callbacks report the chosen platform, start a video capture
        // and fade the dialog out.
        AsyncShareComponentMediator(
            viewLifecycleOwner,
            LifecyclePermissionRequester(
                viewLifecycleOwner, requireActivity().activityResultRegistry
            ),
            shareCanvas = this@MoodCalendarShareDialog,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnShareResult = { logSharePlatform(it) },
            doOnSaveToVideo = { startVideoCapture() },
            doOnClose = { fadeOutAndDismiss() }
        ).attach()

        binding.calendarView.calendarRender = calendarRender as CalendarRender<Timestamped>
        binding.calendarView.selectTime2(selectedTime)
        binding.sharePlatformListView.loadPlatforms()

        lifecycleScope.launch {
            // First and last day of the selected month
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedTime
            calendar[Calendar.DAY_OF_MONTH] = 1
            val startTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(calendar.time)
            // getActualMaximum(DATE) returns the last day of the month the calendar points at (for
            // example 30 in a 30-day month), so the two dates span the whole month.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DATE)
            val endTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(calendar.time)

            // The request runs on IO and is awaited at once. A null response ends the coroutine
            // and leaves the calendar unchanged.
            val moodsResponse =
                async(Dispatchers.IO) { NetworkClient.getMoods(startTime, endTime) }
                    .await()
                    ?: return@launch

            val response = moodsResponse.data ?: return@launch
            // The code continues only for code 200 with a non-null mood list. Any other result
            // returns silently, with no message to the user.
            if (moodsResponse.code != 200 ||
                response.moods == null
            ) {
                return@launch
            }

            val moods = response.moods
            withContext(Dispatchers.Main) {
                // The compose content gets the selected time and the number of moods before any
                // image is downloaded.
                binding.composeContent.setContent { CalendarView(selectedTime, moods.size) }
            }

            val schemes = ArrayList<MoodScheme>(moods.size)
            for (mood in moods) {
                // Images download one after another, each limited to 3 seconds. A timeout or any
                // other failure is logged and yields null, so that mood still gets a scheme, just
                // without a file.
                val file = withContext(Dispatchers.IO) {
                    try {
                        if (hasText(mood.imgValue)) {
                            val future =
                                Glide.with(requireContext()).download(mood.imgValue).submit()
                            return@withContext future.get(3, TimeUnit.SECONDS)
                        }
                    } catch (ignore: Throwable) {
                        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", ignore)
                    }
                    return@withContext null
                }
                // The URL is added to the render's image cache whether or not its download
                // succeeded.
                if (hasText(mood.imgValue)) {
                    calendarRender.imageCache.add(mood.imgValue)
                }
                schemes.add(MoodScheme(mood, ArrayList(), null, file))
            }
            // The schemes are handed over together only after the loop, so no mood is drawn until
            // every download has finished or timed out.
            calendarRender.refreshScheme(schemes, true)
        }
    }

    private fun showLoadingDialog() {
        dismissLoadingDialog()
        val dialog = LoadingDialog(requireContext())
        loadingDialog = dialog
        // Uses the parent fragment manager, so the loading dialog is a sibling of this dialog
        // rather than its child.
        dialog.showDialogSafely(parentFragmentManager)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissSafely()
        loadingDialog = null
    }

    private fun logSharePlatform(platform: AsyncSharePlatformListView.Platform) {
        UserEventReporter.reportMap(
            "my_diary_share_finish",
            mapOf("to" to AsyncSharePlatformListView.Platform.getLabel(platform))
        )
    }

    private fun startVideoCapture() {
        // If the content view has no lifecycle owner, the safe call skips the launch: no capture
        // runs and no loading dialog appears.
        binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The target file sits in a capture folder under the external cache and is named by
            // the current time in seconds. The start action shows the loading dialog; the end
            // action hides it and reports the event.
            binding.content.captureVideo(
                "${App.instance.externalCacheDir?.absolutePath ?: "null"}/capture/${System.currentTimeMillis() / 1000}.mp4",
                1000L,
                startAction = { showLoadingDialog() },
                endAction = { onCaptureFinish() }
            ).catch {
                // Errors in the capture flow are only logged. The user sees no toast.
                LogUtils.logDebug(it.message)
            }.collect {
                // The cached capture is deleted, and the toast shown, only when the copy to the
                // gallery succeeded.
                if (MediaFileUtils.copyVideoToGallery(it)) {
                    MediaFileUtils.deleteFileByPath(it)
                    App.context.showShortToast(
                        getString(R.string.mood_dialog_btn_save_success)
                    )
                }
            }
        }
    }

    private fun onCaptureFinish() {
        dismissLoadingDialog()
        UserEventReporter.reportMap(
            "my_diary_share_finish",
            mapOf("to" to "live图")
        )
    }

    /**
     * The sticker image must load within 3 seconds. On failure it is logged and nothing is added,
     * and the null result ends the coroutine.
     */
    override fun addSticker(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = try {
                withContext(Dispatchers.IO) {
                    Glide.with(this@MoodCalendarShareDialog).asBitmap()
                        .load(url).submit()
                        .get(3, TimeUnit.SECONDS)
                }
            } catch (ignore: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", ignore)
                null
            } ?: return@launch

            val sticker = DrawableSticker(BitmapDrawable(resources, bitmap))
            // Each sticker starts at 50 by 50 dp, whatever the size of the source bitmap.
            sticker.setSize(50f.dpToPx(), 50f.dpToPx())
            binding.stickerView.addSticker(sticker, 1)
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // Locks the sticker view while sharing is disabled and unlocks it again when sharing is
        // enabled.
        binding.stickerView.setLocked(!enabled)
    }

    override fun getShareBitmap(): Flow<Bitmap> {
        // Each captured file path the capture flow emits becomes one emitted bitmap, decoded from
        // that path.
        return flow {
            binding.content.captureImage().collect {
                // Falls back to a 1x1 bitmap when the captured file is missing
                val bitmap =
                    if (File(it).exists()) BitmapFactory.decodeFile(it)
                    else Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                emit(bitmap)
            }
        }
    }

    private fun fadeOutAndDismiss() {
        // Fades the content from fully opaque to transparent over 200 ms.
        val anim = ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f)
        anim.duration = 200
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The dialog is dismissed only when the animation ends. A cancelled animation
                // leaves it open.
                this@MoodCalendarShareDialog.dismissSafely()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to the platform list, for example when the user returns from
        // another app after sharing.
        binding.sharePlatformListView.onHostResume()
    }

    companion object Factory {
        /**
         * Stores the time through the argument delegate before showing, so the value survives when
         * the fragment is recreated.
         */
        fun show(fm: FragmentManager, selectedTime: Long) {
            MoodCalendarShareDialog().apply {
                this.selectedTime = selectedTime
            }.showDialogSafely(fm)
        }
    }

}
