/*
 * Binds pie-chart legend rows, each showing a title, an icon, a percentage bar, a percentage label
 * and a duration. The data class holds everything a row needs, and onBindViewHolder formats it.
 * The diff callback treats two rows as the same item only when every field is equal.
 */
package analysis.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemFocusPieLegendLayoutBinding

class FocusPieLegendAdapter :
    ListAdapter<FocusPieLegendAdapter.FocusPieLegendData, FocusPieLegendAdapter.FocusPieLegendViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<FocusPieLegendData>() {
            override fun areItemsTheSame(
                oldItem: FocusPieLegendData,
                newItem: FocusPieLegendData,
            ): Boolean {
                // Because identity is full equality, any change to a field counts as a removal
                // plus an insertion instead of an in-place update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FocusPieLegendData,
                newItem: FocusPieLegendData,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * percent is a fraction from 0 to 1 that drives both the bar and the label, color is a packed
     * colour int for the bar, and duration is read as seconds when bound.
     */
    data class FocusPieLegendData(
        var title: String?,
        val icon: String?,
        val duration: Int,
        @FloatRange(from = 0.0, to = 1.0) val percent: Float,
        @ColorInt val color: Int,
    )

    class FocusPieLegendViewHolder(
        itemView: View,
        val binding: RvItemFocusPieLegendLayoutBinding = RvItemFocusPieLegendLayoutBinding.bind(
            itemView
        ),
    ) :
        RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: FocusPieLegendViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding
        item.apply {
            binding.tvTitle.text = title ?: ""
            Glide.with(binding.root).load(icon).into(binding.iv)
            binding.pb.contentColor = color
            binding.pb.percent = percent
            // The percentage is truncated, not rounded: 0.456 becomes 45%.
            binding.tvPercent.text = "${(percent * 100).toInt()}%"
            // Example: duration 3725 gives 62 whole minutes, so h is 1 and min is 2. Below one
            // hour only minutes are shown, so under 60 seconds shows 0 minutes.
            val h = (duration / 60) / 60
            val min = (duration / 60) % 60
            binding.tvDuration.text = if (h > 0) {
                "${h}${context.getString(R.string.hour)}${min}${
                    context.getString(
                        R.string.min
                    )
                }"
            } else {
                "${min}${context.getString(R.string.min)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusPieLegendViewHolder {
        return FocusPieLegendViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.rv_item_focus_pie_legend_layout,
                parent,
                false
            )
        )
    }
}
