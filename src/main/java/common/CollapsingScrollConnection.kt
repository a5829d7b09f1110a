package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.CollapsingAppBarNestedScrollConnection

/**
 * A collapsing connection that starts expanded. It is rebuilt, expanded again, whenever
 * [maxOffset] changes, for example once the header has been measured.
 */
@Composable
fun rememberCollapsingScrollConnection(maxOffset: Float): CollapsingAppBarNestedScrollConnection =
    remember(maxOffset) { CollapsingAppBarNestedScrollConnection(0f, maxOffset) }
