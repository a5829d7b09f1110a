/*
 * Adapts a per-option content-type function to the grid's index-based callback.
 */
package research.ui

import research.ResearchOption

internal class LazyGridItemsTypeLambda(
    private val typeFn: (ResearchOption) -> Any?,
    private val items: List<ResearchOption>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = typeFn(items[index])
}
