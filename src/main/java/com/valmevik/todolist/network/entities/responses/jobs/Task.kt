/*
 * Holds one task record parsed by Gson from a jobs response, with optional nested child tasks and
 * prizes, and carries it between Android components as a Parcelable. Server fields live in the
 * constructor, while rank, sortIndex and completed are local state set after parsing. equals and
 * hashCode compare only constructor fields; contentEquals adds the local state and walks child
 * tasks recursively. writeToParcel and TaskCreator must handle the same fields in the same order,
 * nested lists included. EventParam splits the eventParam text into key/value pairs for numeric
 * lookups.
 */
package com.valmevik.todolist.network.entities.responses.jobs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Task(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("event_code") val eventCode: String,
        @SerializedName("event_num") var eventNum: Int,
        @SerializedName("event_param") val eventParam: String,
        @SerializedName("reward_type") val rewardType: Int,
        @SerializedName("reward_jifen") var rewardJiFen: Int,
        @SerializedName("reward_diamond") var rewardDiamond: Int,
        @SerializedName("reward_syvinex_id") val rewardSyviNexId: Int,
        @SerializedName("cover_img") val coverImg: String?,
        @SerializedName("reward_syvinex_cname") val rewardSyviNexCname: String?,
        @SerializedName("reward_status") var rewardStatus: Int,
        @SerializedName("child") var child: List<Task>? = null,
        @SerializedName("reward_val") var rewardVal: Int,
        @SerializedName("is_today") val isToday: Int,
        @SerializedName("is_series") val isSeries: Int,
        @SerializedName("mood") var mood: Int,
        @SerializedName("mood_icon") var moodIcon: String? = null,
        @SerializedName("expire_duration") val expireDuration: Long,
        @SerializedName("target_link") val targetLink: String?,
        @SerializedName("end_time") val endTime: Long,
        @SerializedName("receive_time") val receiveTime: Long,
        @SerializedName("start_time") val startTime: Long,
        @SerializedName("unlock_desc") val unlockDesc: String?,
        @SerializedName("unlock_num") val unlockNum: Int,
        @SerializedName("unlock_way") val unlockWay: String?,
        @SerializedName("prize_list") val prizeList: List<Prize>?
) : Parcelable {
    
    // These two are local ordering values outside the constructor, so equals, hashCode and the
    // parcel all leave them out. A task read back from a Parcel has rank and sortIndex 0.
    var rank: Int = 0
    var sortIndex: Int = 0
    // This flag is also left out of equals, hashCode and the parcel, so it is false after
    // unparceling. contentEquals is the only comparison that checks it.
    var completed = false
    
    // Folds each constructor field in with the 31 multiplier, and a null field adds 0. child and
    // prizeList hash by list contents. rank, sortIndex and completed are skipped, matching what
    // equals skips.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + eventCode.hashCode()
        result = 31 * result + eventNum.hashCode()
        result = 31 * result + eventParam.hashCode()
        result = 31 * result + rewardType.hashCode()
        result = 31 * result + rewardJiFen.hashCode()
        result = 31 * result + rewardDiamond.hashCode()
        result = 31 * result + rewardSyviNexId.hashCode()
        result = 31 * result + (coverImg?.hashCode() ?: 0)
        result = 31 * result + (rewardSyviNexCname?.hashCode() ?: 0)
        result = 31 * result + rewardStatus.hashCode()
        result = 31 * result + (child?.hashCode() ?: 0)
        result = 31 * result + rewardVal.hashCode()
        result = 31 * result + isToday.hashCode()
        result = 31 * result + isSeries.hashCode()
        result = 31 * result + mood.hashCode()
        result = 31 * result + (moodIcon?.hashCode() ?: 0)
        result = 31 * result + expireDuration.hashCode()
        result = 31 * result + (targetLink?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + receiveTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (unlockDesc?.hashCode() ?: 0)
        result = 31 * result + unlockNum.hashCode()
        result = 31 * result + (unlockWay?.hashCode() ?: 0)
        result = 31 * result + (prizeList?.hashCode() ?: 0)
        return result
    }
    
    // Checks the same constructor fields that hashCode uses, so two tasks that differ only in
    // rank, sortIndex or completed compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false
        
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (eventCode != other.eventCode) return false
        if (eventNum != other.eventNum) return false
        if (eventParam != other.eventParam) return false
        if (rewardType != other.rewardType) return false
        if (rewardJiFen != other.rewardJiFen) return false
        if (rewardDiamond != other.rewardDiamond) return false
        if (rewardSyviNexId != other.rewardSyviNexId) return false
        if (coverImg != other.coverImg) return false
        if (rewardSyviNexCname != other.rewardSyviNexCname) return false
        if (rewardStatus != other.rewardStatus) return false
        // List equality calls equals on each child, so nested local state is ignored too. A null
        // list and an empty list are not equal here.
        if (child != other.child) return false
        if (rewardVal != other.rewardVal) return false
        if (isToday != other.isToday) return false
        if (isSeries != other.isSeries) return false
        if (mood != other.mood) return false
        if (moodIcon != other.moodIcon) return false
        if (expireDuration != other.expireDuration) return false
        if (targetLink != other.targetLink) return false
        if (endTime != other.endTime) return false
        if (receiveTime != other.receiveTime) return false
        if (startTime != other.startTime) return false
        if (unlockDesc != other.unlockDesc) return false
        if (unlockNum != other.unlockNum) return false
        if (unlockWay != other.unlockWay) return false
        if (prizeList != other.prizeList) return false
        
        return true
    }
    
    /** 比较主要字段、本地状态，并逐个比较子任务 */
    fun contentEquals(other: Task) : Boolean {
        // Unlike equals, this skips rewardVal, isToday, isSeries, mood, moodIcon, the time fields,
        // targetLink, unlockDesc, unlockWay and prizeList, so tasks that differ only in those
        // still match.
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (eventCode != other.eventCode) return false
        if (eventNum != other.eventNum) return false
        if (eventParam != other.eventParam) return false
        if (rewardType != other.rewardType) return false
        if (rewardJiFen != other.rewardJiFen) return false
        if (rewardDiamond != other.rewardDiamond) return false
        if (rewardSyviNexId != other.rewardSyviNexId) return false
        if (coverImg != other.coverImg) return false
        if (rewardSyviNexCname != other.rewardSyviNexCname) return false
        if (rewardStatus != other.rewardStatus) return false
        if (rank != other.rank) return false
        if (unlockNum != other.unlockNum) return false
        if (sortIndex != other.sortIndex) return false
        if (completed != other.completed) return false
        
        // A null child list counts as empty here, so null against an empty list passes, although
        // equals would reject it.
        val children = child ?: emptyList()
        val otherChildren = other.child ?: emptyList()
        
        // This check passes only when the children match on their constructor fields. The zip
        // below then adds each child's local state and recurses into grandchildren.
        if (children != otherChildren) return false
        if (children.size != otherChildren.size) return false
        
        // Pairs the children by position, and the sizes are already known to match, so no child is
        // left unpaired.
        children.zip(otherChildren).forEach {
            if (!it.first.contentEquals(it.second)) return false
        }
        
        return true
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0
    
    // The write order is the wire format: createFromParcel reads these same fields in this same
    // order, so adding, removing or moving a field must be mirrored there. rank, sortIndex and
    // completed are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeInt(id)
            it.writeString(title)
            it.writeString(subtitle)
            it.writeString(eventCode)
            it.writeInt(eventNum)
            it.writeString(eventParam)
            it.writeInt(rewardType)
            it.writeInt(rewardJiFen)
            it.writeInt(rewardDiamond)
            it.writeInt(rewardSyviNexId)
            it.writeString(coverImg)
            it.writeString(rewardSyviNexCname)
            it.writeInt(rewardStatus)
            // A nullable list is written as a 0/1 presence flag, then its size, then each element.
            // For example, two children write 1, then 2, then each child's full fields through
            // this same method.
            if (null == child) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // child is a var, so it cannot be smart-cast after the null check and is read
                // again with ?. instead. prizeList is a val and is used directly below.
                it.writeInt(child?.size ?: 0)
                child?.forEach { task ->
                    task.writeToParcel(it, flags)
                }
            }
            it.writeInt(rewardVal)
            it.writeInt(isToday)
            it.writeInt(isSeries)
            it.writeInt(mood)
            it.writeString(moodIcon)
            it.writeLong(expireDuration)
            it.writeString(targetLink)
            it.writeLong(endTime)
            it.writeLong(receiveTime)
            it.writeLong(startTime)
            it.writeString(unlockDesc)
            it.writeInt(unlockNum)
            it.writeString(unlockWay)
            // Uses the same flag, size and elements layout as child. Each Prize is written by its
            // own writeToParcel, which Prize.CREATOR must read back.
            if (null == prizeList) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(prizeList.size)
                prizeList.forEach { prize ->
                    prize.writeToParcel(it, flags)
                }
            }
        }
    }

    // Parses text of the form key=value;key=value into a map. Values stay as strings and become
    // Int only when a getter reads them.
    class EventParam(param: String) {
        
        /**
         * Maps the text before the first '=' to the text after it. The value type is declared Any,
         * but only String values are ever stored.
         */
        private val params = mutableMapOf<String, Any>()
        
        init {
            try {
                // Example: "rate=80;hour=9;flag" stores rate as "80" and hour as "9", and skips
                // "flag" because it has no '='. That gives size 2, rate 80, hour 9 and num -1. An
                // empty string stores nothing, and a repeated key keeps its last value.
                param.split(";").forEach {
                    val p: List<String> = it.split("=")
                    // For "a=b=c" the split gives three parts and only "b" is stored.
                    // return@forEach skips just this segment, not the rest.
                    params[p[0]] = p.getOrNull(1) ?: return@forEach
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        
        /**
         * Returns -1 when the key is absent. A present value must be whole-number text, otherwise
         * toInt throws NumberFormatException from this getter, outside the init try block. hour
         * and num below follow the same rule.
         */
        val rate: Int
            get() {
                return params["rate"]?.run {
                    this.toString().toInt()
                } ?: -1
            }
        
        val hour: Int
            get() {
                return params["hour"]?.run {
                    this.toString().toInt()
                } ?: -1
            }
        
        val num: Int
            get() {
                return params["num"]?.run {
                    this.toString().toInt()
                } ?: -1
            }
        
        /**
         * Counts every stored pair, including keys other than rate, hour and num. Segments without
         * '=' are not counted.
         */
        val size: Int
            get() = params.size
    }
    
    // Rebuilds a Task from the layout that writeToParcel produces. It is reached through the
    // companion's CREATOR field.
    class TaskCreator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Named arguments are evaluated in the order written, and that order keeps the reads
            // aligned with the writes. Reordering these lines would shift every read that follows.
            return Task(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    eventCode = parcel.readString()!!,
                    eventNum = parcel.readInt(),
                    eventParam = parcel.readString()!!,
                    rewardType = parcel.readInt(),
                    rewardJiFen = parcel.readInt(),
                    rewardDiamond = parcel.readInt(),
                    rewardSyviNexId = parcel.readInt(),
                    coverImg = parcel.readString(),
                    rewardSyviNexCname = parcel.readString(),
                    rewardStatus = parcel.readInt(),
                    child = if (0 == parcel.readInt()) {
                        // A 0 flag means the list was null when written. null is restored rather
                        // than an empty list, so equals still matches the sender's task.
                        null
                    } else {
                        mutableListOf<Task>().apply {
                            // The size is read once, when the range is built, before any child is
                            // read, so the child reads start right after it.
                            for (i in 0 until parcel.readInt()) {
                                // Reading through CREATOR recursively makes each child consume
                                // exactly its own fields, including its own child and prize lists.
                                add(CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    rewardVal = parcel.readInt(),
                    isToday = parcel.readInt(),
                    isSeries = parcel.readInt(),
                    mood = parcel.readInt(),
                    moodIcon = parcel.readString(),
                    expireDuration = parcel.readLong(),
                    targetLink = parcel.readString(),
                    endTime = parcel.readLong(),
                    receiveTime = parcel.readLong(),
                    startTime = parcel.readLong(),
                    unlockDesc = parcel.readString(),
                    unlockNum = parcel.readInt(),
                    unlockWay = parcel.readString(),
                    prizeList = if (0 == parcel.readInt()) {
                        null
                    } else {
                        mutableListOf<Prize>().apply {
                            for (i in 0 until parcel.readInt()) {
                                // Prize.CREATOR must read exactly what Prize.writeToParcel wrote,
                                // or every later field of this task is read from the wrong
                                // position.
                                add(Prize.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
    }

    // Holds CREATOR and the constant codes. Nothing in this class refers to the EVENT_, TYPE_,
    // REWARD_, STATE_, FLAG_ or MODE_ constants.
    companion object {
        
        @JvmField val CREATOR: Parcelable.Creator<Task> = TaskCreator()
        
        /** 注册 */
        const val EVENT_REG_DAYS = "reg_days"
        /** 登录 */
        const val EVENT_LOGIN = "login"
        /** 开启番茄专注 */
        const val EVENT_FOCUS = "focus"
        /** 完成番茄专注 */
        const val EVENT_FINISH_FOCUS = "finish_focus"
        /** 完成一次沉浸专注 */
        const val EVENT_FINISH_IMMERSE_FOCUS = "finish_immerse_focus"
        const val EVENT_ADD_EXPERIENCE = "add_experience"
        /** 完成经验 */
        const val EVENT_COUNT_ADD_EXPERIENCE = "count_add_experience"
        const val EVENT_ADD_PLAN_CATE = "add_plan_cate"
        /** 添加目标 */
        const val EVENT_ADD_TARGET = "add_target"
        /** 每完成目标计划  */
        const val EVENT_FINISH_TARGET_PLAN = "finish_target_plan"
        /** 签到 */
        const val EVENT_SIGNIN = "signin"
        /** 本周完成签到 */
        const val EVENT_SIGNIN_WEEK = "signin_week"
        const val EVENT_SIGN_DAYS = "sign_days"
        /** 挑战打卡 */
        const val EVENT_CHALLENGE_CHECKIN = "challenge_checkin"
        /** 参与该活动 */
        const val EVENT_ACTIVITY_TARGET = "activity_target"
        /** 每天完成任务数 */
        const val EVENT_FINISH_ALLTASK = "finish_alltask"
        /** 完成任意任务计划 */
        const val EVENT_FINISH_PLAN = "finish_plan"
        /** 每日任务完成率 */
        const val EVENT_FINISH_PLAN_RATE = "finish_plan_rate"
        /** 每使用积分兑换道具 */
        const val EVENT_USE_JIFEN = "use_jifen"
        /** 每使用积点兑换道具 */
        const val EVENT_USE_SYVINEX = "use_syvinex"
        const val EVENT_COUNT_TODAY_PLAN = "count_today_plan"
        /** 添加心愿（一级尺寸）任务 */
        const val EVENT_ADD_LEVEL1_PLAN = "add_level1_plan"
        /** 完成心愿（一级尺寸）任务 */
        const val EVENT_FINISH_LEVEL1_PLAN = "finish_level1_plan"
        /** 添加期许（二级尺寸）任务 */
        const val EVENT_ADD_LEVEL2_PLAN = "add_level2_plan"
        /** 完成期许（二级尺寸）任务 */
        const val EVENT_FINISH_LEVEL2_PLAN = "finish_level2_plan"
        /** 添加宏图（三级尺寸）任务 */
        const val EVENT_ADD_LEVEL3_PLAN = "add_level3_plan"
        /** 完成宏图（三级尺寸）任务 */
        const val EVENT_FINISH_LEVEL3_PLAN = "finish_level3_plan"
        /** 添加星辰（四级尺寸）任务 */
        const val EVENT_ADD_LEVEL4_PLAN = "add_level4_plan"
        /** 完成星辰（四级尺寸）任务 */
        const val EVENT_FINISH_LEVEL4_PLAN = "finish_level4_plan"
        /** 添加延期任务 */
        const val EVENT_ADD_DELAY_PLAN = "add_delay_plan"
        /** 完成延期任务 */
        const val EVENT_FINISH_DELAY_PLAN = "finish_delay_plan"
        /** 添加子任务 */
        const val EVENT_ADD_CHILD_PLAN = "add_child_plan"
        /** 移动计划级别 */
        const val EVENT_MOVE_PLAN_LEVEL = "move_plan_level"
        /** 添加计划 */
        const val EVENT_ADD_PLAN = "add_plan"
        /** 完成定期计划 */
        const val EVENT_FINISH_RPT_PLAN = "finish_rpt_plan"
        /** 添加定期计划 */
        const val EVENT_ADD_RPT_PLAN = "add_rpt_plan"
        const val EVENT_ADD_NEXTDAY_PLAN = "add_nextday_plan"
        /** 添加提醒 */
        const val EVENT_ADD_REMINDER = "add_reminder"
        /** 完成提醒 */
        const val EVENT_FINISH_REMINDER = "finish_reminder"
        /** 开通VIP */
        const val EVENT_PURCHASE_VIP = "purchase_vip"
        const val EVENT_COUNT_PLAN = "count_plan"
        const val EVENT_ADD_TIMESLOT_PLAN = "add_timeslot_plan"
        const val EVENT_ADD_WIN_TOOL = "add_win_tool"
        /** 宠物喂食  */
        const val EVENT_PET_FEEDING = "pet_feeding"
        /** 阅读简报 */
        const val EVENT_READ_SUMMARY = "read_summary"
        /** AI 计划生成 */
        const val EVENT_AI_GENERATE_PLAN = "ai_generate_plan"
        /** 活跃天数 */
        const val EVENT_MAU_DAYS = "mau_days"
        
        
        const val TYPE_NORMAL = "normal"
        const val TYPE_VIP = "vip"
        const val TYPE_FOCUS = "focus"
        
        const val REWARD_NONE = 0
        const val REWARD_ONE = 1
        const val REWARD_TWO = 2
        const val REWARD_THREE = 3
        /**
         * REWARD_THREE_ALT has the same value as REWARD_THREE, so no comparison can tell them
         * apart. The same holds for STATE_ONE_ALT, FLAG_MINUS_ONE_ALT, FLAG_ZERO_ALT and
         * FLAG_ONE_ALT against their plain counterparts.
         */
        const val REWARD_THREE_ALT = 3
        const val REWARD_UNSET = -1
        const val REWARD_LOCKED = -2
        
        const val STATE_MINUS_ONE = -1
        const val STATE_MINUS_TWO = -2
        const val STATE_MINUS_THREE = -3
        const val STATE_ZERO = 0
        const val STATE_ONE = 1
        const val STATE_ONE_ALT = 1
        
        const val FLAG_MINUS_ONE = -1
        const val FLAG_MINUS_TWO = -2
        const val FLAG_MINUS_ONE_ALT = -1
        const val FLAG_ZERO = 0
        const val FLAG_ZERO_ALT = 0
        const val FLAG_ONE = 1
        const val FLAG_ONE_ALT = 1
        
        const val MODE_MINUS_ONE = -1
        const val MODE_ZERO = 0
        const val MODE_ONE = 1
    }
}
