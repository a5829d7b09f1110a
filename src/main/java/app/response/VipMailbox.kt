/*
 * Gson reads a mailbox message's title and content strings.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VipMailbox(
    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String
)
