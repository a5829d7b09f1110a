/*
 * Shows a grid of image entries plus an add-button entry from a single diffed list of MoodBean.
 * Each bean's type, 1 for images and 2 for the add entry, becomes the view type. That view type
 * picks the layout in onCreateViewHolder and the bind branch in onBindViewHolder. Taps do nothing
 * themselves: they are passed to the three nullable callbacks, so nothing happens until a caller
 * assigns them.
 */
package app.mood.grid

import com.valmevik.todolist.R
import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import com.bumptech.glide.Glide

open class MoodAdapter(context: Context) : ListAdapter<MoodBean, MoodViewHolder>(DIFF_CALLBACK) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Read only when an add holder is bound, so changing it has no effect until that item is
     * rebound.
     */
    var vip: Boolean = false

    var onAddClick: (() -> Unit)? = null

    var onImageClick: ((Int, List<MoodImageBean>) -> Unit)? = null

    var onDeleteClick: ((MoodImageBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        // The view types match the type values set by MoodImageBean and MoodAddBean; any other
        // value throws.
        return when (viewType) {
            TYPE_ADD -> {
                val itemView = inflater.inflate(R.layout.layout_mood_grid_add, parent, false)
                MoodAddViewHolder(itemView)
            }
            TYPE_IMAGE -> {
                val itemView = inflater.inflate(R.layout.layout_mood_grid_image, parent, false)
                MoodImageViewHolder(itemView)
            }
            else -> throw IllegalArgumentException("$viewType")
        }
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        when (holder) {
            is MoodImageViewHolder -> {
                val item = getItem(holder.absoluteAdapterPosition) as MoodImageBean
                // A bitmap set on the bean takes priority over the image string. Any pending Glide
                // request on the recycled view is cleared first, so a late load cannot replace the
                // bitmap.
                item.bitmap?.let {
                    Glide.with(holder.image).clear(holder.image)
                    holder.image.setImageBitmap(it)
                } ?: Glide.with(holder.image).load(item.image).centerCrop()
                        .into(holder.image)

                holder.image.setOnClickListener {
                    if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The position is converted to an index among image entries only. For example,
                    // with list [img, img, add], tapping the second cell gives 1. The index comes
                    // from data-class equality, so two equal beans both report the first one's
                    // index.
                    onImageClick?.invoke(currentList.filterIsInstance<MoodImageBean>().indexOf(currentList[holder.absoluteAdapterPosition]),
                            currentList.filterIsInstance<MoodImageBean>())
                }

                holder.close.setOnClickListener {
                    // Sends the bean captured at bind time, not the one at the current position.
                    onDeleteClick?.invoke(item)
                }

                holder.close.visibility = if (item.canDelete) View.VISIBLE else View.GONE
            }
            is MoodAddViewHolder -> {
                if (vip) {
                    holder.text.setTextSize(COMPLEX_UNIT_DIP, 10F)
                    holder.icon.setImageResource(R.drawable.ic_vip_mood_add)

                } else {
                    holder.text.setTextSize(COMPLEX_UNIT_DIP, 7F)
                    holder.icon.setImageResource(R.drawable.ic_mood_add)
                }

                val item = getItem(position) as MoodAddBean

                LogUtils.logVerboseWithTag("_TL_MOOD_", "setup vip ${item.vip}")
                // The badge follows the bean's own vip flag, while the text size and icon above
                // follow the adapter's vip field.
                holder.vip.visibility = if (!item.vip) View.VISIBLE else View.GONE

                holder.itemView.setOnClickListener {
                    onAddClick?.invoke()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This value is fed to onCreateViewHolder as viewType.
        return getItem(position).type
    }

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_ADD = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoodBean>() {

            override fun areItemsTheSame(oldItem: MoodBean, newItem: MoodBean): Boolean {
                // Image entries count as the same item when their image strings are equal. Add
                // entries count as the same item only when their vip flags match, so toggling vip
                // makes DiffUtil replace the add cell instead of rebinding it.
                return oldItem.type == newItem.type && when {
                    oldItem is MoodImageBean && newItem is MoodImageBean -> {
                        oldItem.image == newItem.image
                    }
                    oldItem is MoodAddBean && newItem is MoodAddBean -> {
                        LogUtils.logVerboseWithTag("_TL_MOOD_", "Old vip ${oldItem.vip}, New vip ${newItem.vip}")
                        oldItem.vip == newItem.vip }
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: MoodBean, newItem: MoodBean): Boolean {
                // Data-class equality, which for MoodImageBean leaves out bitmap, so changing only
                // the bitmap does not trigger a rebind.
                return oldItem == newItem
            }

        }
    }
}
