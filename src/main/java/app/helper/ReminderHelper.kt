package app.helper

import app.ui.ext.getString
import app.calendar.getDayOfMonth
import app.calendar.setDayOfMonth
import app.calendar.setHourOfDay
import app.calendar.setMinute
import app.focus.FocusPref
import app.log.LogUtils
import app.settings.DailyTip
import app.settings.FocusSetting
import app.settings.RemindSetting
import app.settings.TodoSound
import app.settings.WxSetting
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit

object ReminderHelper {
    /**
     * Snapshots the current FocusPref values into one FocusSetting. parseFocusSetting reads that
     * shape back.
     */
    fun buildFocusSetting(): FocusSetting {
        // FocusPref keeps the focus length in seconds, but FocusSetting carries minutes. Integer
        // division drops leftover seconds, so 1530 seconds becomes 25.
        val durationValue: Int = FocusPref.defaultFocusSeconds / 60
        val restDurationValue: Int = FocusPref.getRestDuration()
        val focusTimesValue: Int = FocusPref.focusTimes
        val isAutoCompleteTodos: Boolean = FocusPref.isAutoCompleteTodos()
        val isKeepScreenOn: Boolean = FocusPref.isKeepScreenOn

        // Two booleans fold into one code: 1 means reminder and vibration, 2 reminder only, 3
        // vibration only and 0 neither. parseFocusSetting splits these same codes back, so change
        // both together.
        val restReminderValue: Int
        if (FocusPref.isRestReminder && FocusPref.isRestVibration) {
            restReminderValue = 1
        } else if (FocusPref.isRestReminder) {
            restReminderValue = 2
        } else if (FocusPref.isRestVibration) {
            restReminderValue = 3
        } else {
            restReminderValue = 0
        }

        val isImmersiveModeValue: Boolean = FocusPref.isImmersiveMode
        // The floating-window switch is sent as a 1/0 int, while immersive mode and screen-on stay
        // booleans.
        val floatingWindowValue: Int = booleanToInt(FocusPref.isFloatWindowEnabled)
        val focusSetting = FocusSetting(
            durationValue,
            restDurationValue,
            focusTimesValue,
            isAutoCompleteTodos,
            isKeepScreenOn,
            restReminderValue,
            isImmersiveModeValue,
            floatingWindowValue
        )

        LogUtils.logVerboseWithTag("InanReminder", "RemindHelper.buildFocusSetting->$focusSetting")

        return focusSetting
    }

    /**
     * Hours are folded into minutes before converting, so 1 hour and 30 minutes becomes 90
     * minutes, which is 5,400,000 ms.
     */
    fun hoursMinutesToMillis(
        hours: Int,
        minutes: Int
    ): Long {
        return TimeUnit.MINUTES.toMillis((hours * 60).toLong() + minutes)
    }

    fun buildRemindSetting(): RemindSetting {
        val c = Calendar.getInstance()
        val morningTime: Long = com.valmevik.todolist.Preference.getMorningNoticeTime()
        val eveningTime: Long = com.valmevik.todolist.Preference.getEveningNoticeTime()
        val vipTime: Long = com.valmevik.todolist.Preference.getNoticeVipTime()
        val touchSoundFlag: Int = booleanToInt(com.valmevik.todolist.Preference.isVoiceKeyEnabledAlt())
        val dailyTipFlag: Int = booleanToInt(com.valmevik.todolist.Preference.isDailyRemindEnabled())
        val shakeFeedbackFlag: Int =
            booleanToInt(com.valmevik.todolist.Preference.isShakeFeedbackEnabled())
        val reportTipFlag: Int =
            booleanToInt(com.valmevik.todolist.Preference.isReporterNoticeEnabled())
        val finishSoundFlag: Int =
            booleanToInt(com.valmevik.todolist.Preference.isFinishSoundEnabled())
        val todoTipFlag: Int = booleanToInt(com.valmevik.todolist.Preference.isTodoTipEnabled())
        val holidayTipFlag: Int = booleanToInt(com.valmevik.todolist.Preference.isHolidayTipEnabled())
        val overrideDisturbFlag: Int =
            booleanToInt(com.valmevik.todolist.Preference.isOverrideDisturb())
        val popWindowFlag: Int = booleanToInt(com.valmevik.todolist.Preference.isPopNoticeEnabled())

        // Each daily tip carries a fixed index: 1 morning, 2 evening, 3 the vip time.
        // parseRemindSetting uses that index, not list position, to route each time and type back
        // to the right preferences.
        val dailyTipList: List<DailyTip> = listOf(
            DailyTip(
                morningTime,
                com.valmevik.todolist.Preference.getMorningTypeSelection(),
                1,
            ),
            DailyTip(
                eveningTime,
                com.valmevik.todolist.Preference.getEveningTypeSelection(),
                2,
            ),
            DailyTip(
                vipTime,
                com.valmevik.todolist.Preference.getVipTypeSelection(),
                3,
            )
        )

        // Sounds are listed from level 4 down to 1, and a missing title or URL becomes an empty
        // string. parseRemindSetting matches on level, so the list order does not matter there.
        val todoSoundList: List<TodoSound> = listOf(
            TodoSound(
                com.valmevik.todolist.Preference.getNoticeSound4Title() ?: "",
                com.valmevik.todolist.Preference.getNoticeSound4Url() ?: "",
                4,
            ),
            TodoSound(
                com.valmevik.todolist.Preference.getNoticeSound3Title() ?: "",
                com.valmevik.todolist.Preference.getNoticeSound3Url() ?: "",
                3,
            ),
            TodoSound(
                com.valmevik.todolist.Preference.getNoticeSound2Title() ?: "",
                com.valmevik.todolist.Preference.getNoticeSound2Url() ?: "",
                2,
            ),
            TodoSound(
                com.valmevik.todolist.Preference.getNoticeSound1Title() ?: "",
                com.valmevik.todolist.Preference.getNoticeSound1Url() ?: "",
                1,
            )
        )

        // The arguments are positional, so their order must follow RemindSetting's constructor.
        val reminderSetting = RemindSetting(
            touchSoundFlag,
            dailyTipFlag,
            shakeFeedbackFlag,
            dailyTipList,
            reportTipFlag,
            finishSoundFlag,
            todoSoundList,
            todoTipFlag,
            holidayTipFlag,
            overrideDisturbFlag,
            popWindowFlag
        )

        LogUtils.logVerboseWithTag(
            "InanReminder",
            "ReminderHelper.buildRemindSetting->$reminderSetting"
        )
        return reminderSetting
    }

    /**
     * The offsets always come from the parent's tips. The start time comes from bean when it is
     * given, otherwise from the parent, so an item can reuse its parent's reminders against its
     * own start.
     */
    fun buildReminderTimes(
			parent:	TodoBean, bean: TodoBean? = null
	)
    :	List<Long>	{
        val real =	bean ?: parent
        return	buildReminderTimes(parent.tips,	real.beginTime)
    }

    /**
     * Returns one epoch-millisecond time per tip, in tip order; an empty tip list gives an empty
     * result. beginTime is in seconds. Each tip first moves tip.days days back from the begin
     * date, then sets the time of day.
     */
    fun buildReminderTimes(tips:	List<Tip>,	beginTime:	Long)
            : List<Long>	{
        val result = mutableListOf<Long>()
        val instance = Calendar.getInstance()
        for	(tip	in	tips)	{
            // The calendar is reset from beginTime for each tip, so one tip's day shift never
            // carries into the next.
            instance.timeInMillis	= TimeUnit.SECONDS.toMillis(beginTime)
            instance.apply	{
                // With tip.days 0 the reminder stays on the begin date, and with 1 it falls on the
                // day before.
                setDayOfMonth(	getDayOfMonth()	-	tip.days	)
            }
            // tip.time is seconds from midnight. For example, 30600 gives hour 8 and minute
            // 510 % 60 = 30, which is 08:30. Only hour and minute are replaced here.
            val	hour	 =	TimeUnit.SECONDS.toHours(tip.time)
            val	mimuite	 =	TimeUnit.SECONDS.toMinutes(tip.time)	%	60
            instance.apply	{
                setHourOfDay(hour.toInt())
                setMinute(mimuite.toInt())
            }
            // Seconds and milliseconds are still those of beginTime, because only the hour and
            // minute were replaced.
            result	+=	instance.timeInMillis
        }
        return	result
    }

    /**
     * Writes each FocusSetting field back into FocusPref, undoing the packing done by
     * buildFocusSetting.
     */
    fun parseFocusSetting(settings: FocusSetting) {
        LogUtils.logVerboseWithTag("InanReminder", "RemindHelper.parseFocusSetting->$settings")

        val durationValue: Int = settings.focusDuration
        // The minutes are turned back into seconds, so 25 is stored as 1500.
        FocusPref.defaultFocusSeconds = durationValue * 60
        FocusPref.setRestDuration(settings.restDuration)
        FocusPref.setFocusTimes(settings.focusTimes)
        FocusPref.setAutoCompleteTodos(settings.autoCompleteTodos)
        FocusPref.setKeepScreenOn(settings.isKeepScreenOn)
        // Code 1 turns on both reminder and vibration, 2 only the reminder and 3 only vibration.
        // Code 0, or any other value, turns both off.
        FocusPref.setRestReminder(settings.isRestReminder == 1 || settings.isRestReminder == 2)
        FocusPref.setRestVibration(settings.isRestReminder == 1 || settings.isRestReminder == 3)
        FocusPref.setImmersiveMode(settings.isImmersiveMode)
        // Only exactly 1 enables the floating window. Unlike intToBoolean, a value such as 2
        // counts as off here.
        FocusPref.setFloatWindowEnabled(settings.isFloatingWindow == 1)
    }

    fun parseRemindSetting(remindSetting: RemindSetting) {
        LogUtils.logVerboseWithTag("InanReminder", "ReminderHelper.parseRemindSetting->$remindSetting")
        val c = Calendar.getInstance()

        com.valmevik.todolist.Preference.setVoiceKeyLegacy(intToBoolean(remindSetting.isTouchSound))
        com.valmevik.todolist.Preference.isDailyRemindEnabled = intToBoolean(remindSetting.isDailyTip)
        com.valmevik.todolist.Preference.setShakeFeedbackEnabled(intToBoolean(remindSetting.isShakeFeedback))
        com.valmevik.todolist.Preference.setReporterNotice(intToBoolean(remindSetting.isReportTip))
        com.valmevik.todolist.Preference.setFinishSoundEnabled(intToBoolean(remindSetting.isFinishSound))
        com.valmevik.todolist.Preference.setVoiceNotice(intToBoolean(remindSetting.isTodoTip))
        com.valmevik.todolist.Preference.setHolidayTip(intToBoolean(remindSetting.is_holiday_tip))
        com.valmevik.todolist.Preference.setOverrideDisturb(intToBoolean(remindSetting.isOverrideDisturb))
        com.valmevik.todolist.Preference.setPopNotice(intToBoolean(remindSetting.isPopWindow))

        // A null list leaves the stored daily-tip times untouched. An index outside 1 to 3 is
        // ignored, and a repeated index overwrites the earlier entry.
        val dailyTipList = remindSetting.dailyTips
        if (dailyTipList != null) {
            for (tip in dailyTipList) {
                val time: Long = tip.time
                val type: Int = tip.type
                when (tip.index) {
                    1 -> {
                        com.valmevik.todolist.Preference.setMorningNoticeTime(time)
                        com.valmevik.todolist.Preference.setMorningTypeSelection(type)
                    }
                    2 -> {
                        com.valmevik.todolist.Preference.setEveningNoticeTime(time)
                        com.valmevik.todolist.Preference.setEveningTypeSelection(type)
                    }
                    3 -> {
                        com.valmevik.todolist.Preference.setNoticeVipTime(time)
                        com.valmevik.todolist.Preference.setVipTypeSelection(type)
                    }
                }
            }
        }

        // A null list keeps the stored sounds, and unknown levels are skipped. Names and URLs are
        // stored as given, even when null, whereas buildRemindSetting reads them back with an
        // empty-string fallback.
        val todoSoundList = remindSetting.todoSounds
        if (todoSoundList != null) {
            for (sound in todoSoundList) {
                val tile: String? = sound.name
                val url: String? = sound.url
                when (sound.level) {
                    1 -> {
                        com.valmevik.todolist.Preference.setNoticeSound1Title(tile)
                        com.valmevik.todolist.Preference.setNoticeSound1Url(url)
                    }
                    2 -> {
                        com.valmevik.todolist.Preference.setNoticeSound2Title(tile)
                        com.valmevik.todolist.Preference.setNoticeSound2Url(url)
                    }
                    3 -> {
                        com.valmevik.todolist.Preference.setNoticeSound3Title(tile)
                        com.valmevik.todolist.Preference.setNoticeSound3Url(url)
                    }
                    4 -> {
                        com.valmevik.todolist.Preference.setNoticeSound4Title(tile)
                        com.valmevik.todolist.Preference.setNoticeSound4Url(url)
                    }
                }
            }
        }
    }

    fun parseWxSetting(wxSetting: WxSetting) {
        // Only exactly 1 turns the notice on; any other value turns it off.
        com.valmevik.todolist.Preference.setWechatNotice(wxSetting.isTips == 1)
    }

    /**
     * X小时X分钟
     */
    fun formatDuration(duration: Long): String {
        // duration is in milliseconds and seconds are dropped. For example, 5,400,000 ms gives 1
        // hour and 30 minutes. A part that is zero is left out, so 3,600,000 ms shows only the
        // hour.
        val hour: Long = TimeUnit.MILLISECONDS.toHours(duration)
        val minute: Long = (TimeUnit.MILLISECONDS.toMinutes(duration) % 60)
        return (if (hour > 0) hour.toString() + getString(R.string.hour) else "") + (if (minute > 0) minute.toString() + getString(
            R.string.minute
        ) else "")
    }

    /**
     * Any nonzero value counts as true, so -1 and 2 both map to true.
     */
    fun intToBoolean(flag: Int): Boolean {
        return flag != 0
    }

    fun booleanToInt(flag: Boolean): Int {
        return if (flag) 1 else 0
    }
}
