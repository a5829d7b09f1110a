/*
 * Lays out a flat list of strings as count full-width rows in a FlowColumn: the first leftCount
 * rows hold one item in the left half, and every later row holds two items side by side. Row
 * indices are mapped onto list positions, and positions beyond the list produce empty strings.
 * Invoking the object as a function forwards to composeItems.
 */
package dateview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ShareTemplate2FlowContent(
    val count: Int,
    val leftCount: Int,
    val items: List<String>,
    val endPadding: Float,
    val startPadding: Float
) : @Composable (FlowColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: FlowColumnScope) {
        p1.composeItems()
    }

    @Composable
    fun FlowColumnScope.composeItems() {
        val itemList = items
        repeat(count) {
            // With leftCount 0 every row takes the pair branch, and row r reads items 2r and 2r+1.
            when (it) {
                in 0 until leftCount -> {
                    val rightIndex = it
                    val rightText = itemList.getOrElse(rightIndex) { "" }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TodoItemForward(
                            text = rightText,
                            modifier = Modifier.weight(1f).padding(end = endPadding.dp)
                        )
                        // The spacer fills the right half so the single item keeps the same width
                        // as a paired one.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }

                else -> {
                    // Rows after the single-item rows hold two items each
                    val rightIndex = (it - leftCount) * 2 + leftCount
                    // Example with leftCount 1: row 1 reads items 1 and 2, and row 2 reads items 3
                    // and 4.
                    val leftText = itemList.getOrElse(rightIndex) { "" }
                    val rightText = itemList.getOrElse(rightIndex + 1) { "" }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TodoItemForward(
                            text = leftText,
                            modifier = Modifier.weight(1f).padding(end = endPadding.dp)
                        )
                        // Padding here is on the start side, mirroring the end padding on the left
                        // item, which spaces the two columns apart.
                        TodoItemForward(
                            text = rightText,
                            modifier = Modifier.weight(1f).padding(start = startPadding.dp)
                        )
                    }
                }
            }
        }
    }
}
