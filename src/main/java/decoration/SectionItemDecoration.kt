/*
 * Spaces a sectioned list laid out four items per row, where each header starts a new section.
 */
package decoration

import android.graphics.Rect
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listing.ListItem
import app.extension.dpToPx

class SectionItemDecoration(private val adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: RecyclerView,
    ) {
        val item = adapter.currentList[itemPosition]
        if (item is ListItem.Item) {
            var headerPosition = itemPosition
            // Walks back to the section's header, so every Item needs a Header somewhere before it
            // in the list.
            while (adapter.currentList[headerPosition] !is ListItem.Header) {
                headerPosition--
            }
            val offset = itemPosition - headerPosition
            // offset counts from 1 after the header; offsets 1 and 4 sit on the outer edges, and 2
            // and 3 sit in the middle. With a header at 3 and an item at 8, offset is 5, so the
            // item gets left 21dp and top 20dp, since it is past the first row.
            when {
                offset % 4 == 1 -> outRect.left = 21.dpToPx()
                offset % 4 == 0 -> outRect.right = 21.dpToPx()
                offset % 4 == 2 -> {
                    outRect.left = 14.dpToPx()
                    outRect.right = 7.dpToPx()
                }
                offset % 4 == 3 -> {
                    outRect.left = 7.dpToPx()
                    outRect.right = 14.dpToPx()
                }
            }
            if (offset < 5) {
                outRect.top = 10.dpToPx()
            } else {
                outRect.top = 20.dpToPx()
            }
        } else if (item is ListItem.Header) {
            if (itemPosition != 0) {
                outRect.top = 20.dpToPx()
            } else {
                outRect.top = 5.dpToPx()
            }
        }
    }
}
