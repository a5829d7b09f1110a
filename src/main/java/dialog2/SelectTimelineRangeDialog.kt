package dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.TimeFormatter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSelectTimelineRangeBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import androidx.core.content.res.ResourcesCompat
import to.TimelineFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import widget.ext.setOnClickListenerDebounced

class SelectTimelineRangeDialog : BaseDialog<DialogSelectTimelineRangeBinding>(
    TimelineBindingInflater
) {

    /**
     * Start of the day in seconds, multiplied by 1000 wherever it is put into a Calendar.
     */
    private var todoBegin: Long by nonNullArgument(0L)
    /**
     * Seconds timestamps of an existing range; 0 in either one means there is no range, so the
     * wheels start from the current time.
     */
    private var begin: Long by nonNullArgument(0L)
    private var end: Long by nonNullArgument(0L)

    /**
     * An ordinary field with a no-op default. Unlike the three values above, it is not kept in the
     * arguments.
     */
    private var onRangeSelected: (Long, Long) -> Unit = { _, _ -> }

    /**
     * Pads to two digits, so 5 becomes "05". getBeginSeconds and getEndSeconds parse these strings
     * back with toInt.
     */
    private val formatter: (Int) -> String = { "%02d".format(it) }
    /**
     * Shared by onViewCreated and updateTips. Each use sets timeInMillis first, so no earlier
     * value is carried over.
     */
    private val calendar = Calendar.getInstance()

    override fun getWindowAnimations(): Int {
        return R.style.ScaleAnimation
    }

    override fun getThemeResId(): Int {
        return R.style.DefaultTransitionDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        calendar.timeInMillis = todoBegin * 1000
        binding.beginDate.text = TimelineFormatter.formatDate(requireContext(), calendar)

        val hours = (0..23).map(formatter)
        val minutes = (0..59).map(formatter)

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.app_score)

        binding.beginHour.typeface = typeface
        binding.beginMinute.typeface = typeface

        binding.endHour.typeface = typeface
        binding.endMinute.typeface = typeface

        binding.beginHour.setData(hours)
        binding.beginMinute.setData(minutes)

        binding.endHour.setData(hours)
        binding.endMinute.setData(minutes)

        val beginTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        beginTime.timeInMillis = System.currentTimeMillis()
        endTime.timeInMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)

        LogUtils.logInfoWithTag("INAN_TIMELINE", "$begin, $end")
        // Both must be nonzero to override the defaults. For example, at 23:45 with no range, the
        // end wheels start at 00:15, thirty minutes later on the clock.
        if (begin != 0L && end != 0L) {
            beginTime.timeInMillis = begin * 1000
            endTime.timeInMillis = end * 1000
        }

        // Item indexes equal their values because both lists start at 0, so an hour of 9 selects
        // "09".
        binding.beginHour.defaultPosition = beginTime.getHourOfDay()
        binding.beginMinute.defaultPosition = beginTime.getMinute()

        binding.endHour.defaultPosition = endTime.getHourOfDay()
        binding.endMinute.defaultPosition = endTime.getMinute()

        // One listener serves all four wheels, so any change recomputes the tip.
        val changedListener = object : WheelViewListenerAdapter() {
            override fun onWheelSelected(view: WheelView?, position: Int) {
                super.onWheelSelected(view, position)
                updateTips()
            }
        }

        binding.beginHour.setOnWheelChangedListener(changedListener)
        binding.beginMinute.setOnWheelChangedListener(changedListener)
        binding.endHour.setOnWheelChangedListener(changedListener)
        binding.endMinute.setOnWheelChangedListener(changedListener)

        // Sets the tip for the starting selection before any wheel moves.
        updateTips()

        ViewSelectBottomButtonsBinding
            .bind(binding.root)
            .also {
                it.cancel.setOnClickListenerDebounced {
                    SoundEffectManager.playCancelKey()
                    dismissSafely()
                }
            }
            .also {
                it.ensure.setOnClickListenerDebounced {
                    SoundEffectManager.playSaveKey()
                    val beginSeconds = getBeginSeconds()
                    val endSeconds = getEndSeconds()
                    // Both values are seconds since midnight, not timestamps. End can be less than
                    // or equal to begin, and no next-day day is added here, unlike in updateTips.
                    this@SelectTimelineRangeDialog.onRangeSelected(beginSeconds, endSeconds)
                    dismissSafely()
                }
            }
    }

    private fun getBeginSeconds(): Long {
        val beginHr = binding.beginHour.getCurrentItem<String>().toInt()
        val beginMin = binding.beginMinute.getCurrentItem<String>().toInt()
        // For example, 07:30 gives (7 * 60 + 30) * 60 = 27000 seconds.
        val beginSecs = (beginHr * 60 + beginMin) * 60
        return beginSecs.toLong()
    }

    private fun getEndSeconds(): Long {
        val endHr = binding.endHour.getCurrentItem<String>().toInt()
        val endMin = binding.endMinute.getCurrentItem<String>().toInt()

        val endSecs = (endHr * 60 + endMin) * 60
        return endSecs.toLong()
    }

    // Shows the full range only when the end time falls on the next day
    private fun updateTips() {
        try {
            val beginSeconds = getBeginSeconds()
            val beginTimestamp = todoBegin + beginSeconds

            val endMs = getEndSeconds()
            // An equal begin and end also counts as the next day, so 08:00 to 08:00 shows a
            // 24-hour span.
            val endNextDay = if (endMs <= beginSeconds) {
                TimeUnit.DAYS.toSeconds(1)
            } else 0L

            val endTimestamp = todoBegin + endMs + endNextDay
            // A same-day range leaves the tip empty. The timestamps above are only formatted on
            // the next-day path.
            if (endMs > beginSeconds) {
                binding.tips.text = ""
                return
            }

            calendar.timeInMillis = beginTimestamp * 1000
            val beginString = TimeFormatter.formatTime(requireContext(), calendar)

            calendar.timeInMillis = endTimestamp * 1000
            val endString = TimeFormatter.formatTime(requireContext(), calendar)

            binding.tips.text = "${beginString}-${endString}"
        } catch (ex: Throwable) {
            // Any failure while reading the wheels or formatting only gets logged, and the tip
            // keeps its previous text.
            LogUtils.logError(ex, "")
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager,
                 start: Long,
                 begin: Long,
                 endTs: Long,
                 onRangeSelected: (Long, Long) -> Unit
        ) {
            SelectTimelineRangeDialog()
                .apply {
                    this.todoBegin = start
                    this.begin = begin
                    this.end = endTs
                    this.onRangeSelected = onRangeSelected

                    this.showDialogSafely(fragmentManager)
                }
        }
    }

    /**
     * Adapts the generated inflate method to the function type passed to BaseDialog.
     */
    private object TimelineBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectTimelineRangeBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogSelectTimelineRangeBinding {
            return DialogSelectTimelineRangeBinding.inflate(p1, p2, p3)
        }
    }
}
