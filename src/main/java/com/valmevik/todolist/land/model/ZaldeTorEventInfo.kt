/*
 * Holds one challenge event, parsed from JSON by the Gson field names and passed between Android
 * components through a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep exactly the same field order. Nullable numbers and nested objects are preceded by a 0/1
 * presence marker, and nested lists also carry a size. The two open-during helpers split the
 * "start-end" window string and place one side of it on today's date through Calendar. The
 * companion holds 0/1 constants, the event code strings and the Parcelable creator.
 */
package com.valmevik.todolist.land.model

import android.os.Parcel
import android.os.Parcelable
import app.calendar.setHourOfDay
import app.calendar.setMinute
import app.calendar.setSecond
import app.challenge.ui.RequestFactory
import com.valmevik.todolist.land.network.ChallengeEpisode
import java.util.Calendar
import com.google.gson.annotations.SerializedName

/**
 * 挑战关卡事件数据，由 JSON 解析得到，可通过 Parcel 传递。
 */
data class ZaldeTorEventInfo(
    // --- Core identity ---
    @SerializedName("id") val id: Int,
    /** 关卡等级 */
    @SerializedName("level") val level: String,
    /** 挑战名称 */
    @SerializedName("title") val title: String,
    /** 挑战图标 */
    @SerializedName("icon") val icon: String,

    // --- Period ---
    /** 周期类型 */
    @SerializedName("period_type") val periodType: Int,
    /** 循环次数 */
    @SerializedName("period_loop") val periodLoop: Int,

    // --- Stats ---
    /** 积分 */
    @SerializedName("jifen") val jifen: Int,
    /** 参与人数 */
    @SerializedName("join_num") val joinNum: Int,
    /** 一级标签 */
    @SerializedName("tag_list") val tagList: List<String>,
    /** 二级标签 */
    @SerializedName("tag2_list") val tag2List: List<String>,

    // --- Category ---
    @SerializedName("category_name") val categoryName: String,
    /** 计划标题 */
    @SerializedName("plan_title") val planTitle: String?,
    /** 按钮文案 */
    @SerializedName("btn_text") val btnText: String?,
    /** 打卡文案 */
    @SerializedName("clockin_text") val clockinText: String?,

    // --- Category & Description ---
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("cover_img") val coverImg: String?,

    // --- Clock-in ---
    @SerializedName("period_days") val periodDays: Int?,
    @SerializedName("clockin_days") val clockInDays: Int?,

    // --- Event Configuration ---
    /** 事件代码，取值见 EVENT_* 常量 */
    @SerializedName("event_code") val eventCode: String?,
    /** 事件次数 */
    @SerializedName("event_num") val eventNum: Int?,
    @SerializedName("open_message") val openMessage: Int?,
    @SerializedName("open_picture") val openPicture: Int?,
    /** 打卡时段，格式为 "时:分:秒-时:分:秒" */
    @SerializedName("open_during") val openDuring: String?,

    // --- Rules ---
    @SerializedName("rule_list") val ruleList: List<String>?,
    @SerializedName("rule_richtext") val ruleRichText: String?,

    // --- Time/Schedule ---
    /** 结束时间 */
    @SerializedName("end_time") val eventEndTime: Long?,

    // --- Form ---
    @SerializedName("form_label") val formLabel: FormLabel?,

    // --- Target app/link info ---
    @SerializedName("target_link") val targetLink: String?,
    @SerializedName("app_info") val appInfo: AppInfo? = null,

    // --- Template fields ---
    @SerializedName("arrange_list") val arrangeList: List<ArrangeItem>? = null,
    @SerializedName("worth_list") val worthList: List<String>? = null,
    @SerializedName("guide_title") val guideTitle: String? = null,
    @SerializedName("guide_list") val guideList: List<String>? = null,
    @SerializedName("counter_title") val counterTitle: String? = null,
    /** 计数图标 */
    @SerializedName("counter_icon") val counterIcon: String? = null,
    /** 计数步长 */
    @SerializedName("counter_step") val counterStep: Int = 0,
    /** 计数冷却 */
    @SerializedName("counter_cd") val counterCd: Int = 0,
    /** 计数单位文案 */
    @SerializedName("counter_unit") val counterUnit: String? = null,
    @SerializedName("grow_ani") val growAni: String? = null,
    @SerializedName("flower_ani") val flowerAni: String? = null,

    // --- Episodes ---
    @SerializedName("episodes") val episodes: List<ChallengeEpisode>? = null,
    // --- 解锁条件 ---
    /** 是否解锁 */
    @SerializedName("is_unlock") val isUnlock: Int,
    /** 解锁所需钻石数量 */
    @SerializedName("unlock_diamond") val diamond: Int,
    val isJoin: Boolean = false
)  : Parcelable {

    /** The event (challenge) id; the same as [id]. */
    val eventId: Int get() = id

    /** The event's display name; the same as [title]. */
    val name: String get() = title

    /** The category the event is listed under; the same as [categoryName]. */
    val category: String get() = categoryName

    /**
     * 参与数文本
     */
    fun getJoinNumText(): String =
        RequestFactory.formatCount(joinNum)

    /**
     * 打卡时段结束时间（按今天计算，毫秒）
     */
    fun getOpenDuringMillis(): Long {
        // A missing window returns 0 instead of a time, so callers must treat 0 as "no window"
        // rather than as midnight or the epoch.
        if (openDuring == null) return 0
        // Splitting on "-" turns "08:00:00-21:30:00" into ["08:00:00", "21:30:00"], and the last
        // part is the end. A string with no dash gives one part, which then serves as both start
        // and end.
        val parts = openDuring.trim().split("-")
        // The end part is split on ":", so "21:30:00" becomes ["21", "30", "00"].
        val endTime = parts.lastOrNull()?.trim()?.split(":") ?: return 0
        // Missing or non-numeric pieces fall back to 0, so "21:30" means 21:30:00 and "xx:30"
        // means 00:30:00.
        val h = endTime.getOrElse(0) { "0" }.toIntOrNull() ?: 0
        val m = endTime.getOrElse(1) { "0" }.toIntOrNull() ?: 0
        val s = endTime.getOrElse(2) { "0" }.toIntOrNull() ?: 0
        // Calendar.getInstance starts from the current moment in the default time zone, and only
        // hour, minute and second are replaced. The result is therefore always on today's date,
        // and an end earlier than now is already in the past.
        val cal = Calendar.getInstance()
        cal.setHourOfDay(h)
        cal.setMinute(m)
        cal.setSecond(s)
        // For "08:00:00-21:30:00", this returns today at 21:30:00 as epoch milliseconds.
        return cal.timeInMillis
    }

    /**
     * 由 openDuring 解析出的时长
     */
    fun getOpenDuringSeconds(): Long {
        // openDuring is passed as is, null included, so how a missing or malformed window is
        // handled is decided entirely by parseDuring.
        return RequestFactory.parseDuring(openDuring)
    }

    /**
     * Whether periodType is 1.
     */
    val isDailyPeriod: Boolean get() = periodType == 1

    /**
     * 打卡时段开始时间（按今天计算，毫秒）
     */
            fun getOpenDuringMillisValue(): Long {
        // This mirrors getOpenDuringMillis but reads the first part, and it uses the same 0 result
        // for a missing window.
        if (openDuring == null) return 0
        val parts = openDuring.trim().split("-")
        // "08:00:00-21:30:00" yields ["08", "00", "00"]; without a dash, the whole string is the
        // start.
        val startTime = parts.firstOrNull()?.trim()?.split(":") ?: return 0
        // As with the end time, absent or unparsable pieces default to 0.
        val h = startTime.getOrElse(0) { "0" }.toIntOrNull() ?: 0
        val m = startTime.getOrElse(1) { "0" }.toIntOrNull() ?: 0
        val s = startTime.getOrElse(2) { "0" }.toIntOrNull() ?: 0
        // The start instant is placed on today's date, so it is comparable with the end value from
        // getOpenDuringMillis only when the window does not cross midnight.
        val cal = Calendar.getInstance()
        cal.setHourOfDay(h)
        cal.setMinute(m)
        cal.setSecond(s)
        return cal.timeInMillis
    }

    // ========== Parcelable ==========
    override fun describeContents(): Int = 0

    // The write order is the wire format. Every insert, removal or reorder here must be repeated
    // in the same place in createFromParcel, or every following read is shifted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Non-null fields are written directly. The reader asserts level, title, icon,
        // categoryName and both tag lists with !!, so those must not be null here.
        dest.writeInt(id)
        dest.writeString(level)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeInt(periodType)
        dest.writeInt(periodLoop)
        dest.writeInt(jifen)
        dest.writeInt(joinNum)
        dest.writeStringList(tagList)
        dest.writeStringList(tag2List)
        dest.writeString(categoryName)
        dest.writeString(planTitle)
        dest.writeString(btnText)
        dest.writeString(clockinText)
        // writeInt cannot carry null, so each nullable Int is written as a marker: 0 alone for
        // null, or 1 followed by the value. For example, categoryId = 7 writes 1, 7.
        if (categoryId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(categoryId) }
        dest.writeString(description)
        dest.writeString(coverImg)
        if (periodDays == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(periodDays) }
        if (clockInDays == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(clockInDays) }
        dest.writeString(eventCode)
        if (eventNum == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(eventNum) }
        if (openMessage == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(openMessage) }
        if (openPicture == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(openPicture) }
        // writeString accepts null, and readString returns it as null, so nullable strings need no
        // marker.
        dest.writeString(openDuring)
        dest.writeStringList(ruleList)
        dest.writeString(ruleRichText)
        // This is the same marker scheme, followed by a long instead of an int.
        if (eventEndTime == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(eventEndTime) }
        // The nested object is flattened inline after its marker and rebuilt by FormLabel.CREATOR
        // reading the same span of the parcel.
        if (formLabel == null) dest.writeInt(0) else { dest.writeInt(1); formLabel.writeToParcel(dest, flags) }
        dest.writeString(targetLink)
        if (appInfo == null) dest.writeInt(0) else { dest.writeInt(1); appInfo.writeToParcel(dest, flags) }
        // A list of parcelables is written as the marker 1, then the size, then each item inline;
        // a null list writes only 0.
        if (arrangeList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(arrangeList.size)
            for (item in arrangeList) item.writeToParcel(dest, flags)
        }
        // writeStringList encodes null itself, and createStringArrayList gives null back, so
        // string lists need no separate marker.
        dest.writeStringList(worthList)
        dest.writeString(guideTitle)
        dest.writeStringList(guideList)
        dest.writeString(counterTitle)
        dest.writeString(counterIcon)
        // counterStep and counterCd are non-null with default 0, so they are written as plain
        // ints.
        dest.writeInt(counterStep)
        dest.writeInt(counterCd)
        dest.writeString(counterUnit)
        dest.writeString(growAni)
        dest.writeString(flowerAni)
        // Episodes use the same marker, size and items layout as arrangeList.
        if (episodes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(episodes.size)
            for (item in episodes) item.writeToParcel(dest, flags)
        }
        dest.writeInt(isUnlock)
        dest.writeInt(diamond)
        // The Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isJoin) 1 else 0)
    }

    companion object {
        const val STATUS_OFF = 0

        const val STATUS_ON = 1

        const val FLAG_FALSE = 0

        const val FLAG_TRUE = 1

        const val EVENT_FINISH_FOCUS = "finish_focus"

        const val EVENT_OPEN_APP = "open_app"

        const val EVENT_ADD_EXPERIENCE = "add_experience"

        const val EVENT_OPEN_LINK = "open_link"

        const val EVENT_NONE = "no_event"

        @JvmField
        val CREATOR: Parcelable.Creator<ZaldeTorEventInfo> = object : Parcelable.Creator<ZaldeTorEventInfo> {
            // Arguments are read by position in constructor parameter order, which matches the
            // write order. The !! reads throw NullPointerException if the parcel holds null at
            // those positions.
            override fun createFromParcel(parcel: Parcel): ZaldeTorEventInfo {
                return ZaldeTorEventInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else FormLabel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AppInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // The size must be read before the items. The MutableList initializer runs
                        // once per index, in order, and each run consumes one ArrangeItem from the
                        // parcel.
                        val size = parcel.readInt()
                        MutableList(size) { ArrangeItem.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The same size-then-items read is used for episodes, each one consumed in
                        // turn by ChallengeEpisode.CREATOR.
                        val size = parcel.readInt()
                        MutableList(size) { ChallengeEpisode.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            // The array is filled with nulls, as the Creator contract expects, for the framework
            // to fill in.
            override fun newArray(size: Int): Array<ZaldeTorEventInfo?> = arrayOfNulls(size)
        }
    }
}
