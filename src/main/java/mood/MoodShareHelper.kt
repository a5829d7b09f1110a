/*
 * Turns mood data into shareable images by inflating a layout that is never attached to the
 * screen, filling its views, loading pictures with Glide on the IO dispatcher, and capturing the
 * layout's root as an ARGB_8888 bitmap. shareMoodCard passes that bitmap straight to shareBitmap.
 * shareExperience instead saves it to a cache file and opens ShareImageDialog, whose callback
 * reports a tracking event through trackShareFinish. Both run their work in the activity's
 * lifecycleScope, so the coroutine is cancelled when that lifecycle is destroyed.
 */
package mood

import widget.ext.intDpToPx
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import analysis.ui.adapter.GridSpacingItemDecoration
import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.captureBitmap
import app.ext.saveBitmapToFile
import app.ext.shareBitmap
import app.log.LogUtils
import app.mood.dialog.MoodDialog
import app.mood.grid.MoodAdapter
import app.mood.grid.MoodImageBean
import app.mood3.MoodLabel
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DiaryShareCaptureViewBinding
import com.valmevik.todolist.databinding.ShareMoodBinding
import com.valmevik.todolist.mood.review.share.ShareImageDialog
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.review.DiaryAdapter
import java.io.File
import java.util.concurrent.TimeUnit

object MoodShareHelper {

    fun shareMoodCard(
        label: MoodLabel?,
        date: String,
        content: String,
        images: List<MoodImageBean>?,
        activity: FragmentActivity
    ) {
        val binding = ShareMoodBinding.inflate(activity.layoutInflater)
        val dayMillis = MoodHelper.parseDateMillis(date)
        binding.date.text = MoodHelper.formatWeekdayDate(dayMillis)
        // The label view is filled only when a label exists and its title is non-empty; otherwise
        // its layout defaults stay.
        if (label != null && label.title != "") {
            binding.label.text = label.title
            binding.label.background = MoodDialog.createBackground(label.color)
        }
        binding.content.text = content
        // Three columns with 7dp spacing on both axes.
        binding.recyclerview.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                intDpToPx(7),
                intDpToPx(7)
            )
        )
        val adapter = MoodAdapter(activity)
        binding.recyclerview.adapter = adapter
        // Every image is marked as not deletable before the list reaches the adapter. A null list
        // skips this step and the loading step, and null is then submitted.
        images?.forEach { image ->
            image.canDelete = false

        }
        activity.lifecycleScope.launch {
            val metric = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metric)
            // Each cell bitmap is a square a quarter of the screen width, e.g. 1080 px wide gives
            // 270 x 270 px.
            val cellSize = metric.widthPixels / 4
            // Glide's submit().get() blocks until the bitmap is ready, so the loads run on the IO
            // dispatcher and the view work resumes after them on the main thread.
            withContext(Dispatchers.IO) {
                images?.forEach { image ->
                    image.bitmap = Glide
                        .with(activity)
                        .asBitmap()
                        .centerCrop()
                        .load(image.image)
                        .submit(cellSize, cellSize).get()
                }
            }
            adapter.submitList(images)
            binding.root.captureBitmap(Bitmap.Config.ARGB_8888).shareBitmap(activity)
        }
    }

    fun shareExperience(
        activity: FragmentActivity,
        experience: Experience,
        captureViewHolder: DiaryAdapter.Capturable,
        doOnEnd: () -> Unit = {}
    ) {
        activity.lifecycleScope.launch {
            // Every experience share writes to this same path in the app cache directory.
            val target = File(App.context.cacheDir, "share.png")
            val binding =
                DiaryShareCaptureViewBinding.inflate(activity.layoutInflater)

            // A mood value of 0 always takes this branch, so the prepared bitmap from
            // captureViewHolder is shown instead of the mood container.
            if (!isEmptyExperience(experience)) {
                binding.imageview.visible()
                binding.containerMood.gone()
                // 有内容的分享
                binding.imageview.setImageBitmap(captureViewHolder.date)
            } else {
                // 没有心得，只有心情的分享
                binding.imageview.gone()
                binding.containerMood.visible()
                binding.tvMood.text = experience.moodTitle

                var bitmap: Bitmap?
                try {
                    // The mood image load waits at most 3 seconds. A timeout or any other error
                    // leaves bitmap null.
                    bitmap = withContext(Dispatchers.IO) {
                        Glide
                            .with(activity)
                            .asBitmap()
                            .load(experience.moodImg)
                            .submit()
                            .get(3, TimeUnit.SECONDS)
                    }
                } catch (e: Throwable) {
                    bitmap = null
                    LogUtils.logErrorWithTag("", "Ignore throwable and get: ", e)
                }

                if (bitmap == null) {
                    // Without a mood image the coroutine ends here, so nothing is captured or
                    // shown and doOnEnd is not called.
                    return@launch
                }

                binding.ivMood.setImageBitmap(bitmap)
                // recordTime is used when it is present and non-empty; otherwise the plain date is
                // shown.
                binding.date.text =
                    experience.recordTime?.takeIf { it.isNotEmpty() } ?: experience.date
            }

            var bitmap: Bitmap?
            try {
                // The avatar load also waits 3 seconds. Unlike the mood image, a failure here does
                // not stop the share, and a null bitmap leaves the avatar view empty.
                bitmap = withContext(Dispatchers.IO) {
                    Glide
                        .with(activity)
                        .asBitmap()
                        .load(LoginManager.getPhoto())
                        .transform(CircleCrop())
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            } catch (e: Throwable) {
                bitmap = null
                LogUtils.logErrorWithTag("", "Ignore throwable and get: ", e)
            }

            binding.avatar.setImageBitmap(bitmap)

            // The finished-days count is read from the database on the IO dispatcher and used as
            // the format argument of the subtitle string.
            val continuousDay = withContext(Dispatchers.IO) {
                TodolistDatabase.getFinishedDaysCount()
            }

            binding.nickname.text = LoginManager.getNickname()
            binding.subtitle.text = activity.getString(R.string.diary_share_used_days, continuousDay)
            // The capture happens only after every view above has been filled, so the saved file
            // shows the final content.
            binding.root.captureBitmap(Bitmap.Config.ARGB_8888).saveBitmapToFile(target)

            ShareImageDialog.show(activity.supportFragmentManager, target.absolutePath) { showDetail, platform ->
                trackShareFinish(experience, showDetail, platform)
            }

            // doOnEnd runs once ShareImageDialog.show returns, not when the user finishes sharing.
            doOnEnd()
        }
    }

    /**
     * true 无心得
     * false 有心得
     */
    private fun isEmptyExperience(experience: Experience): Boolean = if (experience.mood == 0) false else
        experience.content.isNullOrEmpty() && experience.tags.isEmpty() && experience.reviewContent == null

    /**
     * Called from the dialog's callback with whether details were shown and the chosen platform,
     * which is converted to its label for the event values.
     */
    private fun trackShareFinish(experience: Experience, showDetail: Boolean, platform: SharePlatformListView.Platform) {
        UserEventReporter.reportEvent(
            event = "my_diary_list_share_finish",
            values = mapOf(
                "diary" to if (experience.type == 0) "" else "",
                "stickers" to if (showDetail) "" else "",
                "" to SharePlatformListView.Platform.getLabel(platform)
            ),
        )
    }
}
