/*
 * Carries the square's category screen data: nullable banner and category lists plus the server
 * time.
 */
package app.square

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.square.SquareCategory

data class SquareTemplateCategoryResponse(
    @field:SerializedName("banner") val banners: List<SquareBanner>?,
    @field:SerializedName("category") val categories: List<SquareCategory>?,
    @field:SerializedName("server_time") val serverTime: Long?
)
