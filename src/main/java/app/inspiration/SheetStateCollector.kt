/*
 * Reacts to each new bottom sheet value. It first records a swipe touch for the current template
 * title, then maps the sheet position to a tab. Collapsed selects tab 1, Expanded selects tab 0,
 * and PartiallyExpanded leaves the tab unchanged.
 */
package app.inspiration

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class SheetStateCollector(
    private val onNavigate: (NavigationAction) -> Unit,
    private val uiState: State<InspirationDetailsAimUiState>,
) : FlowCollector<InspirationSheetValue> {
    override suspend fun emit(value: InspirationSheetValue) {
        // With no template, an empty title is passed on.
        val title = uiState.value.template?.title ?: ""
        trackPremiumDetailTouch(name = title, touch = "滑动")
        when (value) {
            InspirationSheetValue.Collapsed -> {
                onNavigate(NavigationAction.SelectTabAction(1))
            }

            InspirationSheetValue.PartiallyExpanded -> Unit
            InspirationSheetValue.Expanded -> {
                onNavigate(NavigationAction.SelectTabAction(0))
            }
        }
    }
}
