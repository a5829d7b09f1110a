/*
 * Click handler that validates the pending submission and either shows a toast or hands a copy of
 * the items, the typed name and the category index to onSubmit.
 */
package challenge.land.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context
import androidx.compose.runtime.MutableState
import widget.ext.showLongToast
import com.valmevik.todolist.R

private class SubmitClickAction(
    private val items: SnapshotStateList<*>,
    private val nameRequired: Boolean,
    private val context: Context,
    private val selectionRequired: Boolean,
    private val onSubmit: (List<*>, String, Int) -> Unit,
    private val name: MutableState<String>,
    private val categories: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        submitIfValid()
    }

    /** The name typed so far. */
    private fun inputText(state: MutableState<String>): String = state.value

    /** The index of the chosen category. */
    private fun selectedIndex(state: MutableState<Int>): Int = state.value

    fun submitIfValid() {
        // With no items and no name the click is ignored, without any toast.
        if (items.isEmpty() && inputText(name).isEmpty()) return
        // nameRequired gates the empty-items check while selectionRequired gates the empty-name
        // check.
        if (nameRequired && items.isEmpty()) {
            showLongToast(context, R.string.challenge_land_clock_empty_image)
            return
        }

        if (selectionRequired && inputText(name).isEmpty()) {
            showLongToast(context, R.string.challenge_land_clock_empty_text)
            return
        }

        // toList copies the snapshot list, so later edits to items don't reach what onSubmit
        // received.
        onSubmit(items.toList(), inputText(name), selectedIndex(categories))
    }
}
