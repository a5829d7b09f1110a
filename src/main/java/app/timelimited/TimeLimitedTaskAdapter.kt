/*
 * Renders time-limited tasks as rows with a title, an action button styled by status, a countdown
 * to the finish time and a row of reward labels. Button taps, row taps and countdown ends become
 * Action objects. Each Action carries only the adapter position and goes to the single onAction
 * callback, which must look the item up itself. The adapter never changes a task's status on its
 * own.
 */
package app.timelimited

import widget.ext.intDpToPx
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemTimeLimitedTaskBinding
import com.valmevik.todolist.databinding.ViewItemTimeLimitedTaskRewardBinding
import widget.ext.setOnClickListenerDebounced

class TimeLimitedTaskAdapter(private val onAction: (Action) -> Unit) :
    ListAdapter<TimeLimitedTaskAdapter.TimeLimitedTask, TimeLimitedTaskAdapter.TaskViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both checks compare the whole data class. A change to status or finish time therefore
         * counts as a different item, and DiffUtil reports a removal plus an insertion rather than
         * an in-place change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TimeLimitedTask>() {
            override fun areItemsTheSame(
                oldItem: TimeLimitedTask,
                newItem: TimeLimitedTask
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TimeLimitedTask,
                newItem: TimeLimitedTask
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    data class TimeLimitedTask(
        val taskId: Int,
        val title: String,
        val rewards: List<String>,
        val status: Int,
        val finishedTime: Long
    ) {
        companion object {
            /**
             * These are the status values read by the click handlers and by onBindViewHolder. Any
             * other value binds as a blank button that ignores taps.
             */
            const val STATUS_UNSTARTED = -1
            const val STATUS_REWARD_READY = 0
            const val STATUS_REWARDED = 1
        }
    }

    sealed class Action(val position: Int) {
        class Start(position: Int) : Action(position)
        class Claim(position: Int) : Action(position)
        class Finish(position: Int) : Action(position)
    }

    class TaskViewHolder(val binding: RvItemTimeLimitedTaskBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RvItemTimeLimitedTaskBinding.inflate(inflater, parent, false)
        val holder = TaskViewHolder(binding)
        /**
         * The position is read at tap time, because a holder's position shifts as the list
         * changes. NO_POSITION means the row no longer maps to an item, so the tap is dropped.
         */
        binding.tvAction.setOnClickListenerDebounced {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListenerDebounced
            // The button starts an unstarted task or claims a ready reward. For a rewarded task it
            // does nothing.
            when (getItem(position).status) {
                TimeLimitedTask.STATUS_UNSTARTED -> onAction(Action.Start(position))
                TimeLimitedTask.STATUS_REWARD_READY -> onAction(Action.Claim(position))

                else -> {
                    // noop (unsupport)
                }
            }
        }
        /**
         * A tap elsewhere on the row can only claim, so a task can be started only from the
         * button.
         */
        binding.root.setOnClickListenerDebounced {
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListenerDebounced
            when (getItem(position).status) {
                TimeLimitedTask.STATUS_REWARD_READY -> onAction(Action.Claim(position))

                else -> {
                    // noop (unsupport)
                }
            }
        }

        /**
         * The holder is never put back in the recycled pool, so a holder and its countdown view
         * are not reused for another item.
         */
        holder.setIsRecyclable(false)
        return holder
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        with(holder.binding) {
            val item = getItem(position)
            tvTitle.text = item.title
            val context = root.context
            when (item.status) {
                TimeLimitedTask.STATUS_UNSTARTED -> {
                    tvAction.text = context.getString(R.string.timelimited_task_action_start)
                    tvAction.setBackgroundResource(R.drawable.shape_timelimited_task_unstarted)
                }

                TimeLimitedTask.STATUS_REWARD_READY -> {
                    tvAction.text = context.getString(R.string.timelimited_task_action_claim)
                    tvAction.setBackgroundResource(R.drawable.shape_timelimited_task_reward_ready)
                }

                TimeLimitedTask.STATUS_REWARDED -> {
                    tvAction.text = context.getString(R.string.timelimited_task_action_finished)
                    tvAction.setBackgroundResource(R.drawable.shape_timelimited_task_action_bg)
                }

                else -> {
                    tvAction.text = ""
                    tvAction.setBackgroundResource(R.drawable.shape_timelimited_task_action_bg)
                }
            }

            // The position is read when the countdown ends, not at bind time, so it follows the
            // item if it has moved. Each bind replaces this callback.
            countdownview.onFinish = {
                onAction(Action.Finish(holder.absoluteAdapterPosition))
            }
            countdownview.startCountdownTo(item.finishedTime)

            // A holder can be bound more than once, so the container is cleared first; otherwise
            // earlier reward views would pile up.
            containerReward.removeAllViews()
            item.rewards.forEachIndexed { index, s ->
                val view = createRewardView(containerReward, s, index)
                containerReward.addView(view)
            }
        }
    }

    /**
     * The view is inflated against group without being attached, so its root gets layout params
     * that the margin cast uses, and the caller adds it. Only later rewards get a 20dp left gap,
     * so three rewards have margins 0, 20 and 20 dp.
     */
    internal fun createRewardView(group: ViewGroup, reward: String, index: Int): View {
        val binding =
            ViewItemTimeLimitedTaskRewardBinding.inflate(LayoutInflater.from(group.context), group, false)
        binding.tvTitle.text = reward
        if (index != 0) {
            val layoutParams =
                binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = intDpToPx(20)
            binding.root.layoutParams = layoutParams
        }
        return binding.root
    }
}
