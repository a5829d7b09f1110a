/*
 * Holds one mood record read from JSON through the Gson field names, and passes it between Android
 * components as a Parcel. writeToParcel and ExperienceCreator must write and read the fields in
 * exactly the same order. Two kinds of equality are kept side by side. equals and hashCode cover
 * all sixteen fields. isSameContent and computeHashCode, from IEqualByHashCodeVisible, use a
 * smaller set and compare the review only by its title. The companion holds the type codes, the
 * CREATOR and a factory for a blank record.
 */
package com.valmevik.todolist.network.entities.responses.mood

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import equality.IEqualByHashCodeVisible
import com.google.gson.annotations.SerializedName
import mood.MoodHelper

/**
 * 体验数据类，
 *
 */
data class Experience(
    /** 主键 */
    @SerializedName("id")
    val id: Long,
    /** 心情指数 */
    @SerializedName("mood")
    var mood: Int,
    /** 记录日期 */
    @SerializedName("record_date")
    val date: String,
    /** 内容 */
    @SerializedName("content")
    var content: String,
    @SerializedName("file_list")
    /** 图片列表 */
    var images: List<String>,
    /** 创建时间 */
    @SerializedName("create_time")
    val time: Long,
    /** 心情名称 */
    @SerializedName("mood_title")
    val moodTitle: String,
    /** 心情颜色 */
    @SerializedName("mood_color")
    val moodColor: String,
    /** 类型 */
    @SerializedName("type")
    val type: Int,
    /** [DiaryTag]列表 */
    @SerializedName("tag_list")
    var tags: List<DiaryTag> = emptyList(),

    /** 记录时间 */
    @SerializedName("record_datetime")
    var recordTime: String?,

    /** 复盘内容 */
    @SerializedName("structs")
    var reviewContent: ReviewTemplateContent?,

    /** 模板id */
    @SerializedName("template_id")
    var templateId: Long? = null,

    /** 心情图标 */
    @SerializedName("mood_icon")
    val moodImg:String? =null,
    /** 心情静态图片 */
    @SerializedName("mood_img")
    val moodImgStatic:String? =null,
    /** 数据来源 */
    @SerializedName("source_code")
    val sourceCode: String? = null

) : Parcelable, IEqualByHashCodeVisible {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Experience> = ExperienceCreator()

        /**
         * TYPE_ALL is 0 and is counted as a valid type next to these two codes in the helpers of
         * ExperienceKt.
         */
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2

        const val TYPE_ALL = 0

        /**
         * This list has three entries, so getEffectiveType turns TYPE_ALL into 3.
         */
        val ALL_TYPES = listOf(TYPE_ALL, TYPE_FIRST, TYPE_SECOND)

        val TYPE_ONE_LIST = listOf(TYPE_FIRST)

        val TYPE_TWO_LIST = listOf(TYPE_SECOND)

        /**
         * 月签
         */
        const val MONTHLY_PERIOD = "monthly"

        /**
         * The record has zero ids and times, empty strings and lists, and type 0 (TYPE_ALL).
         * recordTime is set to the current moment as formatted by MoodHelper.formatDateTime. The
         * fourteen positional arguments end at moodImg, so moodImgStatic and sourceCode take their
         * null defaults.
         */
        fun createEmpty(): Experience {
            return Experience(
                0, 0,
                "", "",
                emptyList(), 0,
                "", "",
                0, emptyList(),
                MoodHelper.formatDateTime(System.currentTimeMillis()),
                null, null, null
            )
        }
    }

    /**
     * 比较除内容、模板id、图标和来源以外的字段，复盘内容只比较标题
     */
    override fun isSameContent(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never counts as the same content.
        if (javaClass != other?.javaClass) return false

        other as Experience

        if (id != other.id) return false
        if (mood != other.mood) return false
        if (date != other.date) return false
        // Lists are compared element by element, so the same images in another order count as
        // different here.
        if (images != other.images) return false
        if (time != other.time) return false
        if (moodTitle != other.moodTitle) return false
        if (moodColor != other.moodColor) return false
        if (type != other.type) return false
        if (tags != other.tags) return false
        if (recordTime != other.recordTime) return false

        /**
         * 检测复盘标题是否相同
         */
        if (reviewContent?.title != other.reviewContent?.title) return false
        // Reached only when every compared field and the review title match.
        return true
    }

    /**
     * Mixes exactly the fields isSameContent compares, so records equal under it give the same
     * number; editing content or templateId leaves it unchanged. Each step is result = 31 * result
     * + next, and Int overflow wraps silently.
     */
    override fun computeHashCode(): Int {
        var result = id.hashCode()
        // An Int's hashCode is its own value, so mood and type are added directly.
        result = 31 * result + mood
        result = 31 * result + date.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + moodTitle.hashCode()
        result = 31 * result + moodColor.hashCode()
        result = 31 * result + type
        result = 31 * result + tags.hashCode()
        result = 31 * result + (recordTime?.hashCode() ?: 0)
        // Only the review title is hashed, to match the title-only check above.
        result = 31 * result + (reviewContent?.title?.hashCode() ?: 0)
        return result
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike isSameContent, this compares all sixteen fields, and reviewContent is compared whole
     * through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Experience) return false
        if (id != other.id) return false
        if (mood != other.mood) return false
        if (date != other.date) return false
        if (content != other.content) return false
        if (images != other.images) return false
        if (time != other.time) return false
        if (moodTitle != other.moodTitle) return false
        if (moodColor != other.moodColor) return false
        if (type != other.type) return false
        if (tags != other.tags) return false
        if (recordTime != other.recordTime) return false
        if (reviewContent != other.reviewContent) return false
        if (templateId != other.templateId) return false
        if (moodImg != other.moodImg) return false
        if (moodImgStatic != other.moodImgStatic) return false
        if (sourceCode != other.sourceCode) return false
        return true
    }

    /**
     * Uses the same sixteen fields as equals; a null nullable field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mood.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + moodTitle.hashCode()
        result = 31 * result + moodColor.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (recordTime?.hashCode() ?: 0)
        result = 31 * result + (reviewContent?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (moodImg?.hashCode() ?: 0)
        result = 31 * result + (moodImgStatic?.hashCode() ?: 0)
        result = 31 * result + (sourceCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Experience(id=$id, mood=$mood, date=$date, content=$content, images=$images, time=$time, moodTitle=$moodTitle, moodColor=$moodColor, type=$type, tags=$tags, recordTime=$recordTime, reviewContent=$reviewContent, templateId=$templateId, moodImg=$moodImg, moodImgStatic=$moodImgStatic, sourceCode=$sourceCode)"
    }

    /**
     * Reads fields in the order writeToParcel writes them; adding or reordering a field means
     * changing both sides.
     */
    class ExperienceCreator : Parcelable.Creator<Experience> {
        override fun createFromParcel(parcel: Parcel): Experience {
            val id: Long = parcel.readLong()
            val mood: Int = parcel.readInt()
            // readString can return null; the !! in the constructor call throws if date, content,
            // the file list, moodTitle or moodColor come back null.
            val recordDate: String? = parcel.readString()
            val content: String? = parcel.readString()

            val fileList = parcel.createStringArrayList()

            val createTime: Long = parcel.readLong()
            val moodTitle: String? = parcel.readString()
            val moodColor: String? = parcel.readString()
            val type: Int = parcel.readInt()

            //计数器
            var counter: Int = parcel.readInt()
            //创建列表
            val tagList = ArrayList<DiaryTag>(counter)

            //设置循环
            while (counter > 0) {
                // Each call consumes one tag's fields, written inline by tag.writeToParcel with no
                // class name ahead of them.
                tagList.add(parcelableCreator<DiaryTag>().createFromParcel(parcel))
                counter--
            }
            val recordTime: String? = parcel.readString()

            //复盘内容
            val reviewContent = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<ReviewTemplateContent>().createFromParcel(parcel)
            }
            //模板id
            val templateId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            // These trailing strings stay nullable, so no !! is applied.
            val moodImg = parcel.readString()
            val moodImgStatic = parcel.readString()
            val sourceCode = parcel.readString()
            return Experience(
                id, mood, recordDate!!, content!!,
                fileList!!, createTime,
                moodTitle!!, moodColor!!, type,
                tagList, recordTime,
                reviewContent,
                templateId,
                moodImg, moodImgStatic, sourceCode
            )
        }
        /**
         * Slots start as null and are filled by the Parcel machinery.
         */
        override fun newArray(size: Int): Array<Experience?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The field order here is the wire format that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(mood)
        parcel.writeString(date)
        parcel.writeString(content)
        parcel.writeStringList(images)
        parcel.writeLong(time)
        parcel.writeString(moodTitle)
        parcel.writeString(moodColor)
        parcel.writeInt(type)
        //计数器
        var counter = tags.size
        //写入计数器
        parcel.writeInt(counter)
        //遍历写入标签
        for (tag: DiaryTag in tags) {
            tag.writeToParcel(parcel, flags)
        }

        parcel.writeString(recordTime)

        // Writes 1 and then the content, or just 0 for null. The let block returns Unit, so the
        // elvis branch runs only when reviewContent is null.
        reviewContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }

        // Writes 1 followed by the Long, or only 0 when templateId is null.
        templateId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: let {
            parcel.writeInt(0)
        }
        // writeString accepts null, and the reader returns it as null.
        parcel.writeString(moodImg)
        parcel.writeString(moodImgStatic)
        parcel.writeString(sourceCode)
    }

}
