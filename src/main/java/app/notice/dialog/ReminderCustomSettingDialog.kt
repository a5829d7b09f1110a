/*
 * Shows a bottom dialog where the user picks a reminder offset (days or weeks ahead) plus an hour
 * and minute, then returns the choice through a callback. show() fills the fragment fields before
 * the dialog is shown. onViewCreated wires the wheels and tabs and then clicks the day tab, which
 * fills the offset wheel and draws the first preview label. Every wheel selection recomputes that
 * preview label from beginTime. onResume refreshes the VIP lock icons and WeChat status, and
 * confirm passes getReminderTime() and the switcher state to onTimeSelected.
 */
package app.notice.dialog

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import app.analytics3.AnalyticsHub
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.calendar.getMonthNumber
import app.calendar.setDayOfMonth
import app.calendar.setHourOfDay
import app.calendar.setMinute
import app.common.fragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helper.ReminderHelper
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.ext.invisible
import app.ui.ext.visible
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WechatNoticeSetActivity
import com.valmevik.todolist.databinding.DialogReminderCustomSettingLayoutBinding
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.BaseDialog
import viewext.setStartDrawableRes
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar

class ReminderCustomSettingDialog : BaseDialog<DialogReminderCustomSettingLayoutBinding>(DialogReminderCustomSettingLayoutBinding::inflate) {

    companion object {
        /**
         * Fills the new instance's arguments and callback inside apply, so all of them are set
         * before showDialogSafely adds it. showContinuous decides whether the continuous-reminder
         * row is visible.
         */
        fun show(
            fm: FragmentManager,
            beginTime: Long,
            todoId :String?,
            isSelected: Boolean,
            showContinuous : Boolean = false,
            onCreateListener: (ReminderTime, Boolean) -> Unit
        ) {
            showDialogSafely(
                ReminderCustomSettingDialog().apply {
                    this.todoId = todoId
                    this.beginTime = beginTime
                    this.isSelected = isSelected
                    this.showSwitcher = showContinuous
                    this.onTimeSelected = onCreateListener
                },
                fm
            )
        }
    }

    /**
     * These four are read from the fragment through fragmentExtra; beginTime falls back to 0L and
     * the two flags fall back to false.
     */
    private var todoId : String? by fragmentExtra()
    private var beginTime: Long by fragmentExtra(default = 0L)
    private var isSelected: Boolean by fragmentExtra(default = false)
    private var showSwitcher : Boolean by fragmentExtra(default = false)
    /**
     * Set to true only by onWechatCloseClick. It is public so the caller can read it after the
     * dialog closes.
     */
    var wechatCloseClicked = false
    /**
     * Unlike the fields above, this is a plain field, so an instance not created through show()
     * keeps the no-op callback and confirm does nothing beyond dismissing.
     */
    private var onTimeSelected: (reminderTime: ReminderTime, isConsecutive: Boolean) -> Unit = { _, _ -> }
    /**
     * Each wheel shows one row per element, so a wheel position is also the value. Examples: 31
     * day offsets, 5 week offsets, 24 hours and 60 minutes.
     */
    private val dayOfMonthRange = (0..30).toList()
    private val weekRange = (0..4).toList()
    private val hourRange = (0..23).toList()
    private val minuteRange = (0..59).toList()

    /**
     * Mode index is 0 for the day tab and 1 for the week tab. A wheel position outside its range
     * becomes 0, and a negative offset position is clamped to 0. Example: day tab with type 2,
     * hour 8, minute 30 gives ReminderTime(0, 2, hoursMinutesToMillis(8, 30)).
     */
    fun getReminderTime(): ReminderTime {
        val weekIndex = if (binding.tvDay.isSelected) 0 else 1
        val hours = hourRange.getOrNull(binding.hour.currentPosition) ?: 0
        val minutes = minuteRange.getOrNull(binding.minute.currentPosition) ?: 0
        val timestamp = ReminderHelper.hoursMinutesToMillis(hours, minutes)
        return ReminderTime(weekIndex, binding.type.currentPosition.coerceAtLeast(0), timestamp)
    }

    /**
     * Rebuilds a candidate moment from beginTime's date: the day of month is moved back by the
     * ReminderTime's getWeekIndex(), then the wheel hour and minute are applied. A result earlier
     * than now shows the invalid label instead of the date.
     */
    private fun updateTimeLabel() {
        val selectTime = getReminderTime()
        val beginTimeCalendar = Calendar.getInstance()
        beginTimeCalendar.timeInMillis = beginTime
        beginTimeCalendar.setDayOfMonth(
            beginTimeCalendar.getDayOfMonth() - selectTime.getWeekIndex()
        )
        beginTimeCalendar.setHourOfDay(selectTime.getHours())
        beginTimeCalendar.setMinute(selectTime.getMinutes())
        val selectTimeInMills = beginTimeCalendar.timeInMillis
        if (selectTimeInMills < System.currentTimeMillis()) {
            binding.invalidTime.visible()
            binding.validTime.invisible()
        } else {
            binding.invalidTime.invisible()
            binding.validTime.visible()
            // Hour and minute are zero-padded, so 7:05 shows as "07" and "05". Month and date are
            // passed unpadded.
            binding.validTime.text =
                getString(
                    R.string.reminder_will_become_effective_on_what_month_what_day,
                    beginTimeCalendar.getMonthNumber().toString(),
                    beginTimeCalendar.getDate().toString(),
                    String.format("%02d", beginTimeCalendar.getHourOfDay()),
                    String.format("%02d", beginTimeCalendar.getMinute()),
                )

        }
    }

    /**
     * Runs again after returning from the VIP or WeChat screens started below, so the lock icons
     * and status text reflect any change made there.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.logDebugWithTag("INAN_COLLECTION_BOX", Preference.wechatReminderCloseTimes.toString())
        // 非会员展示所有皇冠
        val hasCrown =
            !LoginManager.isVip()
        // Passing 0 as the drawable resource is used to clear the icon for VIP users.
        binding.tvContinuous.setStartDrawableRes(if (hasCrown) R.drawable.ic_vip_lock else 0)

        binding.tvWechat.setStartDrawableRes(if (hasCrown) R.drawable.ic_vip_lock else 0)

        // Status text has three cases. No WeChat connection, or one whose status is false, gives
        // the unbound text. A bound connection gives the enabled or not-enabled text depending on
        // Preference.wechatNoticeEnabled.
        val name = Preference.userInfo?.connectList?.firstOrNull {
            it.type == "wechat"
        }?.let {
            if (it.status) {
                if(!Preference.wechatNoticeEnabled){
                    "未开启"
                } else {
                    "已开启"
                }
            } else {
                "未绑定"
            }
        } ?: "未绑定"
        binding.wechatStatus.text = name
    }

    override fun getThemeResId() = R.style.App_Dialog_FullScreen_Alpha

    override fun getWindowAnimations(): Int = R.style.App_Dialog_SlideUpAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any throwable during setup is reported to AnalyticsHub and the remaining steps are
        // skipped, so a partly wired dialog can still appear.
        try {
            binding.ctnWechat.setOnClickListenerDebounced(block = ::openWechatNoticeSet)
            binding.hour.setData(hourRange.map { String.format("%02d", it) })
            binding.minute.setData(minuteRange.map { String.format("%02d", it) })
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
            binding.type.setTypeface(typeface)
            binding.hour.setTypeface(typeface)
            binding.minute.setTypeface(typeface)
            val wheelChangedListener = object : OnWheelChangedListener {
                override fun onWheelLoopFinished(wheelView: WheelView?) {

                }

                override fun onWheelScrolled(wheelView: WheelView?, value: Int) {

                }

                override fun onWheelScrollStateChanged(wheelView: WheelView?, value: Int) {

                }

                // Refreshes the effective-time label while the view is still alive
                override fun onWheelSelected(wheelView: WheelView?, position: Int) {
                    if (this@ReminderCustomSettingDialog.view != null) {
                        updateTimeLabel()
                    }
                }

            }
            binding.type.setOnWheelChangedListener(wheelChangedListener)
            binding.hour.setOnWheelChangedListener(wheelChangedListener)
            binding.minute.setOnWheelChangedListener(wheelChangedListener)
            binding.tvDay.setOnClickListenerDebounced(block = ::onDayTabClick)
            binding.tvWeek.setOnClickListenerDebounced(block = ::onWeekTabClick)

            binding.root.findViewById<View>(R.id.cancel).setOnClickListenerDebounced(block = ::onCancelClick)
            binding.root.findViewById<View>(R.id.confirm).setOnClickListenerDebounced(block = ::onConfirmClick)
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            // The hour and minute wheels start at the current time.
            binding.hour.setDefaultPosition(calendar.getHourOfDay())
            binding.minute.setDefaultPosition(calendar.getMinute())

            // Sent after the listeners are wired so the day tab's handler runs. That handler fills
            // the type wheel, which is empty until then, and draws the first label.
            binding.tvDay.performClick()


            binding.wechatTv.setOnClickListenerDebounced(
                block = ::onWechatTipClick
            )
            binding.wechatClose.setOnClickListenerDebounced(block = ::onWechatCloseClick)

            binding.continuous.setVisibility(
                if (showSwitcher) View.VISIBLE
                else View.GONE
            )
            // Starts from the caller's isSelected. Only VIP users can toggle it afterwards.
            binding.switcher.isSelected = isSelected
            binding.switcher.setOnClickListenerDebounced(block = ::onSwitcherClick)

            binding.wechatStatus.setOnClickListenerDebounced(block = ::onWechatStatusClick)
        } catch (e: Throwable) {
            AnalyticsHub.onError(e)
        }
    }

    override fun onDialogCreated(dialog: Dialog) {
        super.onDialogCreated(dialog)
        // With ADJUST_PAN the window is shifted rather than resized when the soft keyboard opens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Selects the day tab, fills the offset wheel with 31 entries (position 0 is labelled today,
     * position n is n days later), then refreshes the label, since the mode index changed.
     */
    private fun selectDayMode() {
        // Day
        binding.tvDay.isSelected = true
        binding.indicatorDay.visibility = View.VISIBLE
        // Week
        binding.tvWeek.isSelected = false
        binding.indicatorWeek.visibility = View.INVISIBLE
        // TimeRange
        binding.type.setData(dayOfMonthRange.map {
            if (it == 0) getString(R.string.today)
            else getString(R.string.days_after, it.toString())
        })
        updateTimeLabel()
    }

    /**
     * Week mode works the same way with 5 entries, 0 to 4 weeks after today. The mode index in
     * getReminderTime becomes 1.
     */
    private fun selectWeekMode() {
        // Day
        binding.tvDay.isSelected = false
        binding.indicatorDay.visibility = View.INVISIBLE
        // Week
        binding.tvWeek.isSelected = true
        binding.indicatorWeek.visibility = View.VISIBLE
        // TimeRange
        binding.type.setData(weekRange.map { if (it == 0) getString(R.string.today) else getString(R.string.week_after, it.toString()) })
        updateTimeLabel()
    }

    private fun openWechatNoticeSet(view : View){
        SoundEffectManager.playClick()
        WechatNoticeSetActivity.start(requireContext())
    }

    /**
     * Non-VIP users are sent to the purchase screen with a source tag and the switcher keeps its
     * state. VIP users toggle it in place.
     */
    private fun onSwitcherClick(view : View){
        if(!LoginManager.isVip()) {
            VipProductsV2Activity.start(
                requireContext(),
                "功能_功能解锁_持续提醒"
            )
        } else {
            binding.switcher.isSelected = !binding.switcher.isSelected
        }
    }

    /**
     * Uses the same VIP gate as the switcher. Only VIP users reach the WeChat notice settings from
     * the status text.
     */
    private fun onWechatStatusClick(view : View){
        if(!LoginManager.isVip()) {
            VipProductsV2Activity.start(
                requireContext(),
                "功能_功能解锁_微信辅助提醒"
            )
        } else {
            WechatNoticeSetActivity.start(requireContext())
        }
    }

    private fun onDayTabClick(view: View) {
        selectDayMode()
    }

    private fun onWeekTabClick(view: View) {
        selectWeekMode()
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    /**
     * Reads the time before dismissing, while binding is still usable, and passes the switcher
     * state as the consecutive flag.
     */
    private fun onConfirmClick(view: View) {
        val selectedReminderTime = getReminderTime()
        onTimeSelected.invoke(selectedReminderTime, binding.switcher.isSelected)
        dismissSafely()

    }

    private fun onWechatTipClick(view: View){
        WechatNoticeSetActivity.start(requireContext())
    }

    /**
     * Adds one to the close count held in Preference and hides the WeChat row for this dialog.
     * Nothing here reads the count back except the debug log in onResume.
     */
    private fun onWechatCloseClick(view: View){
        wechatCloseClicked = true
        Preference.wechatReminderCloseTimes = Preference.wechatReminderCloseTimes + 1
        binding.wechat.invisible()
    }
}
