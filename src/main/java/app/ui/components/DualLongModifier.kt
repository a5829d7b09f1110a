/*
 * Modifier element carrying two Long values, read back through getFirst and getSecond.
 */
package app.ui.components

import androidx.compose.ui.Modifier

class DualLongModifier(
    private val first: Long,
    private val second: Long
) : Modifier.Element {

    val getFirst: Long
        get() = first

    val getSecond: Long
        get() = second
}
