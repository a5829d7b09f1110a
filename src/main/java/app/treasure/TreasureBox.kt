/*
 * Holds one treasure box's status code, compared against the companion constants, and its sign-in
 * day count.
 */
package app.treasure

data class TreasureBox(
    val status: Int,
    val signDays: Int
) {

    companion object {

        const val STATUS_MISSING = -1
        const val STATUS_LOCKED = 0
        const val STATUS_OPEN = 1
    }
}
