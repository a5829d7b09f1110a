/*
 * Shows reward cards in a RecyclerView: the submitted list is diffed with the callback below, and
 * each card is inflated from its view binding and filled in from one DailyTaskReward. Cards marked
 * double get a gold frame, the double badges and a rotating light, while the rest get the normal
 * frame.
 */
package com.valmevik.todolist.jobs.ui.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemDailyTaskRewardBinding
import jobs.startRotation
import jobs.stopRotation

class DailyTaskRewardAdapter:
        ListAdapter<DailyTaskRewardAdapter.DailyTaskReward, DailyTaskRewardAdapter.DailyTaskRewardViewHolder>(DIFF_CALLBACK) {

    data class DailyTaskReward(
        val title: String,
        val amount: Int,
        val image: String,
        val isDouble: Boolean
    )

    class DailyTaskRewardViewHolder(
        val binding: RvItemDailyTaskRewardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks use data-class equality on all four fields, so a change such as amount 1 to
         * 2 counts as one item removed and a new one added, not an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DailyTaskReward>() {
            override fun areItemsTheSame(oldItem: DailyTaskReward, newItem: DailyTaskReward): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DailyTaskReward, newItem: DailyTaskReward): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyTaskRewardViewHolder {
        val binding = RvItemDailyTaskRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyTaskRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyTaskRewardViewHolder, position: Int) {
        val itemData = getItem(position)
        val binding = holder.binding
        binding.apply {
            // Each bound card starts fully transparent, and nothing in this adapter raises its
            // alpha again.
            root.alpha = 0f
            // An amount of 5 shows as "x5".
            tvNum.text = "x" + itemData.amount
            tvName.text = itemData.title
            // Both branches set every styled view because holders are recycled; without the else
            // branch, a reused gold card would keep its frame, its badges and its spinning light.
            if(itemData.isDouble){
                frame.setImageResource(R.mipmap.bag_bg_big_gold)
                ivDouble.visibility = View.VISIBLE
                laDouble.visibility = View.VISIBLE
                light.startRotation()
            }else{
                frame.setImageResource(R.mipmap.bag_bg_big_normal)
                ivDouble.visibility = View.INVISIBLE
                laDouble.visibility = View.INVISIBLE
                light.stopRotation()
            }
            Glide.with(ivPoster)
                .load(itemData.image)
                .into(ivPoster)
        }
    }

}
