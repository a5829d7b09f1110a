package app.target

import json.FieldAlias

/**
 * FieldAlias binds the JSON keys "id" and "title" to private fields, which are exposed read-only
 * as categoryId and categoryTitle.
 */
data class TargetCategory(
    @FieldAlias("id") private val id: Int,
    @FieldAlias("title") private val title: String
) {

    val categoryId: Int
        get() = id

    val categoryTitle: String
        get() = title

}
