/*
 * Builds a shareable sign-in poster bitmap for a challenge by filling an inflated poster layout
 * off-screen and capturing it. The cover and the avatar are fetched with Glide on the IO
 * dispatcher, each with a three-second limit, while the texts come from the challenge, join info,
 * login state and today's date. The nested span draws a coloured strip under a run of text and is
 * used to highlight the clock-in day count.
 */
package challenge

import app.ext.ignoreThrowableAndGet
import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import transform.ImageTransform
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.calendar.getDayOfMonth
import app.calendar.getMonthIndex
import app.calendar.getYear
import app.content2.RandomPicker
import app.ext.captureBitmap
import app.log.LogUtils
import widget.ext.isValidUrl
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ChallengeSharePosterBinding
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.user.login.LoginManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChallengeShareHelper {
    /**
     * Must be called from a coroutine; the binding is filled step by step and captured only at the
     * end, so every field must be set before the final return.
     */
    suspend fun createSignInPoster(
        activity: FragmentActivity,
        challengeInfo: ChallengeInfo,
        joinInfo: ChallengeJoinInfo,
        totalFocusDuration: Int,
    ): Bitmap {
        val binding = ChallengeSharePosterBinding.inflate(activity.layoutInflater)
        val logTag = "_TL_"

        // 封面加载失败时只记录日志，海报照常生成
        val bitmap = try {
            // submit().get blocks for up to three seconds, so it runs on the IO dispatcher; a
            // timeout or load error lands in the catch and leaves the image empty.
            withContext(Dispatchers.IO) {
                if (challengeInfo.coverImg.isValidUrl()) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(challengeInfo.coverImg)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                } else null
            }
        } catch (throwable: Throwable) {
            LogUtils.logErrorWithTag(logTag, "Ignore throwable and get: ", throwable)
            null
        }
        binding.image.setImageBitmap(bitmap)
        // Only the "finish_focus" event shows the focus block with a duration text; any other
        // event shows the normal block instead.
        if (challengeInfo.eventCode == "finish_focus") {
            binding.containerFocus.visible()
            // The total is split as minutes: 135 gives 2 and 15 and so "2" hour unit "15" minute
            // unit, 120 drops the minute part, and 0 yields an empty string.
            val hour = totalFocusDuration / 60
            val min = totalFocusDuration % 60
            val hms = activity.getString(R.string.unit_hour)
            val mms = activity.getString(R.string.unit_min)
            val tv = when {
                hour != 0 && min != 0 -> "$hour$hms$min$mms"
                hour != 0 && min == 0 -> "$hour$hms"
                hour == 0 && min != 0 -> "$min$mms"
                else -> ""
            }
            binding.tvFocusDuration.text = tv
            binding.tvFocusDurationLabel.text = activity.getString(
                R.string.text_focus_info,
                challengeInfo.title
            )
        } else {
            binding.containerNormal.visible()
            val surpassRate = joinInfo.surpassRate
        }


        // The clock-in day count, formatted as text, is passed to applyPlaceholderSpans along with
        // a 24dp size span and the underline strip span.
        binding.tvSignInCount.text = activity.getString(
                R.string.text_clockin_info,
                joinInfo.clockinDays,
                challengeInfo.title
            ).applyPlaceholderSpans(joinInfo.clockinDays.toString(),
            AbsoluteSizeSpan(intDpToPx(24)),
            CustomUnderlineSpan(Color.parseColor("#FFF399"), floatDpToPx(4f))
        )

        ignoreThrowableAndGet(logTag) {
            withContext(Dispatchers.IO) {
                // An empty photo value is treated the same as no photo, so no Glide request is
                // made and the avatar ends up with no bitmap.
                val drawable = LoginManager.getPhoto().let {
                    if (it.isNullOrEmpty()) null else it
                }
                drawable?.let {
                    Glide.with(activity)
                        .asBitmap()
                        .transform(ImageTransform())
                        .load(it)
                        .submit()
                        .get(3, TimeUnit.SECONDS)
                }
            }
        }.let {
            binding.avatar.setImageBitmap(it)
        }

        binding.nickname.text = LoginManager.getNickname()
        binding.tvSentence.text = RandomPicker().pickDifferent("")

        // The date shown is the device's current local date at call time; the month name is looked
        // up by index in the months string array, so that array needs an entry for every index
        // getMonthIndex can return.
        val calendar = Calendar.getInstance()
        val date = calendar.getDayOfMonth().toString()
        binding.date.text = date
        val year = calendar.getYear().toString()
        binding.year.text = year
        val month = activity.resources.getStringArray(R.array.months)
        binding.month.text = month[calendar.getMonthIndex()]

        // The populated layout is rendered into an ARGB_8888 bitmap, which is the poster returned
        // to the caller.
        return binding.root.captureBitmap(Bitmap.Config.ARGB_8888)
    }

    /**
     * Replaces its text run with the same text drawn over a drawable strip of height bottomOffset
     * sitting on the line's bottom edge.
     */
    class CustomUnderlineSpan(private val drawable: Drawable, val bottomOffset: Float) :
        ReplacementSpan() {

        constructor(@ColorInt color: Int, bottomOffset: Float) : this(
            ColorDrawable(color),
            bottomOffset
        )

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The strip is as wide as the measured text; with bottom 100 and bottomOffset 12 it
            // spans y 88 to 100, and it is drawn before the text so the glyphs sit on top of it.
            val size = paint.measureText(text, start, end)
            drawable.setBounds(x.toInt(), (bottom - bottomOffset).toInt(), (x + size).toInt(), bottom)
            val bounds = drawable.bounds
            val width = canvas.width
            val height = canvas.height
            LogUtils.logVerboseWithTag("INAN_RESEARCH", "$bounds, $width-$height")
            drawable.draw(canvas)
            text?.subSequence(start, end)?.let {
                canvas.drawText(it, 0, it.length, x * 1f, y * 1f, paint)
            }
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "paint.fm=${paint.fontMetricsInt}, x=$x, y=$y, top=$top, bottom=$bottom, size=$size")

        }

        /**
         * Copies the paint's own metrics into fm so the replaced run keeps the normal line height,
         * and reports the measured text width truncated to an int.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val paintMetrics = paint.fontMetricsInt
            fm?.let {
                it.top = paintMetrics.top
                it.bottom = paintMetrics.bottom
                it.ascent = paintMetrics.ascent
                it.descent = paintMetrics.descent
                it.leading = paintMetrics.leading
            }
            val size = paint.measureText(text, start, end).toInt()
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "paint.fm=${paint.fontMetricsInt}, fm=$fm, size=$size")
            return size
        }

    }
}
