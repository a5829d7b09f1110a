/*
 * Shows SquareListItem rows in a RecyclerView via ListAdapter, which diffs each submitted list
 * with diffCallback and calls onBindViewHolder only for changed rows. Binding fills one recycled
 * ItemSquareListBinding: cover image, title, subtitle, a NEW/HOT flag, a usage count and a row of
 * keyword tags. A tap resolves the row's current position when the tap happens and passes that
 * item to the optional onItemClick callback.
 */
package adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.square.TagColors
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemSquareListBinding
import com.valmevik.todolist.network.entities.responses.square.SquareListItem

internal class SquareListAdapter(
    private val context: Context,
    private val onItemClick: ((SquareListItem) -> Unit)? = null,
) : ListAdapter<SquareListItem, SquareListAdapter.SquareViewHolder>(diffCallback) {
    private val inflater = LayoutInflater.from(context)

    companion object {
        // Rows count as the same item when isSameContent says so; only then does data-class
        // equality decide whether the row must be rebound.
        private val diffCallback: DiffUtil.ItemCallback<SquareListItem> =
            object : DiffUtil.ItemCallback<SquareListItem>() {
                override fun areItemsTheSame(
                    oi: SquareListItem,
                    ni: SquareListItem
                ): Boolean {
                    return oi.isSameContent(ni)
                }

                override fun areContentsTheSame(oi: SquareListItem, ni: SquareListItem): Boolean {
                    return oi == ni
                }
            }

        // Reads the position when the tap happens, not at bind time, so moves after binding still
        // pick the right item; NO_POSITION means the row is detached or its update is pending, and
        // the tap is then dropped.
        private fun handleItemClick(
            adapter: SquareListAdapter,
            holder: SquareViewHolder,
            ignored: View
        ) {
            val onItemClick = adapter.onItemClick

            val position = holder.absoluteAdapterPosition
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(position)
                onItemClick.invoke(item)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: SquareViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        Glide.with(context)
            .load(item.coverImg)
            .into(holder.binding.image)

        holder.binding.title.text = item.title

        holder.binding.desc.text = item.subtitle

        // NEW takes precedence over HOT, and the else branch must hide the flag because a recycled
        // holder may still show the last row's flag.
        if (item.isNew) {
            holder.binding.flag.visibility = View.VISIBLE
            holder.binding.flag.text = "NEW"
            holder.binding.flag
                .backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF674A"))
        } else if (item.isHot) {
            holder.binding.flag.visibility = View.VISIBLE
            holder.binding.flag.text = "HOT"
            holder.binding.flag
                .backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF8412"))
        } else {
            holder.binding.flag.visibility = View.GONE
        }

        // Integer division truncates and does not round: useNum 1500 gives "1k", 1999 gives "1k",
        // and 999 stays "999".
        val addedCountText = if (item.useNum >= 1000)
            "${item.useNum / 1000}k"
        else
            item.useNum
                .toString()
        holder.binding.addedCount.root.text = "被添加$addedCountText"
        holder.binding.addedCount.root
            .backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFC793"))

        // Holders are recycled, so tags added for an earlier row are removed first; only the first
        // child of tags is kept.
        holder.binding.tags.removeViews(1, holder.binding.tags.childCount - 1)
        // An empty keywords string adds no tag at all, because split would otherwise yield one
        // empty tag; "work,study" adds two tags tinted TagColors.colorAt(0) and colorAt(1).
        item.keywords.takeIf(String::isNotEmpty)
            ?.split(",")
            ?.forEachIndexed { i, s ->
                val tv = inflater.inflate(
                    R.layout.item_square_list_item_tag,
                    holder.binding.tags,
                    false
                ) as TextView
                tv.text = s
                tv.backgroundTintList = ColorStateList.valueOf(TagColors.colorAt(i))
                holder.binding.tags.addView(tv)
            }

        // The listener is set again on every bind; it captures the holder and not the position, so
        // it stays valid after the row moves.
        holder.binding.root.setOnClickListener { v -> handleItemClick(this, holder, v) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SquareViewHolder {
        val binding = ItemSquareListBinding.inflate(inflater, parent, false)
        return SquareViewHolder(binding)
    }

    internal class SquareViewHolder(val binding: ItemSquareListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
