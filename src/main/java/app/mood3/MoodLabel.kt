/*
 * Gson-mapped mood label; JSON "icon" fills img and JSON "img" fills imgStatic, so the keys do not
 * match the property names.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

data class MoodLabel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("icon")
    val img: String? = null,

    @SerializedName("img")
    val imgStatic: String? = null,

    @SerializedName("pag")
    val pag: String? = null
) {
    // Labels are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false
        other as MoodLabel
        return id == other.id
    }

    /**
     * Returning id keeps hashing consistent with equals, so two labels with the same id but
     * different titles or colors count as one key in sets and maps.
     */
    override fun hashCode(): Int {
        return id
    }
}
