/*
 * Holds a widget's editable appearance settings for Gson, with each JSON key fixed by
 * SerializedName and each field given a default. Because every parameter has a default, Kotlin
 * generates a no-argument constructor, so those defaults fill keys absent from the JSON.
 */
package appwidget.edit.bean

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.R

data class WidgetEditBean(
    @SerializedName("editActivityBg")
    @DrawableRes
    var editActivityBg: Int = (R.drawable.ic_common_edit_bg),

    @SerializedName("bgColor")
    @ColorRes
    var bgColor: Int =   (R.color.app_color_green),

    @SerializedName("bgStyle")
    var bgStyle: Int =   1, //背景样式

    @SerializedName("transparent")
    var transparent: Int =   0, //透明度

    @SerializedName("showPlanDate")
    var showPlanDate:Int =   1,

    @SerializedName("isShowFinished")
    var isShowFinished:Boolean =   true
)
