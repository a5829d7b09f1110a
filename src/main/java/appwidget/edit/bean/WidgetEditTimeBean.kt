/*
 * Holds editable settings for a timed widget for Gson: background resources, transparency, an
 * appointed time and a loop flag. appointTime defaults to TimeUtils.todayStartSeconds(), which is
 * evaluated whenever an instance is built without that value.
 */
package appwidget.edit.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.time.TimeUtils
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.R

data class WidgetEditTimeBean(
    @SerializedName("editActivityBg")
    @DrawableRes
    var editActivityBg: Int = (R.drawable.ic_common_edit_bg),

    @SerializedName("bgColor")
    @ColorRes
    var bgColor: Int = (R.color.app_color_green),

    @SerializedName("transparent")
    var transparent: Int =   0, //透明度

    @SerializedName("appointTime")
    var appointTime: Long = TimeUtils.todayStartSeconds(),

    @SerializedName("isLoop")
    var isLoop: Boolean = false,
)
