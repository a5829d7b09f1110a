package app.response

import Pe.c_2

/**
 * Only clicks is non-null; the other three fields may be null.
 */
data class PopTips (
    @c_2("code")
    val code: String?,
    @c_2("clicks")
    val clicks: Int,
    @c_2("timeslot")
    val timeSlot: String?,
    @c_2("content")
    val content: String?
) {
    /**
     * Matches the generated data-class text and lists all four properties.
     */
    override fun toString(): String {
        return "PopTips(code=$code, clicks=$clicks, timeSlot=$timeSlot, content=$content)"
    }
}
