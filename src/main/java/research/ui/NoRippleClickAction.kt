/*
 * A click action whose secondary constructor passes the item's id to onSelect.
 */
package research.ui

import research.ResearchOption

/**
 * 无波纹点击action
 */
class NoRippleClickAction(private val onClick: () -> Unit) : () -> Unit {
    constructor(onSelect: (Int) -> Unit, item: ResearchOption) : this({ onSelect(item.id) })

    override fun invoke() {
        onClick()
    }
}
