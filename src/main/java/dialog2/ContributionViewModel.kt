/*
 * Renders selectable list rows in Compose and supplies ripple-free click modifiers that read and
 * write one shared MutableState<Int>. SelectableItemContent maps a list position to an id and
 * label and attaches NoRippleSelectModifier, whose click passes that id to select.
 * NoRippleClickableModifier instead opens DelayCalendarDialog with the current selection and
 * latestIndex, and its positive result is passed to select on the same state. A row counts as
 * selected when its id equals selectedIndex(selectedState).
 */
package dialog2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import dialog.DelayCalendarDialog

internal class ContributionViewModel {
    class SelectableItemContent(
        private val nameIds: List<Int>,
        private val namesMap: Map<Int, String>,
        private val selectedState: MutableState<Int>
    ) {
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // index must lie in 0 until nameIds.size; the id at that position is what gets
            // compared and selected, e.g. nameIds [7, 3] with index 1 yields id 3.
            val id = nameIds[index]
            // An id missing from namesMap shows an empty label instead of failing.
            val name = namesMap[id] ?: ""
            Option(
                name = name,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(55.dp)
                    .composed { NoRippleSelectModifier(id, selectedState).createModifier(this) },
                isSelected = id == selectedIndex(selectedState)
            )

            DashLine(Modifier.fillMaxWidth().height(0.5.dp))
        }
    }


    /**
     * Click modifier that opens the picker dialog rather than selecting directly.
     */
    class NoRippleClickableModifier(
        private val activity: FragmentActivity?,
        private val latestIndex: Long,
        private val selectedState: MutableState<Int>,
    ) {

        // Clickable without a ripple indication
        @Composable
        fun createModifier(composed: Modifier): Modifier {
            // The remembered interaction source persists across recompositions, and a null
            // indication drops the ripple.
            return composed.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ShowPickerDialogAction(activity, latestIndex, selectedState)::showDialog,
            )
        }


        internal class ShowPickerDialogAction(
            private val activity: FragmentActivity?,
            private val latestIndex: Long,
            private val selectedState: MutableState<Int>,
        ) {

            fun showDialog() {
                // Without an activity there is no fragment manager, so the click is ignored.
                val activity = activity ?: return
                DelayCalendarDialog.showDialogWithDefaults(
                    fragmentManager = activity.supportFragmentManager,
                    selectedIndex = selectedIndex(selectedState),
                    latest = latestIndex,
                    onPositive = { select(selectedState, it) }
                )

            }
        }
    }


    /**
     * Click modifier that selects a fixed id on tap.
     */
    class NoRippleSelectModifier(private val index: Int, private val selectedState: MutableState<Int>) {

        // Clickable without a ripple indication
        @Composable
        fun createModifier(composed: Modifier): Modifier {
            return composed.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = SelectItemAction(index, selectedState)::select,
            )
        }

        /**
         * Holds the id so onClick can be a bound method reference.
         */
        internal class SelectItemAction(private val index: Int, private val selectedState: MutableState<Int>) {
            fun select() {
                select(selectedState, index)
            }
        }
    }
}
