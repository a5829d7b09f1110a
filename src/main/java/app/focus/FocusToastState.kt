package app.focus

/**
 * The challenge toast of the focus tab after a focus on a challenge's plan (FocusEndResultCoroutine):
 * the challenge id, its note, name and level key, and whether it shows.
 */
data class FocusToastState(
    val challenge: Int = 0,
    val noteText: String = "",
    val normalizedText: String = "",
    val show: Boolean = false,
    val searchKey: String? = null
)
