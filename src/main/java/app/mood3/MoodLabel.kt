package app.mood3

import serialization.FieldAlias

/**
 * img reads the "icon" key and imgStatic reads "img"; keep these aliases when renaming.
 */
data class MoodLabel(
    @FieldAlias("id")
    val id: Int,

    @FieldAlias("title")
    val title: String,

    @FieldAlias("color")
    val color: String,

    @FieldAlias("icon")
    val img: String? = null,

    @FieldAlias("img")
    val imgStatic: String? = null,

    @FieldAlias("pag")
    val pag: String? = null
) {
    // Labels are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false
        other as MoodLabel
        return id == other.id
    }

    override fun hashCode(): Int {
        // Matches equals: equal ids always give equal hashes.
        return id
    }
}
