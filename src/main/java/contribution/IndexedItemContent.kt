/*
 * Renders one lazy-list row: the record at the given index in items, then a spacer and a faint
 * dashed divider unless the row is last.
 */
package contribution

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.todo.views.Dash as DashLine
import app.ui.components.VerticalSpacer

internal class IndexedItemContent(
    private val items: List<Record>,
    private val recordList: List<Record>
)
{
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexing throws when index is outside items, so the caller's index must stay below
        // items.size.
        val record = items[index]
        Column(modifier = Modifier.fillMaxWidth()) { // 垂直布局容器（子元素从上到下排列）
            RecordItem(
                text =   record.text,
                date = record.date,
                modifier = Modifier.fillMaxWidth(),
            )
            // Example: if recordList holds three entries, lastIndex is 2, so rows 0 and 1 get a
            // divider and row 2 does not.
            if (index!=recordList.lastIndex){
                VerticalSpacer(height = 9.dp)
                DashLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color(0xFF141414).copy(alpha = 0.42f),
                )
            }
        }
    }
}
