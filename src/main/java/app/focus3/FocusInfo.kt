/*
 * Records a focus duration, focus count, rest duration and FocusState; Member holds it nullable.
 */
package app.focus3

data class FocusInfo(
    val focusDuration: Int,
    val focusTimes: Int,
    val restDuration: Int,
    val focusState: FocusState,
)
