package app.settings

import Pe.c_2

/**
 * The c_2 strings, not the property names, must stay unchanged; several differ, e.g.
 * autoDompleteTodos and setKeepScreenOn.
 */
data class FocusSetting(
    @c_2("focusDuration")
    val focusDuration: Int = 25,
    @c_2("restDuration")
    val restDuration: Int = 5,
    @c_2("focusTimes")
    val focusTimes:Int = 3,
    @c_2("autoDompleteTodos")
    val autoCompleteTodos: Boolean = false,
    @c_2("setKeepScreenOn")
    val isKeepScreenOn:Boolean = true,
    @c_2("restReminder")
    val isRestReminder:Int = 3,
    @c_2("immersiveMode")
    val isImmersiveMode:Boolean = true,
    @c_2("isFloatingWindow")
    val isFloatingWindow:Int = 0
)
