package app.challenge2

/**
 * Every field is non-null, unlike the nullable response wrappers alongside it.
 */
data class ChallengeTodo (
    @Pe.c_2("id")
    val id: Long,

    @Pe.c_2("title")
    val title: String,

    @Pe.c_2("plan_title")
    val planTitle: String,

    @Pe.c_2("level")
    val level: Int,

    @Pe.c_2("status")
    val status: Int
)
