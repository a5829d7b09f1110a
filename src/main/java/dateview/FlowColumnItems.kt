/*
 * Lays out texts in count rows, each split into two equal-weight halves. The first leftCount rows
 * hold one text in the left half, rows from rightStart up to count hold one text in the right
 * half, and the rows in between hold two texts each. Texts are used in row order, so each row
 * works out its text index from how many texts the earlier rows used.
 */
package dateview

import app.log.LogUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

class FlowColumnItems(
    private val count: Int,
    private val leftCount: Int,
    private val texts: List<String>,
    private val rightStart: Int,
    private val leftPadding: Dp,
    private val rightPadding : Dp,
) {
    @Composable
    fun Content(columnScope: FlowColumnScope) {
        for (index in 0 until count) {
            // This check runs first, so if rightStart is below leftCount, those overlapping rows
            // still render as left-only rows.
            if (index < leftCount) {
                val text = texts.getOrElse(index) { "" }
                // The trailing Spacer fills the other weight-1 half, which keeps the lone item at
                // half width on the left.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        todoItemForward(
                            text = text,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = leftPadding)
                        )
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    },
                )
            } else if (index in rightStart until count) {
                // 右侧单列部分：跳过前面双列已占用的条目
                val adjustedIndex = leftCount + (rightStart - leftCount) * 2 + (index - rightStart)
                // Example with leftCount 2, rightStart 4 and count 6: rows 0-1 use texts 0-1 and
                // rows 2-3 use texts 2-5, so row 4 gets adjustedIndex 2 + 2*2 + 0 = 6 and row 5
                // gets 7. A missing text shows as an empty string.
                val text = texts.getOrElse(adjustedIndex) { "" }
                LogUtils.logVerboseWithTag("INAN_VIP", "ShareTemplateContent1: $adjustedIndex")
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                        todoItemForward(
                            text = text,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = rightPadding)
                        )
                    },
                )
            } else {
                // Paired rows start right after the left-only texts and take two texts each, so
                // with leftCount 2, row 3 reads texts 4 and 5.
                val leftIndex = leftCount + (index - leftCount) * 2
                val rightIndex = leftIndex + 1
                val leftText = texts.getOrElse(leftIndex) { "" }
                val rightText = texts.getOrElse(rightIndex) { "" }
                // leftPadding on the left item's end and rightPadding on the right item's start
                // together form the gap between the two halves.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        todoItemForward(
                            text = leftText,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = leftPadding)
                        )
                        todoItemForward(
                            text = rightText,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = rightPadding)
                        )
                    }
                )
            }
        }
    }
}
