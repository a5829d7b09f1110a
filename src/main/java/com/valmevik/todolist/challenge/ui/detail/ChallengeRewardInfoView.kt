/*
 * Shows a challenge's reward details: bindRewardInfo fills the text fields and shows either a
 * horizontal list of reward items or a single big-reward title and description. The nested
 * ListAdapter draws each RewardItem and reports taps by adapter position back to this view. The
 * view looks that position up in the adapter's current list and opens a SimpleTaskPreviewTool only
 * for rewardType 1. The preview needs a lifecycle owner in the view tree and a FragmentActivity
 * from the context; without either, a tap does nothing.
 */
package com.valmevik.todolist.challenge.ui.detail

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import challenge.findFragmentActivity
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemChallengeRewardBinding
import com.valmevik.todolist.databinding.ViewChallengeRewardInfoBinding
import app.jobs.ui.SimpleTaskPreviewTool
import app.ui.ext.gone
import app.ui.ext.visible
import jobs.startRotation
import jobs.stopRotation
import kotlinx.parcelize.Parcelize
import app.ui.ext2.setItemDecoration
import view.SpacingItemDecoration
import app.ext.dpToPx
import widget.ext.setOnClickListenerView
import com.valmevik.todolist.R

class ChallengeRewardInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewChallengeRewardInfoBinding =
        ViewChallengeRewardInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing the function reference works because property initializers run in order before init,
     * so the adapter exists by the time init attaches it.
     */
    private val adapter: ChallengeRewardItemAdapter = ChallengeRewardItemAdapter(::onAdapterItemClicked)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Lays the items out in one unreversed horizontal row, with 12 dp of spacing from the
        // decoration.
        binding.recyclerView.setItemDecoration(SpacingItemDecoration(dpToPx(12), false, 0))
    }

    private fun onAdapterItemClicked(pos: Int) {
        // The position has already been checked against NO_POSITION by the holder's click
        // listener, so it can index currentList directly.
        val item = adapter.currentList[pos]
        // Taps on items of any other reward type are ignored.
        if (item.rewardType != 1)
            return
        // This is null while the view is not attached beneath a lifecycle owner, so the tap is
        // dropped quietly.
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        val activity = context.findFragmentActivity() ?: return
        SimpleTaskPreviewTool(context, item.rewardStatus, item.rewardVal, scope).show(activity.supportFragmentManager)
    }

    @Parcelize
    data class RewardInfo(
        val title: String,
        /**
         * 大奖标题
         */
        val bigTitle: String,
        /**
         * 大奖描述
         */
        val desc: String,
        /**
         * 挑战时间段
         */
        val timeRange: String,
        /**
         * 活动日期
         */
        val eventTime: String,
        /**
         * 规则
         */
        val rule: String,
        /**
         * 奖励列表
         */
        val rewards: MutableList<ChallengeRewardItemAdapter.RewardItem>
    ) : Parcelable

    /**
     * Every text field is set in both modes, and only visibility differs. With the default
     * isBigReward of true, the reward label and list show and bigTitle and desc are hidden; with
     * false it is the reverse, so just one group is visible.
     */
    fun bindRewardInfo(rewardInfo: RewardInfo, isBigReward: Boolean = true) {
        adapter.submitList(rewardInfo.rewards)
        binding.titleContent.text = rewardInfo.title
        binding.timeRangeContent.text = rewardInfo.timeRange
        binding.eventTimeContent.text = rewardInfo.eventTime
        binding.ruleContent.text = rewardInfo.rule
        binding.bigTitle.text = rewardInfo.bigTitle
        binding.desc.text = rewardInfo.desc

        if (isBigReward) {
            binding.rewardLabel.visible()
            binding.recyclerView.visible()
            binding.bigTitle.gone()
            binding.desc.gone()
        } else {
            binding.rewardLabel.gone()
            binding.recyclerView.gone()
            binding.bigTitle.visible()
            binding.desc.visible()
        }
    }

    class ChallengeRewardItemAdapter(private val onItemClicked: (Int) -> Unit) :
        ListAdapter<ChallengeRewardItemAdapter.RewardItem, ChallengeRewardItemAdapter.ItemViewHolder>(DIFF_CALLBACK) {

        @Parcelize
        data class RewardItem(
            val title: String,
            val isFinised: Boolean,
            val isReceived: Boolean,
            /**
             * 图片
             */
            val img: String,
            /**
             * 星星数量
             */
            val starCount: Int,
            /**
             * 奖励类型
             */
            val rewardType: Int,
            val rewardStatus: Int,
            val rewardVal: Int,
        ) : Parcelable

        class ItemViewHolder(val binding: RvItemChallengeRewardBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * Both checks use data-class equality. An item with any changed field is therefore
             * treated as removed and reinserted rather than updated in place.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RewardItem>() {
                override fun areItemsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: RewardItem, newItem: RewardItem): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = RvItemChallengeRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ItemViewHolder(binding)
            // The listener is set once per holder, and the position is read at click time so it
            // stays current after list updates. NO_POSITION, seen while an item is being removed,
            // is skipped.
            binding.root.setOnClickListenerView {
                val pos = holder.absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClicked(pos)
            }
            return holder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)

            binding.ivReceived.isVisible = item.isReceived
            // The rotation is stopped explicitly because a recycled holder may still be spinning
            // from an earlier finished item. The turn view is then hidden once the reward is
            // received.
            if (item.isFinised) binding.turn.startRotation() else binding.turn.stopRotation()
            binding.turn.isVisible = !item.isReceived
            binding.background.isSelected = item.isReceived

            binding.title.text = item.title
            binding.tvStar.text = holder.itemView.resources.getString(R.string.challenge_reward_star, item.starCount)
            // Loading with the ImageView as target replaces any earlier request left on the
            // recycled view.
            Glide.with(binding.iv).load(item.img).into(binding.iv)
        }
    }
}
