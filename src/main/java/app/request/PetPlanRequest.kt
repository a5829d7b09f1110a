package app.request

import Pe.c_2

/**
 * plan defaults to 1, and timestamp to the construction time in milliseconds.
 */
data class PetPlanRequest(
    @field:c_2(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
    @field:c_2(value = "plan") val plan: Long = 1,
) : BaseRequest() {

    override fun toString(): String {
        return "PetPlanRequest(timestamp=$timestamp, plan=$plan)"
    }
}
