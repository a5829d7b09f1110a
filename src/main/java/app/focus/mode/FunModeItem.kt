/*
 * Holds one fun mode choice: its type key, resource ids, animation asset path and flags.
 */
package app.focus.mode

data class FunModeItem(
    val type: Int,
    val name: Int,
    val image: Int,
    val animation: String,
    val isCheck: Boolean,
    val showVipFlag : Boolean,
) {
}
