/*
 * Banner adapter that draws serial sign-in reward cards. createViewHolder inflates a card, wires a
 * debounced click that reports the holder's position, and starts the blink rotation once per
 * holder. bindData then picks one of three looks from isOpen and isFinished. It also fills in the
 * progress text and a percentage bar. DIFF_CALLBACK treats items as equal only when all four
 * fields match.
 */
package Xl

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import challenge.highlightPatterns
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemSerialSignInBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jobs.startRotation
import widget.ext.setOnClickListenerDebounced

class SerialSignInAdapter(val onItemClicked: (Int) -> Unit) :
    BaseBannerAdapter<SerialSignInAdapter.SerialSignInRewardInfo>() {
    companion object {
        /**
         * Both checks use full equality, so any field change makes the item count as a different
         * item rather than as an in-place content update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SerialSignInRewardInfo>() {
            override fun areItemsTheSame(
                oldItem: SerialSignInRewardInfo,
                newItem: SerialSignInRewardInfo
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SerialSignInRewardInfo,
                newItem: SerialSignInRewardInfo
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<SerialSignInRewardInfo> {
        val binding = RvItemSerialSignInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // The position is read when the click happens, not when the holder is created, so a reused
        // holder reports the position it is bound to now.
        binding.root.setOnClickListenerDebounced {
            onItemClicked(holder.adapterPosition)
        }
        val blink = binding.blink
        // Rotation starts only here, once per holder. bindData only switches the blink between
        // visible and invisible and never restarts it.
        blink.startRotation()
        return holder
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.rv_item_serial_sign_in
    }

    override fun bindData(
        holder: BaseViewHolder<SerialSignInRewardInfo>?,
        item: SerialSignInRewardInfo?,
        position: Int,
        pageSize: Int
    ) {
        val binding = (holder as ViewHolder).binding
        // Asserts the item is non-null; a null item throws here before any view is touched.
        item!!
        val context = binding.root.context
        // Caps progress at the total, so the text and bar never go past it: doneNum 9 with
        // eventNum 7 gives 7.
        val doneNum = item.doneNum.coerceAtMost(item.eventNum)
        val numColor = Color.parseColor("#B8403F")
        // Box artwork depends on the card's position, not on the item's data.
        val openBoxIcon = MoodIconResources.openBoxIcon(position)
        val closedBoxIcon = MoodIconResources.closedBoxIcon(position)
        // Order matters: isOpen is checked first, so a card flagged both open and finished shows
        // as open.
        when {
            item.isOpen -> {
                binding.tvTitle.text = context.getString(R.string.释放)
                binding.ivBox.setImageResource(openBoxIcon)
                binding.background.setBackgroundResource(R.drawable.ff_active_bg_drawable)
                binding.ivReceived.visible()
                binding.blink.invisible()
            }

            item.isFinished -> {
                binding.tvTitle.text =
                    context.getString(R.string.已签到_天数_待释放, item.eventNum).highlightPatterns(numColor, item.eventNum.toString())
                binding.ivBox.setImageResource(closedBoxIcon)
                binding.background.setBackgroundResource(R.drawable.ff_inactive_bg_drawable)
                binding.ivReceived.gone()
                binding.blink.visible()
            }

            else -> {
                // Days still missing: eventNum 7 and doneNum 3 give 4, and that number is
                // highlighted in the title.
                val left = item.eventNum - doneNum
                binding.tvTitle.text =
                    context.getString(R.string.还差_天数, left).highlightPatterns(numColor, left.toString())
                binding.ivBox.setImageResource(closedBoxIcon)
                binding.background.setBackgroundResource(R.drawable.ff_inactive_bg_drawable)
                binding.ivReceived.gone()
                binding.blink.invisible()
            }
        }
        binding.tvProgress.text = context.getString(R.string.签到进度_天数_总天数, doneNum, item.eventNum)
        binding.pb.max = 100
        // Integer percent that truncates: 3 of 7 gives 300 / 7 = 42. eventNum must be above zero
        // for this division.
        binding.pb.progress = (100 * doneNum) / item.eventNum
    }

    data class SerialSignInRewardInfo(
        val eventNum: Int,
        val doneNum: Int,
        val isOpen: Boolean,
        val isFinished: Boolean,
    ) {
        /**
         * Compares all four fields. hashCode mixes the same fields, so equal items always hash the
         * same.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SerialSignInRewardInfo
            if (eventNum != other.eventNum) return false
            if (doneNum != other.doneNum) return false
            if (isOpen != other.isOpen) return false
            return isFinished == other.isFinished
        }

        override fun hashCode(): Int {
            var result = eventNum
            result = 31 * result + doneNum
            result = 31 * result + isOpen.hashCode()
            result = 31 * result + isFinished.hashCode()
            return result
        }
    }

    /**
     * Exposes the binding for bindData, which casts every holder it gets to this type.
     */
    class ViewHolder(val binding: RvItemSerialSignInBinding) :
        BaseViewHolder<SerialSignInRewardInfo>(binding.root)
}
