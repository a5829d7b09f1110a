/*
 * Supplies flow-row content for a shop layout with eleven product entries, indexed 0 through 10.
 * An empty composable is kept alongside for slots that show nothing.
 */
package challenge.land

import com.valmevik.todolist.R
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ZaldeTorShopSingletons {

    val flowRowContent: @Composable FlowRowScope.() -> Unit = {
        for (i in 0..10) {
            // Indices 0, 4 and 5 fill the whole row width as large entries. The other eight
            // entries take 105 dp each.
            when (i) {
                0, 4,5 -> productEntry(resId = R.drawable.bg_product_entry_large, modifier = Modifier.fillMaxWidth(), isLargeEntry = true)

                else -> productEntry(resId = R.drawable.bg_product_entry_large, modifier = Modifier.width(105.dp), isLargeEntry = false)
            }
        }
    }

    val emptyContent: @Composable () -> Unit = {

    }
}
