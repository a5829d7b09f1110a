package app.widget8

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item clicks of a [SelectableAdapter]: the adapter calls its registered listener with the list,
 * the clicked item view and the item's adapter position.
 */
object ItemClickContract {
    interface ItemClickListener {
        fun onItemClick(parent: RecyclerView?, view: View?, position: Int)
    }
}
