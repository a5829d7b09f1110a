/*
 * One entry of PopTipsResponse's "list"; every field but clicks is nullable, and "timeslot" maps
 * to timeSlot.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PopTips (
    @SerializedName("code")
    val code: String?,
    @SerializedName("clicks")
    val clicks: Int,
    @SerializedName("timeslot")
    val timeSlot: String?,
    @SerializedName("content")
    val content: String?
) {
    /**
     * Matches the generated data-class format.
     */
    override fun toString(): String {
        return "PopTips(code=$code, clicks=$clicks, timeSlot=$timeSlot, content=$content)"
    }
}
