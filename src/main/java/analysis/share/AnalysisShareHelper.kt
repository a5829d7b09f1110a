/*
 * Builds each statistics share card off-screen and hands it to the share dialog as a PNG file.
 * Every method follows the same path: it reports a stats_share_show event with the card's label,
 * inflates the card's binding, and fills it with the given bitmap and text. It then captures the
 * root view as an ARGB_8888 bitmap, writes it to the activity's cache directory under a name taken
 * from the current time in milliseconds, and opens ShareDialogFragment with the file path and the
 * same label. The user-info card does this inside the activity's lifecycle coroutine because it
 * must first fetch the avatar.
 */
package analysis.share

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.graphics.Bitmap
import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.calendar.formatTime
import app.ext.captureBitmap
import app.ext.saveBitmapToFile
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.ui.UserEventReporter
import challenge.ChallengeShareHelper.CustomUnderlineSpan
import challenge.applyPlaceholderSpans
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.AnalysisShareFocusBinding
import com.valmevik.todolist.databinding.AnalysisSharePlanBinding
import com.valmevik.todolist.databinding.AnalysisShareObreNexBinding
import com.valmevik.todolist.databinding.AnalysisShareUserInfoBinding
import com.valmevik.todolist.user.login.LoginManager
import app.ext.dp
import app.ext.sp
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renders the analysis share cards into PNG files in the cache directory
 * and opens the share dialog for them.
 */
object AnalysisShareHelper {

    fun shareFocusRecord(
        activity: FragmentActivity,
        label: String,
        bitmap: Bitmap
    ) {
        UserEventReporter.reportEvent("stats_share_show", "专注记录")
        val binding = AnalysisShareFocusBinding.inflate(activity.layoutInflater)
        binding.imageview.setImageBitmap(bitmap)
        // The label is passed both as the text and as the placeholder argument, with a 4dp
        // underline span.
        binding.date.text = label.applyPlaceholderSpans(
            label,
            CustomUnderlineSpan(Color.parseColor("#FFF399"), 4f.dp)
        )
        val bmp = binding.root.captureBitmap(Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
        bmp.saveBitmapToFile(file)
        ShareDialogFragment.show(activity.supportFragmentManager, file.absolutePath, "专注记录")
    }

    fun sharePlanPriority(
        activity: FragmentActivity,
        time: Long,
        bitmap: Bitmap
    ) {
        UserEventReporter.reportEvent("stats_share_show", "完成计划优先级")
        val binding = AnalysisSharePlanBinding.inflate(activity.layoutInflater)
        binding.imageview.setImageBitmap(bitmap)
        val shareText =
            if (DateTimeUtil.todayStartSeconds() == time / 1000) {
                activity.getString(R.string.item_analysis_headline_today)
            } else {
                // Otherwise the share_plan_priority_text string serves as the format pattern for
                // the given time.
                Calendar.getInstance()
                    .formatTime(time, activity.getString(R.string.share_plan_priority_text))
            }
        binding.textview.text = shareText.applyPlaceholderSpans(
            shareText,
            CustomUnderlineSpan(Color.parseColor("#FFF399"), 3f.dp)
        )
        val bmp = binding.root.captureBitmap(Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
        bmp.saveBitmapToFile(file)
        ShareDialogFragment.show(activity.supportFragmentManager, file.absolutePath, "完成计划优先级")
    }

    fun shareObreNex(
        activity: FragmentActivity,
        date: String,
        count: Int,
        totalCount: Int,
        planDailyCompletedCount: String,
        planCompletedRate: String,
        bitmap: Bitmap
    ) {
        UserEventReporter.reportEvent("stats_share_show", "计划记录")
        val binding = AnalysisShareObreNexBinding.inflate(activity.layoutInflater)
        binding.imageview.setImageBitmap(bitmap)
        binding.date.text = date.applyPlaceholderSpans(
            date,
            CustomUnderlineSpan(Color.parseColor("#FFF399"), 4f.dp)
        )
        // Count and total go into separate views, and the total gets a leading slash, so count 3
        // and totalCount 5 show as 3 and /5 side by side.
        binding.headerContent0.text = "$count"
        binding.headerContent1.text = "/$totalCount"
        binding.headerContent2.text = planDailyCompletedCount
        binding.headerContent3.text = planCompletedRate
        binding.imageview.setImageBitmap(bitmap)
        val bmp = binding.root.captureBitmap(Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
        bmp.saveBitmapToFile(file)
        ShareDialogFragment.show(activity.supportFragmentManager, file.absolutePath, "计划记录")
    }

    fun shareUserInfo(
        activity: FragmentActivity,
        days: Int
    ) {
        // Running in lifecycleScope ties the avatar load and the capture to the activity, so both
        // are cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            UserEventReporter.reportEvent("stats_share_show", "坚持做计划天数")
            val binding = AnalysisShareUserInfoBinding.inflate(activity.layoutInflater)
            binding.nickname.setText(LoginManager.getNickname())
            // Avatar load is best effort: any failure is logged and the avatar stays empty
            val bmp = runCatching {
                // Glide's submit().get() blocks the calling thread, so it runs on the IO
                // dispatcher. The 3-second limit makes a slow load throw, and runCatching turns
                // that into a null bitmap.
                withContext(Dispatchers.IO) {
                    Glide.with(binding.avatar)
                        .asBitmap()
                        .load(LoginManager.getPhoto())
                        .transform(CircleCrop())
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            }.onFailure { LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", it) }.getOrNull()
            // runCatching also catches the CancellationException that withContext throws when the
            // scope is cancelled. This check therefore stops the coroutine before it touches the
            // views or writes a file.
            ensureActive()
            binding.avatar.setImageBitmap(bmp)
            val content = activity.getString(R.string.item_analysis_headline_user_share, days)
            // Unlike the other cards, only the days number is passed as the placeholder, and it
            // gets both a 30sp size span and the underline.
            binding.insistDays.text = content.applyPlaceholderSpans(
                days.toString(),
                AbsoluteSizeSpan(30.sp),
                CustomUnderlineSpan(Color.parseColor("#FFF399"), 4f.dp)
            )
            val viewBmp = binding.root.captureBitmap(Bitmap.Config.ARGB_8888)
            val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
            viewBmp.saveBitmapToFile(file)
            ShareDialogFragment.show(activity.supportFragmentManager, file.absolutePath, "坚持做计划天数")
        }
    }
}
