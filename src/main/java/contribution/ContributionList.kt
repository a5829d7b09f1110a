/*
 * Draws the record sheet as a Column over the dialog background image. It has a header row, a
 * spacer, and then either an empty-state text or a lazily composed list capped at 420dp, so long
 * histories scroll inside the sheet. List rows come from an IndexedItemContent remembered per
 * records list. RecordItem lays out a single text and date pair, and both composables use the
 * package's accentColor.
 */
package contribution

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.components.backgroundImage

/**
 * The lottery record sheet: a title with a close text, then one row per record (dashed lines
 * between rows), or an empty hint while there is none.
 */
@Composable
fun ContributionList(
    records: List<Record>,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .backgroundImage(LocalContext.current, R.drawable.bg_contribution_dialog)
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        // Title and close text share one Box, so the title stays centred across the full width
        // however wide the close text is.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.contribution_record),
                modifier = Modifier.align(Alignment.Center),
                color = accentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The tap only calls onClose without a ripple; closing the sheet is left to the
            // caller.
            Text(
                text = stringResource(R.string.contribution_close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable { onClose() },
                color = accentColor,
                fontSize = 13.sp
            )
        }
        VerticalSpacer(height = 16.dp)
        // An empty list shows the hint at half opacity in place of the list.
        if (records.isEmpty()) {
            Text(
                text = stringResource(R.string.contribution_recently),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 40.dp),
                color = accentColor.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        } else {
            // Keyed on records, so the item content is rebuilt only when the list changes and is
            // reused on other recompositions.
            val itemContent = remember(records) { IndexedItemContent(records, records) }
            // Short lists wrap their content; anything taller than 420dp scrolls inside the sheet.
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                // One lazy item per record index, drawn by the remembered content.
                items(records.size) { index ->
                    with(itemContent) { invoke(index) }
                }
            }
        }
    }
}

/** One record: what was won on the left, when on the right. */
@Composable
fun RecordItem(text: String, date: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(vertical = 6.dp)) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart).padding(end = 96.dp),
            color = accentColor,
            fontSize = 14.sp
        )
        Text(
            text = date,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = Color(0xFF636663),
            fontSize = 12.sp
        )
    }
}
