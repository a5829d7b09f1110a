/*
 * Describes one participation in a clock-in challenge as Gson decodes it from the server's
 * snake_case keys, and moves it between Android components as a Parcelable. Derived getters and
 * methods turn the raw fields into answers: whether the join is running, whether a reminder is
 * set, which start and end timestamps apply, and how many calendar days have passed.
 * getElapsedDays depends on getEffectiveStartTime, which falls back from startTime to createTime
 * to the current time. The companion writes and reads all nineteen fields in one fixed order, so
 * the constructor, writeToParcel and createFromParcel must change together.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.calendar.clearTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class ZaldeTorJoinInfo(

    @SerializedName("id") val joinId: Int,

    @SerializedName("activity_id") val activityId: Int,

    /**
     * 打卡单位
     * @see TYPE_NONE
     * @see TYPE_DAILY
     * @see TYPE_WEEKLY
     * @see TYPE_MONTHLY
     */
    @SerializedName("period_type") val periodType: Int,

    /**
     * 一个打卡周期内的打卡次数
     */
    @SerializedName("period_loop") val periodLoop: Int,

    /**
     * 累计打卡天数
     */
    @SerializedName("clockin_days") val clockInDays: Int,

    /**
     * 连续打卡周期数
     */
    @SerializedName("clocked_days") val clockedDays: Int,

    /**
     * 挑战开始时间。单位：秒。时间戳
     */
    @SerializedName("start_time") val startTime: Long,

    /**
     * 挑战结束时间。单位：秒。时间戳
     */
    @SerializedName("end_time") val endTime: Long,

    /**
     * 参与挑战状态。0、已退出挑战 1、进行中挑战
     */
    @SerializedName("status") val status: Int,

    /**
     * 参与的计划档位
     * 0-无档位  1-档位一  2-档位二  3-档位三
     */
    @SerializedName("plan_level") val planLevel: Int,

    /**
     * 挑战成功周期数
     */
    @SerializedName("success_num") val successNum: Int,

    /**
     * 任务提醒时间
     */
    @SerializedName("reminder_time") val reminderTime: Int,

    /**
     * 开始时间
     */
    @SerializedName("create_time") val createTime: Long,

    /**
     * 结束时间
     */
    @SerializedName("exit_time") val exitTime: Long,

    /**
     * 是否已经结束
     */
    @SerializedName("is_finish") val isFinish: Int,

    /**
     * 是否当前挑战当前周期打卡
     */
    @SerializedName("is_clocked") val isClocked: Int,

    /**
     * 当前即将结束周期，此参与是否已经打卡
     */
    @SerializedName("period_days") val periodDays: Int,

    /**
     * 连续打卡周期数
     */
    @SerializedName("sustain_days") val sustainDays: Int,

    /**
     * 当前处于第几个周期
     */
    @SerializedName("counter") val counter: Int

) : Parcelable {

    /** The joined event (challenge); the same as [activityId]. */
    val eventId: Int get() = activityId

    /** The joined challenge; the same as [activityId]. */
    val challengeId: Int get() = activityId

    /** Whether the join is running (status 1), not exited. */
    val isJoined: Boolean get() = status == 1

    /** Clock-in days the join needs; the same as [clockInDays]. */
    val totalDays: Int get() = clockInDays

    /** Days clocked so far; the same as [clockedDays]. */
    val clockedCount: Int get() = clockedDays

    /**
     * Only -1 means there is no reminder; any other value, including 0, counts as set.
     */
    val hasReminder: Boolean
        get() = (reminderTime != -1)

    /**
     * 挑战到目前为止耗费了第几天，0表示没有开始
     */
    fun getElapsedDays(): Int {
        // The start time is in seconds, so it is scaled to milliseconds for Calendar.
        val time = getEffectiveStartTime() * 1000
        val now = Calendar.getInstance()
        // Both ends are cut to midnight so the result counts calendar days, not 24-hour spans. For
        // example, a start at 23:00 yesterday and now at 08:00 today are one day apart, so the
        // method returns 2.
        now.clearTime()
        val nowInMillis = now.timeInMillis
        now.timeInMillis = time
        now.clearTime()
        val startInMillis = now.timeInMillis
        // Math.round absorbs days of 23 or 25 hours across daylight-saving changes. The +1 makes
        // the start day itself day 1, so a start time that falls back to now yields 1.
        return (Math.round((nowInMillis - startInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()) + 1L).toInt()
    }

    /**
     * 有效结束时间，秒级时间戳
     */
    fun getEffectiveEndTime(): Long {
        // An endTime of 0 or below counts as unset, and exitTime is used instead; for example,
        // endTime 0 and exitTime 500 give 500.
        return when {
            endTime > 0 -> endTime
            else -> exitTime
        }
    }

    /**
     * 有效起始时间，秒级时间戳
     */
    fun getEffectiveStartTime(): Long {
        // Falls back in order from startTime to createTime to the current time in seconds, so the
        // result is always positive.
        return when {
            startTime > 0 -> startTime
            createTime > 0 -> createTime
            else -> System.currentTimeMillis() / 1000
        }
    }

    /**
     * 是否是进行中的任务挑战
     */
    fun isActive(): Boolean {
        // Uses the same test as isJoined.
        return status == 1
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field the Parcelable contract
     * requires. It also holds the period-type constants that periodType takes.
     */
    companion object CREATOR : Parcelable.Creator<ZaldeTorJoinInfo> {

        /**
         * 没有打卡单位
         */
        const val TYPE_NONE = 0

        /**
         * 以天为打卡单位
         */
        const val TYPE_DAILY = 1

        /**
         * 以周为打卡单位
         */
        const val TYPE_WEEKLY = 2

        /**
         * 以月为打卡单位
         */
        const val TYPE_MONTHLY = 3

        override fun createFromParcel(parcel: Parcel): ZaldeTorJoinInfo {
            // Reads values back in the exact order of writeToParcel. The four timestamps are
            // Longs, and reading one of them with readInt would shift every later value.
            return ZaldeTorJoinInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ZaldeTorJoinInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the layout that createFromParcel expects, so a new field must go in
     * at matching positions on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(joinId)
        dest.writeInt(activityId)
        dest.writeInt(periodType)
        dest.writeInt(periodLoop)
        dest.writeInt(clockInDays)
        dest.writeInt(clockedDays)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(status)
        dest.writeInt(planLevel)
        dest.writeInt(successNum)
        dest.writeInt(reminderTime)
        dest.writeLong(createTime)
        dest.writeLong(exitTime)
        dest.writeInt(isFinish)
        dest.writeInt(isClocked)
        dest.writeInt(periodDays)
        dest.writeInt(sustainDays)
        dest.writeInt(counter)
    }

    /**
     * Labels the first value id rather than joinId, which matches its JSON key.
     */
    override fun toString(): String {
        return "ZaldeTorJoinInfo(id=$joinId, " +
                "activityId=$activityId, " +
                "periodType=$periodType, " +
                "periodLoop=$periodLoop, " +
                "clockInDays=$clockInDays, " +
                "clockedDays=$clockedDays, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "status=$status, " +
                "planLevel=$planLevel, " +
                "successNum=$successNum, " +
                "reminderTime=$reminderTime, " +
                "createTime=$createTime, " +
                "exitTime=$exitTime, " +
                "isFinish=$isFinish, " +
                "isClocked=$isClocked, " +
                "periodDays=$periodDays, " +
                "sustainDays=$sustainDays, " +
                "counter=$counter)"
    }
}
