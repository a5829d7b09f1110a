/*
 * Describes one day's mood record as the server sends it. Gson fills the annotated fields.
 * Afterwards the display fields can be reassigned through the var properties, while the ids, the
 * date and the timestamps stay fixed.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

/**
 * 心情的模型
 */
data class Mood(
        // 数据ID
        @field:SerializedName("id") private val id: Int? = null,
        // 用户ID
        @field:SerializedName("member_id") private val memberId: Int? = null,
        // 记录日期
        @field:SerializedName("record_date") private val date: String,
        // 心情状态
        @field:SerializedName("state") private var state: Int,
        // 创建时间
        @field:SerializedName("create_time") private val timeCreate: Long? = null,
        // 更新时间
        @field:SerializedName("update_time") private val timeUpdate: Long? = null,
        // 心情名称
        @field:SerializedName("state_title") private var title: String,
        // 心情颜色
        @field:SerializedName("state_color") private var color: String,
        // 动效名称
        @field:SerializedName("state_icon") private var img: String?,
        // 静态图标
        @field:SerializedName("state_img") private var imgStatic: String?,
        // PAG素材
        @field:SerializedName("state_pag") private var pag: String?
) {

        val idValue: Int?
            get() = id

        val memberIdValue: Int?
            get() = memberId

        val dateValue: String
            get() = date

        /**
         * As a data-class property, state takes part in equals and hashCode, as do the other var
         * fields, so setting any of them changes how the object compares.
         */
        var stateValue: Int
            get() = state
            set(value) {
                state = value
            }

        val timeCreateValue: Long?
            get() = timeCreate

        val timeUpdateValue: Long?
            get() = timeUpdate

        var titleValue: String
            get() = title
            set(value) {
                title = value
            }

        var colorValue: String
            get() = color
            set(value) {
                color = value
            }

        var imgValue: String?
            get() = img
            set(value) {
                img = value
            }

        var imgStaticValue: String?
            get() = imgStatic
            set(value) {
                imgStatic = value
            }

        var pagValue: String?
            get() = pag
            set(value) {
                pag = value
            }

}
