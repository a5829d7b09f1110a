/*
 * Wraps an Int as a typed drag mode, with two named constants whose values come from
 * DragModeDefaults.
 */
package text.selection

@JvmInline
value class DragMode(
    private val value: Int
) {

    companion object {

        val LongPress: DragMode get() = DragMode(DragModeDefaults.longPressValue)
        val TextHandleMove: DragMode get() = DragMode(DragModeDefaults.textHandleMoveValue)

        val values: List<DragMode> get() = listOf(LongPress, TextHandleMove)
    }

    /**
     * Any value other than the two constants prints as "Invalid". Each constant getter builds a
     * fresh instance, but equality follows the wrapped Int.
     */
    override fun toString(): String =
        when (value) {
            DragMode.LongPress.value -> "LongPress"
            DragMode.TextHandleMove.value -> "TextHandleMove"
            else -> "Invalid"
        }
}
