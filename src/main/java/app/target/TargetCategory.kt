/*
 * Gson maps JSON id and title onto private fields, exposed read-only as categoryId and
 * categoryTitle.
 */
package app.target

import com.google.gson.annotations.SerializedName

data class TargetCategory(
    @SerializedName("id") private val id: Int,
    @SerializedName("title") private val title: String
) {

    val categoryId: Int
        get() = id

    val categoryTitle: String
        get() = title

}
