/*
 * Pairs an event code with the time the object was built, in milliseconds; Gson writes eventCode
 * under the key event_code.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PopupStrategyRequest(
    @SerializedName("event_code")
    val eventCode: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {
    /**
     * String codes of the kind eventCode holds; each const val is inlined into its callers at
     * compile time.
     */
    companion object {

        const val APP_LAUNCH_HOME = "app_launch_home"

        const val LAUNCH_PLAN_EQ0 = "launch_plan_eq0"

        const val LAUNCH_PLAN_LT5 = "launch_plan_lt5"

        const val ADD_INVALID_PLAN = "add_invalid_plan"

        const val FINISH_INVALID_PLAN = "finish_invalid_plan"
    }

    override fun toString(): String {
        return "PopupStrategyRequest(eventCode=$eventCode, timestamp=$timestamp)"
    }
}
