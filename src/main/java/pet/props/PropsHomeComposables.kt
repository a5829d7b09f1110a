/*
 * Holds composable lambdas for the props home pager. The page lambda shows PropsPage for the given
 * index. The tab, empty-state, list-item and alternate tab lambdas forward to renderers that emit
 * no UI. Each lambda is a stored value that delegates to a private named composable, so callers
 * can pass the same instance into slots.
 */
package pet.props

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas used by PropsHomeFragment.
 */
object PropsHomeComposables {

    // Pager page: renders the props page for the given index below a 10dp top gap.
    val pagerPageLambda: @Composable (PagerScope.(Int) -> Unit) = { page ->
        renderPage(this, page)
    }

    @Composable
    private fun renderPage(pagerScope: PagerScope, page: Int) {
        // Padding is applied before fillMaxSize, so the page fills the space left below the gap.
        PropsPage(page = page, modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxSize())
    }

    /**
     * Receives the tab positions a tab row reports.
     */
    val pagerTabsLambda: @Composable (List<TabPosition>) -> Unit = { tabs ->
        renderPagerTabs(tabs)
    }

    @Composable
    private fun renderPagerTabs(tabPositions: List<TabPosition>) {
        // Draws nothing.
    }

    val emptyStateLambda: @Composable () -> Unit = { renderEmptyState() }

    @Composable
    private fun renderEmptyState() {
        // Draws nothing.
    }

    val listItemLambda: @Composable () -> Unit = { renderListItem() }

    @Composable
    private fun renderListItem() {
        // Draws nothing.
    }

    /**
     * Same shape as pagerTabsLambda, with its own separate renderer.
     */
    val pagerTabsLambdaAlt: @Composable (List<TabPosition>) -> Unit = { tabs ->
        renderPagerTabsAlt(tabs)
    }

    @Composable
    private fun renderPagerTabsAlt(tabPositions: List<TabPosition>) {
        // Draws nothing.
    }
}
