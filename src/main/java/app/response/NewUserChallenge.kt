/*
 * Describes one new-user challenge entry, with Gson mapping its snake_case JSON keys onto these
 * properties.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class NewUserChallenge(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("plan_title") val planTitle: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("open_during") val openDuring: String,
    @SerializedName("task_text") val taskText: String
)
