/*
 * Wraps a click callback: invoking it passes the member's id, and does nothing when the member is
 * null.
 */
package focus.room.playground

import app.focus3.Member

class NoRippleClickHandler(
    private val member: Member?,
    private val onIdClick: (Int) -> Unit
) : () -> Unit {
    fun onClick() {
        member?.let { onIdClick(it.id) }
    }

    override fun invoke() = onClick()
}
