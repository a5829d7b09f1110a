package app.square

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.square.SquareCategory

/**
 * Every field is nullable, so callers must handle missing banners, categories or time.
 */
data class SquareTemplateCategoryResponse(
    @field:c_2("banner") val banners: List<SquareBanner>?,
    @field:c_2("category") val categories: List<SquareCategory>?,
    @field:c_2("server_time") val serverTime: Long?
)
