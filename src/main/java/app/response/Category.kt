package app.response

import com.google.gson.annotations.SerializedName

/**
 * A category of the dress (decoration) list; dresses refer to it by categoryId.
 */
data class Category(
    @SerializedName("id") val categoryId: Int,
    @SerializedName("title") val title: String
)
