/*
 * Gson fills this from the JSON info object and keeps checkedAt and createdAt as raw strings, with
 * no date parsing.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class EducationInfoNetwork(
        @SerializedName("checked_at")
        val checkedAt: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("status")
        val status: Int,
)
