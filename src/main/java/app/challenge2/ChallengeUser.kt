package app.challenge2

/**
 * Both fields are non-null, so neither nickname nor photo has a null fallback.
 */
data class ChallengeUser(
    @Pe.c_2("nickname")
    val nickname: String,

    @Pe.c_2("photo")
    val photo: String
)
