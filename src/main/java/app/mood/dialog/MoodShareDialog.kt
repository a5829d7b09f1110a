/*
 * Shows a share dialog for one, three or seven mood entries and lets the user decorate, capture
 * and share the rendered card. The companion show() fetches the current month's moods off the main
 * thread, keeps those with a non-empty pagValue and opens the dialog only when 1, 3 or 7 remain.
 * onViewCreated wires an AsyncShareComponentMediator to the platform list, sticker view and close,
 * video and share callbacks, then composes the layout that matches the mood count. dateRangeLabel
 * is set during that composition and read later by every analytics event, so events fired before
 * composition carry an empty label.
 */
package app.mood.dialog

import widget.ext.floatDpToPx
import app.ui.anim.springInView
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.ext.dismissSafely
import app.ext.showSafely
import app.gl.MediaFileUtils
import app.log.LogUtils
import app.mood.layout.OneDay
import app.mood.layout.SevenDay
import app.mood.layout.ThreeDay
import app.mood3.Mood
import app.permission.LifecyclePermissionRequester
import app.res.captureImage
import app.res.captureVideo
import app.share2.ShareStateSource
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogMoodShareBinding
import com.valmevik.todolist.mood.review.share.AsyncShareComponentMediator
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView
import dialog.BaseDialog
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sticker.DrawableSticker
import widget.ext.StringUtils
import widget.ext.showShortToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class MoodShareDialog(
    private val moods: List<Mood>,
    private val onHide: () -> Unit = {}
) : BaseDialog<DialogMoodShareBinding>(DialogMoodShareBinding::inflate), ShareStateSource {

    // Holds at most one loading dialog; showLoadingDialog() dismisses any earlier one before
    // replacing it.
    private var loadingDialog: LoadingDialog? = null
    private var dateRangeLabel = ""

    override fun addSticker(url: String) {
        // The job belongs to the view lifecycle, so a download still running when the view is
        // destroyed is cancelled and never touches the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val sticker = try {
                // Glide's blocking get() runs on IO and waits at most 3 seconds; a timeout or load
                // error falls into the catch, is logged, and the sticker is skipped.
                withContext(Dispatchers.IO) {
                    Glide.with(this@MoodShareDialog)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
                null
            } ?: return@launch
            binding.stickerView.addSticker(
                DrawableSticker(
                    BitmapDrawable(
                        resources,
                        sticker
                    )
                ).apply {
                    // Each added sticker starts as a 50dp by 50dp square, converted to pixels for
                    // the current screen density.
                    setSize(floatDpToPx(50f), floatDpToPx(50f))
                },
                1
            )
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // When sharing is disabled the sticker view is locked, and it is unlocked when sharing is
        // enabled again.
        binding.stickerView.isLocked = !enabled
    }

    override fun getShareBitmap(): Flow<Bitmap> = flow {
        // Each path emitted by captureImage() becomes one Bitmap in the returned flow.
        binding.content.captureImage().collect { path ->
            emit(
                if (File(path).exists()) {
                    BitmapFactory.decodeFile(path)
                } else {
                    // A missing capture file still yields a 1x1 transparent bitmap, so collectors
                    // always receive a value instead of null.
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }
            )
        }
    }

    private fun showLoadingDialog() {
        dismissLoadingDialog()
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.showSafely(parentFragmentManager)
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun fadeOutContent() {
        // Fades the card from fully opaque to invisible over 200 ms before the dialog goes away.
        ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                // Only the end callback dismisses; a cancelled animation leaves the dialog open.
                override fun onAnimationEnd(animation: Animator) = dismissSafely()
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.sharePlatformListView.selectFirstVipItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView() //首次上弹动画效果
        // Hands this dialog over as shareCanvas and binds the mediator to viewLifecycleOwner, so
        // its callbacks stop with the view.
        AsyncShareComponentMediator(
            lifecycleOwner = viewLifecycleOwner,
            permissionRequester = LifecyclePermissionRequester(
                viewLifecycleOwner,
                requireActivity().activityResultRegistry
            ),
            shareCanvas = this,
            platformListView = binding.sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = {
                fadeOutContent()
            },
            doOnSaveToVideo = {
                binding.content.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // The file name is the current time in whole seconds, so two captures within
                    // the same second share one path.
                    val videoPath =
                        "${App.instance.externalCacheDir?.absolutePath}/capture/${System.currentTimeMillis() / 1000}.mp4"
                    // Records one second of the content view; the loading dialog covers the
                    // capture and the finish event is reported with the "live图" target when it
                    // ends.
                    binding.content.captureVideo(
                        videoPath,
                        durationMs = 1000,
                        startAction = {
                            showLoadingDialog()
                        },
                        endAction = {
                            dismissLoadingDialog()
                            UserEventReporter.reportMap(
                                "diary_mood_share_finish",
                                mapOf("from" to dateRangeLabel, "to" to "live图")
                            )
                        }
                    ).catch {
                        // Capture errors are only logged, and the user sees no message.
                        LogUtils.logDebug(it.message)
                    }.collect { path ->
                        if (MediaFileUtils.copyVideoToGallery(path)) {
                            // The cache copy is deleted and a toast shown only after the gallery
                            // copy succeeds; otherwise the file stays in the cache.
                            MediaFileUtils.deleteFileByPath(path)
                            App.context.showShortToast(getString(R.string.mood_review_capture_video_success))
                        }
                    }
                }
            },
            doOnShareResult = { platform ->
                UserEventReporter.reportMap(
                    "diary_mood_share_finish",
                    mapOf(
                        "from" to dateRangeLabel,
                        "to" to AsyncSharePlatformListView.Platform.getLabel(platform)
                    )
                )
            }
        ).attach()
        binding.composeContent.setContent {
            // The three size checks do not overlap, so at most one layout is composed; any other
            // size renders nothing and leaves dateRangeLabel empty.
            if (moods.size == 1) {
                dateRangeLabel = "1天"
                // Picks one random title from the one-day array and prefixes it with "# " for the
                // single-mood layout.
                val distance = requireContext().resources.getStringArray(R.array.mood_share_oneday_titles).random()
                OneDay(moods.first(), "# $distance")
            }
            if (moods.size == 3) {
                dateRangeLabel = "3天"
                val distance = requireContext().resources.getStringArray(R.array.mood_share_title).random()
                ThreeDay(3, moods, distance)
            }
            if (moods.size == 7) {
                dateRangeLabel = "7天"
                val distance = requireContext().resources.getStringArray(R.array.mood_share_title).random()
                SevenDay(7, moods, distance)
            }

            // This call sits in the composable body, so it runs on every composition of the
            // content, not only once per dialog.
            UserEventReporter.reportMap(
                "diary_mood_share_show",
                mapOf("from" to dateRangeLabel)
            )
        }
        // Starts the platform list's entry animation right after the content is composed.
        binding.sharePlatformListView.showWithAnimation()
    }

    companion object {
        fun show(
            lifecycleScope: LifecycleCoroutineScope,
            fm: FragmentManager,
            onHide: () -> Unit = {}
        ) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // The calendar is moved to day 1 of the current month for the start date and
                    // then to that month's last day for the end date, so in a 30-day month the
                    // request covers the 1st through the 30th.
                    val endCalendar =
                        Calendar.getInstance()
                            .apply {
                                set(
                                    Calendar.DAY_OF_MONTH,
                                    1
                                )
                            }
                    val formatStart =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(endCalendar.time)
                    endCalendar.set(
                        Calendar.DAY_OF_MONTH,
                        endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    val formatEnd =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .format(endCalendar.time)
                    // A failed request or a response code other than 200 ends here without calling
                    // onHide, so the caller is not notified in that case.
                    try {
                        withContext(Dispatchers.IO) {
                            NetworkClient.uploadProfileImage(
                                formatStart,
                                formatEnd
                            )?.takeIf {
                                it.code == 200
                            }?.data?.apply {
                                withContext(Dispatchers.Main) {
                                    // Only moods with a non-empty pagValue count; for example 4
                                    // fetched moods with 3 non-empty values open the three-day
                                    // dialog.
                                    moods?.filter { StringUtils.isNotEmpty(it.pagValue) }
                                        ?.apply {
                                            when (size) {
                                                1, 3, 7 -> {
                                                    MoodShareDialog(
                                                        this,
                                                        onHide
                                                    ).showSafely(fm)
                                                }

                                                else -> {
                                                    // When the filtered count is not 1, 3 or 7 no dialog
                                                    // is shown, and onHide is called at once so the
                                                    // caller still gets its callback.
                                                    onHide.invoke()
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.logDebug(e.message)
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Calls onHide on every dismissal, whether from the close fade or a system dismiss.
        onHide.invoke()
    }
}
