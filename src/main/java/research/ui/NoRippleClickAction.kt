package research.ui

import research.ResearchOption

internal class NoRippleClickAction(
    private val onSelect: (Int) -> Unit,
    private val item: ResearchOption
) : () -> Unit {
    override fun invoke() {
        // Only the item's id reaches onSelect, not the item itself.
        onSelect(item.id)
    }
}
