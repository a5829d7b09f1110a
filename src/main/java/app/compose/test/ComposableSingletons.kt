/*
 * Supplies two item-content lambdas for lazy lists, each receiving the item index inside a
 * LazyItemScope. The first draws a full-width 100dp colored block and the second a padded
 * full-width text label. Because they are fields of an object, each lambda is built once and the
 * same instance is reused on every composition.
 */
package app.compose.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    internal val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { index ->
        BoxItem(index)
    }
    internal val `lambda-2`: @Composable LazyItemScope.(Int) -> Unit = { index ->
        TextItem(index)
    }

    @Composable
    private fun LazyItemScope.BoxItem(index: Int) {
        // Colors alternate by index parity: index 0 is blue and index 3 is green; a negative odd
        // index gives -1 from %, so it is also green.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(if (index % 2 == 0) Color.Blue else Color.Green)
        )
    }

    @Composable
    private fun LazyItemScope.TextItem(index: Int) {
        Text(
            text = "I'm item $index",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
