/*
 * Draws one grid cell per index. It looks up that option, marks it selected when its id equals
 * selectedId, and renders a full-width entry 85 dp tall. The class is passed where a composable
 * (scope, index) lambda is expected, so one instance serves every cell.
 */
package research.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import research.ResearchOption

internal class LazyGridItemContent(
    private val items: List<ResearchOption>,
    private val selectedId: Int,
    private val onSelect: (Int) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index comes from the grid and must lie inside items.
        val item = items[index]
        val title = item.stringRes
        val description = item.subtitle
        // Options that share an id with selectedId are all shown as selected.
        val isSelected = item.id == selectedId
        // remember keeps one callback across recompositions until onSelect or item changes.
        professionOptionEntry(
            title = title,
            desc = description,
            selected = isSelected,
            onClick = remember(onSelect, item) { OptionClickCallback(onSelect, item) },
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
        )
    }
}
