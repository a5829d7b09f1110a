package research.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import research.ResearchOption

// Resolves the grid span of the item at the given index
internal class LazyGridItemsKeyLambda(
    private val keyFn: (LazyGridItemSpanScope, ResearchOption) -> GridItemSpan,
    private val items: List<ResearchOption>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The index must lie within items; an out-of-range index throws rather than returning a
     * default span.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return keyFn(scope, items[index])
    }
}
