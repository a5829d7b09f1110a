package app.education

import Pe.c_2

/**
 * Both timestamps stay as String, and no parsing happens in this type.
 */
data class EducationInfoNetwork(
        @c_2("checked_at")
        val checkedAt: String,
        @c_2("created_at")
        val createdAt: String,
        @c_2("email")
        val email: String,
        @c_2("member_id")
        val memberId: Int,
        @c_2("status")
        val status: Int,
)
