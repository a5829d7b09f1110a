package app.challenge2

/**
 * All five fields are declared non-null.
 */
data class ChallengeTodo (
    @com.google.gson.annotations.SerializedName("id")
    val id: Long,

    @com.google.gson.annotations.SerializedName("title")
    val title: String,

    @com.google.gson.annotations.SerializedName("plan_title")
    val planTitle: String,

    @com.google.gson.annotations.SerializedName("level")
    val level: Int,

    @com.google.gson.annotations.SerializedName("status")
    val status: Int
)
