package app.jobs.center

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.setSingleClickListener
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemRookieFinalTaskBinding
import com.valmevik.todolist.databinding.RvItemRookieTaskBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task

/**
 * @description 任务中心新手任务列表适配器
 */
class TaskCenterNewUserAdapter(
    private val onReceiveReward: (position: Int, task: Task, isChild: Boolean) -> Unit,
    private val onPreviewReward: (task: Task) -> Unit,
    private val onFinishTask: (task: Task) -> Unit = {}) :
    ListAdapter<Task, TaskCenterNewUserAdapter.BaseViewHolder>(DIFF_CALLBACK) {

    // Shared by every adapter instance: the two view-type codes that getItemViewType returns and
    // onCreateViewHolder reads back, the diff callback handed to ListAdapter, and a helper that
    // forwards reward claims from nested child lists.
    companion object {

        const val TYPE_NORMAL = 0
        const val TYPE_FINAL_TASK = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {

            // Identity is full equality, so any change that makes a task unequal to its old value
            // is diffed as a removal plus an insertion, not as an in-place change.
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem.contentEquals(newItem)
            }
        }

        /**
         * Child claims are reported with the parent row's position, read when the child callback
         * fires, and isChild set to true, so the listener can tell them apart from the
         * parent-level claims made in the fill methods.
         */
        private fun sendReceiveReward(
            adapter: TaskCenterNewUserAdapter,
            holder: BaseViewHolder,
            task: Task
        ) {
            //领取子任务的奖励
            adapter.onReceiveReward(holder.absoluteAdapterPosition, task, true)
        }
    }

    // Dispatch goes by holder class, not by position, so the holder built in onCreateViewHolder
    // decides which layout is filled.
    override fun onBindViewHolder(vh: BaseViewHolder, position: Int) {
        if (vh is FinalTaskViewHolder) {
            fillFinalTaskHolder(vh, position)
        } else {
            fillTaskHolder(vh, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so only the row at the last position gets the
        // final-task layout.
        return if (viewType == TYPE_FINAL_TASK) {
            val binding = RvItemRookieFinalTaskBinding.inflate(layoutInflater, parent, false)
            FinalTaskViewHolder(binding)
        } else {
            val binding = RvItemRookieTaskBinding.inflate(layoutInflater, parent, false)
            TaskViewHolder(binding)
        }
    }

    /**
     * 最后一项使用最终任务布局
     */
    override fun getItemViewType(position: Int): Int {
        // The last item is always the final task; a one-item list therefore shows only the
        // final-task layout, and an empty list asks for no types.
        return when (position) {
            itemCount - 1 -> TYPE_FINAL_TASK
            else -> TYPE_NORMAL
        }
    }

    // Sets the shadow, title, status chip, card colour and click targets from rewardStatus, the
    // same way fillTaskHolder does for normal rows.
    private fun fillFinalTaskHolder(vh: FinalTaskViewHolder, position: Int) {
        val binding = RvItemRookieFinalTaskBinding.bind(vh.itemView)
        val parentTask = getItem(position)

        binding.shadow.visibility = if (parentTask.rewardStatus == -2) View.VISIBLE else View.INVISIBLE

        // Only -2 and 1 count as finished; for 0 and -1 the guidance title shows and the status
        // chip stays invisible though still laid out.
        val isFinished = (parentTask.rewardStatus == -2 || parentTask.rewardStatus == 1)
        binding.title.setText(if (isFinished) R.string.tasksdk_final_task_complement else R.string.tasksdk_final_task_guidance)
        binding.ivCelebrate.visibility = if (isFinished) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = if (isFinished) View.VISIBLE else View.INVISIBLE

        Glide.with(binding.image).load(parentTask.coverImg).into(binding.image)

        //可领取时点击item领取奖励，否则预览奖励
        if (parentTask.rewardStatus == -2) {
            binding.cardview.setSingleClickListener(1000) {
                // The task is looked up again from the holder's current position when the click
                // happens, not from the position captured at bind time, so the callback gets the
                // item now at that row.
                onReceiveReward(vh.absoluteAdapterPosition, getItem(vh.absoluteAdapterPosition), false)
            }
        } else {
            binding.cardview.setSingleClickListener(1000) {
                onPreviewReward(getItem(vh.absoluteAdapterPosition))
            }
        }

        //按奖励状态设置按钮
        when (parentTask.rewardStatus) {
            -2 -> {
                binding.tvStatus.setText(R.string.tasksdk_mine_receive)
                binding.tvStatus.setBackgroundResource(R.drawable.tasksdk_bg_new_user_task_finish)
                binding.tvStatus.setSingleClickListener(1000) {
                    onReceiveReward(
                        vh.absoluteAdapterPosition,
                        getItem(vh.absoluteAdapterPosition),
                        false
                    )
                }
                binding.tvStatus.setTextColor(Color.parseColor("#28292f"))
                binding.cardview.setCardBackgroundColor(Color.parseColor("#FFDD75"))
            }

            // These statuses only change the card colour; the chip is already invisible because
            // isFinished is false.
            0, -1 -> {
                binding.cardview.setCardBackgroundColor(Color.parseColor("#FFF8E3"))
            }

            1 -> {
                binding.tvStatus.setText(R.string.tasksdk_task_icon)
                binding.tvStatus.setBackgroundResource(R.drawable.tasksdk_bg_new_user_task_orange)
                binding.tvStatus.setSingleClickListener(1000) {
                    onPreviewReward(getItem(vh.absoluteAdapterPosition))
                }
                binding.tvStatus.setTextColor(Color.WHITE)
                binding.cardview.setCardBackgroundColor(Color.parseColor("#F8F9FA"))
            }
        }
    }

    // Binds a normal row: a nested list of the task's child entries plus the parent's own status,
    // title and click behaviour.
    private fun fillTaskHolder(vh: BaseViewHolder, position: Int) {
        val binding = RvItemRookieTaskBinding.bind(vh.itemView)
        val parentTask = getItem(position)

        // A new child adapter is created on every bind. Child claims go through sendReceiveReward,
        // while preview and finish callbacks are passed straight through.
        val childAdapter = NewUserChildAdapter(
            binding.root.context,
            onReceiveReward = { task ->
                sendReceiveReward(this@TaskCenterNewUserAdapter, vh, task)
            },
            onPreviewReward = onPreviewReward,
            onFinishTask = onFinishTask
        )
        binding.rv.adapter = childAdapter
        childAdapter.submitList(parentTask.child)

        binding.shadow.visibility = if (parentTask.rewardStatus == -2) View.VISIBLE else View.INVISIBLE

        val isFinished = (parentTask.rewardStatus == -2 || parentTask.rewardStatus == 1)
        // A finished row swaps the subtitle for a fixed string. For example, status 1 shows
        // tasksdk_already_get_reward and status 0 shows parentTask.subtitle.
        binding.tvParentTitle.text = if (isFinished) binding.root.context.getString(R.string.tasksdk_already_get_reward) else parentTask.subtitle
        binding.ivCelebrate.visibility = if (isFinished) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = if (isFinished) View.VISIBLE else View.INVISIBLE
        // The background is selected for every status except 1.
        binding.bg.isSelected = !(parentTask.rewardStatus == 1)

        Glide.with(binding.icon).load(parentTask.coverImg).into(binding.icon)

        // Unlike the final row, the click target here is bg rather than the status chip: at -2 it
        // claims the parent reward, and at 0, -1 and 1 it opens the preview.
        when (parentTask.rewardStatus) {
            -2 -> {
                binding.tvStatus.setText(R.string.tasksdk_mine_receive)
                binding.tvStatus.setBackgroundResource(R.drawable.tasksdk_bg_new_user_sub_task_finish)
                binding.bg.setSingleClickListener(1000) {
                    onReceiveReward(vh.absoluteAdapterPosition, getItem(vh.absoluteAdapterPosition), false)
                }
                binding.tvStatus.setTextColor(Color.parseColor("#28292f"))
            }

            0, -1 -> {
                binding.tvStatus.setText(R.string.tasksdk_to_operate)
                binding.tvStatus.setBackgroundResource(R.drawable.tasksdk_bg_new_user_confirm_offer)
                binding.bg.setSingleClickListener(1000) {
                    onPreviewReward(getItem(vh.absoluteAdapterPosition))
                }
                binding.tvStatus.setTextColor(Color.parseColor("#28292f"))
            }

            1 -> {
                binding.tvStatus.setText(R.string.tasksdk_task_icon)
                binding.tvStatus.setBackgroundResource(R.drawable.tasksdk_bg_new_user_task_blue)
                binding.tvStatus.setTextColor(Color.WHITE)
                binding.bg.setSingleClickListener(1000) {
                    onPreviewReward(getItem(vh.absoluteAdapterPosition))
                }
            }
        }
    }

    // Sealed, so the two holders declared here are the types that onBindViewHolder branches
    // between.
    sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class TaskViewHolder internal constructor(
        val binding: RvItemRookieTaskBinding
    ) : BaseViewHolder(binding.root)

    class FinalTaskViewHolder internal constructor(val binding: RvItemRookieFinalTaskBinding) : BaseViewHolder(binding.root)
}
