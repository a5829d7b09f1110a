package app.settings

import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName strings, not the property names, must stay unchanged; several differ, e.g.
 * autoDompleteTodos and setKeepScreenOn.
 */
data class FocusSetting(
    @SerializedName("focusDuration")
    val focusDuration: Int = 25,
    @SerializedName("restDuration")
    val restDuration: Int = 5,
    @SerializedName("focusTimes")
    val focusTimes:Int = 3,
    @SerializedName("autoDompleteTodos")
    val autoCompleteTodos: Boolean = false,
    @SerializedName("setKeepScreenOn")
    val isKeepScreenOn:Boolean = true,
    @SerializedName("restReminder")
    val isRestReminder:Int = 3,
    @SerializedName("immersiveMode")
    val isImmersiveMode:Boolean = true,
    @SerializedName("isFloatingWindow")
    val isFloatingWindow:Int = 0
)
