/*
 * Immutable pair of enabled and checked flags for a toggle; the subclass only tags the kind, since
 * both classes accept any combination and DisabledToggle fixes both to false.
 */
package challenge.land.ui

import androidx.compose.runtime.Immutable

@Immutable
sealed class ToggleState(
    enabled: Boolean,
    checked: Boolean
) {
    val isEnabled = enabled
    val isChecked = checked

    object DisabledToggle : ToggleState(enabled = false, checked = false)

    class EnabledToggle(enabled: Boolean, checked: Boolean) :
        ToggleState(enabled = enabled, checked = checked)

    class CheckedToggle(enabled: Boolean, checked: Boolean) :
        ToggleState(enabled = enabled, checked = checked)
}
