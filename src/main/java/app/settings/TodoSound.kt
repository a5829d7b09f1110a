package app.settings

import com.google.gson.annotations.SerializedName

data class TodoSound(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("level")
    val level: Int
)
