/*
 * Lays out a flat list of strings as count full-width rows inside a FlowColumn, in three bands:
 * single items kept to the left half, two items side by side, then single items pushed to the
 * right half. Each row index is mapped to a position in items, and any position past the end of
 * the list yields an empty string, so count may exceed what the list fills. Invoking the object as
 * a function forwards to composeItems.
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
import app.log.LogUtils

internal class ShareTemplate1FlowContent(
    val count: Int,
    val leftCount: Int,
    val items: List<String>,
    val rightStart: Int,
    val leftPadding: Float,
    val rightPadding: Float
) : @Composable (FlowColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: FlowColumnScope) {
        p1.composeItems()
    }

    @Composable
    fun FlowColumnScope.composeItems() {
        repeat(count) {
            // The branches are checked in order, so rows below leftCount stay single-left even if
            // rightStart is smaller than leftCount; rows from leftCount up to rightStart fall to
            // the pair branch.
            when (it) {
                in 0 until leftCount -> {
                    val rightIndex = it
                    val rightText = items.getOrElse(rightIndex) { "" }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TodoItemForward(
                            text = rightText,
                            modifier = Modifier.weight(1f).padding(end = leftPadding.dp)
                        )
                        // The trailing weighted spacer keeps the item in the left half, matching
                        // the width of a paired item.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }

                in rightStart until count -> {
                    // Skips the items already placed in the two-item rows before rightStart
                    val rightIndex =
                        (rightStart - leftCount) * 2 + leftCount + (it - rightStart)
                    // Example with leftCount 2 and rightStart 4: rows 2 and 3 consume items 2 to
                    // 5, so row 4 reads index (4-2)*2+2+0 = 6 and row 5 reads 7.
                    val rightText = items.getOrElse(rightIndex) { "" }
                    LogUtils.logVerboseWithTag("INAN_VIP", "ShareTemplateContent1: $rightIndex")
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The leading spacer takes the left half, pushing the item into the right
                        // column.
                        Spacer(modifier = Modifier.weight(1f))
                        TodoItemForward(
                            text = rightText,
                            modifier = Modifier.weight(1f).padding(end = rightPadding.dp)
                        )
                    }
                }

                else -> {
                    // Rows after the single-item rows hold two items each
                    val rightIndex = (it - leftCount) * 2 + leftCount
                    val leftText = items.getOrElse(rightIndex) { "" }
                    val rightText = items.getOrElse(rightIndex + 1) { "" }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TodoItemForward(
                            text = leftText,
                            modifier = Modifier.weight(1f).padding(end = leftPadding.dp)
                        )
                        TodoItemForward(
                            text = rightText,
                            modifier = Modifier.weight(1f).padding(start = rightPadding.dp)
                        )
                    }
                }
            }
        }
    }
}
