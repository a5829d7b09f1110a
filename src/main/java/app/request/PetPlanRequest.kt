/*
 * Carries a plan number, default 1, and a creation time for Gson; copy() keeps the old timestamp
 * unless one is passed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PetPlanRequest(
    @field:SerializedName(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
    @field:SerializedName(value = "plan") val plan: Long = 1,
) : BaseRequest() {

    override fun toString(): String {
        return "PetPlanRequest(timestamp=$timestamp, plan=$plan)"
    }
}
