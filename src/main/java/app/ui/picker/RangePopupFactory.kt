/*
 * Builds a ListPopup of selectable range rows and reports clicks back to the caller by position.
 * createPopup links the adapter and popup in both directions, so a row click can dismiss its own
 * popup, and then submits the items. Rows at positions 2 and 3 go through a VIP check before the
 * click is reported, and they show a crown to non-VIP users.
 */
package app.ui.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.popup2.VipChecker
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemDayRangeLayoutBinding
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.setOnClickListenerDebounced

object RangePopupFactory {
    fun createPopup(
        activity: FragmentActivity,
        data: List<Item>,
        onItemClick: (Int) -> Unit
    ): ListPopup {
        val popup = ListPopup(activity)
        val adapter = ItemAdapter(activity, onItemClick)
        // This back reference must be set before any click happens, or popup?.dismiss() in the
        // click handler does nothing.
        adapter.popup = popup
        popup.adapter = adapter
        adapter.submitList(data)
        return popup
    }

    /**
     * None of the three subclasses adds anything, so the adapter treats them alike. isSelected and
     * range drive diffing, while text is what the row shows.
     */
    sealed class Item(var isSelected: Boolean, val text: String, var rangeText: String,
                        var range: LongProgression
    )

   class TextItem(
        isSelected: Boolean, text: String, rangeText: String, range: LongProgression
    ) :
        Item(isSelected, text, rangeText, range)

   class PlainItem(
        isSelected: Boolean, text: String,
        rangeText: String, range: LongProgression
    ) :
        Item(isSelected, text, rangeText, range)

    class RangeItem(
        isSelected: Boolean, text: String,
        rangeText: String, range: LongProgression
    ) :
        Item(isSelected, text, rangeText, range)

    class ItemAdapter(
        private val activity: FragmentActivity,
        var onItemClick: (Int) -> Unit = {}
    ) :
        ListAdapter<Item, ItemAdapter.ItemViewHolder>(DIFF_CALLBACK) {
        var popup: ListPopup? = null

        // Entries at these positions are only available to VIP users
        private val disabledPositions = listOf(2, 3)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_item_day_range_layout, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            // The position is read again inside the handler through absoluteAdapterPosition, so a
            // click reflects where the row is now, not where it was when bound.
            holder.itemView.setOnClickListenerDebounced{
                if (disabledPositions.contains(holder.absoluteAdapterPosition)) {
                    // If the check returns true, the popup closes and onItemClick is skipped.
                    // Otherwise the click falls through and is reported like any other row.
                    if (VipChecker.checkVipAccessForActivity(
                            activity = activity,
                            12
                        )) {
                        popup?.dismiss()
                        return@setOnClickListenerDebounced
                    }
                }
                onItemClick(holder.absoluteAdapterPosition)
                popup?.dismiss()
            }
            // The last row has no divider: with four items, position 3 hides it and positions 0 to
            // 2 show it.
            holder.vb.divider.setVisibility(if(position==(itemCount-1)) View.GONE else View.VISIBLE)
            holder.vb.tv.isSelected = item.isSelected
            holder.vb.tv.text = item.text
            // The crown shows only to a non-VIP user on position 2 or 3; for example, position 1
            // never shows it.
            holder.vb.ivCrown.visibility =
                if (LoginManager.isVip() || !disabledPositions.contains(
                        position
                    )
                ) View.GONE else View.VISIBLE
        }

        class ItemViewHolder(itemView: View, val vb:RvItemDayRangeLayoutBinding= RvItemDayRangeLayoutBinding.bind(itemView)) :
            RecyclerView.ViewHolder(itemView){}

        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
                override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                    return oldItem.isSelected == newItem.isSelected && oldItem.range == newItem.range
                }

                // Item is not a data class, so == here compares identity: only the same instance
                // counts as the same item.
                override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
