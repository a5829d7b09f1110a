/*
 * Immutable snapshot of the bills screen: its tabs and selected index.
 */
package app.subscription

data class VipBillsUiState(
    val tabs: List<VipBillsTab>,
    val selectedTabIndex: Int,
)
