package dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedMap
import java.util.concurrent.TimeUnit
import theme.AccentColor
import theme.TextPrimary

/**
 * The choice of how many days a limited-time plan lasts: one row per entry of dateLabels (day
 * count to label). A delay that is not among them gets its own row, labelled with its last day
 * counted from now (midnight of the start day). A tap selects the row and reports its day count.
 */
@Composable
fun DelayPicker(
    now: Long,
    delay: Int,
    modifier: Modifier = Modifier,
    dateLabels: SortedMap<Int, String>,
    onDelayChanged: (Int) -> Unit
) {
    var selected by remember { mutableStateOf(delay) }
    val rows = remember(now, delay, dateLabels) {
        val entries = dateLabels.entries.map { it.key to it.value }.toMutableList()
        if (entries.none { it.first == delay }) {
            val lastDay = now + TimeUnit.DAYS.toMillis((delay - 1).coerceAtLeast(0).toLong())
            val label = SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date(lastDay))
            entries.add(delay to label)
            entries.sortBy { it.first }
        }
        entries
    }
    SelectorRows(
        options = rows,
        selected = selected,
        modifier = modifier,
        onSelect = {
            selected = it
            onDelayChanged(it)
        }
    )
}

/**
 * The choice of the limited-time operation: one row per option (value to label). rule is the
 * plan's repeat rule; the options offered do not depend on it. A tap selects the row and reports
 * its value.
 */
@Composable
fun OperationSelector(
    selected: Int,
    rule: String?,
    modifier: Modifier = Modifier,
    onOperationChanged: (Int) -> Unit,
    options: List<Pair<Int, String>>
) {
    var current by remember(rule) { mutableStateOf(selected) }
    SelectorRows(
        options = options,
        selected = current,
        modifier = modifier,
        onSelect = {
            current = it
            onOperationChanged(it)
        }
    )
}

@Composable
private fun SelectorRows(
    options: List<Pair<Int, String>>,
    selected: Int,
    modifier: Modifier,
    onSelect: (Int) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        options.forEach { (value, label) ->
            val isSelected = value == selected
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        if (isSelected) AccentColor.copy(alpha = 0.15f) else Color(0xFFF5F5F7),
                        RoundedCornerShape(12.dp)
                    )
                    .clickable { onSelect(value) }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = if (isSelected) AccentColor else TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
