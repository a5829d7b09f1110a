/*
 * Holds type, title, desc, link and imgUrl as Strings, each bound by Gson to the JSON key of the
 * same name.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TodosShareModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
)
