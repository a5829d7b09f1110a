/*
 * Shows daily tasks as rows, each with a title, a progress bar, a reward icon and amount, and a
 * status button. The row's look and its click target depend on rewardStatus. At -2 a tap on the
 * whole row calls onReceiveReward. At -1 a tap on the status button calls onFinishTask. At 1 a tap
 * on the row calls onPreviewReward. Each click handler reads the item again at the holder's
 * current position when clicked, and a failed lookup drops the click. Binding ends by capping the
 * title width once the placeholder has been laid out.
 */
package app.jobs.center

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import app.popup.TaskQuestionPopup
import app.ui.anim.toVisibleOrGone
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.toPixels
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.ItemTaskDailyItemBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import widget.ext.hasText

/**
 * 每日任务列表 Adapter
 */
class TaskCenterDailyAdapter(
    private val context: Context,
    private val onReceiveReward: (Task) -> Unit,
    private val onPreviewReward: (Task) -> Unit,
    private val onFinishTask: (Task) -> Unit = {}
) : ListAdapter<Task, TaskCenterDailyAdapter.DailyViewHolder>(DIFF_CALLBACK) {

    // One inflater is built from the constructor context and reused for every row.
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyViewHolder {
        val binding =
            ItemTaskDailyItemBinding.inflate(inflater, parent, false)
        val holder = DailyViewHolder(binding)
        // A holder marked this way is not put back in the recycled pool, so rows that leave the
        // screen are discarded instead of being rebound.
        holder.setIsRecyclable(false)
        // The reward text color is set in code only on versions before Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            holder.binding.tvReward.setTextColor(Color.parseColor("#28292F"))
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DailyViewHolder, position: Int) {
        // If the position is out of range, the bind returns and leaves the holder's views
        // unchanged.
        val task = try {
            getItem(position)
        } catch (e: ArrayIndexOutOfBoundsException) {
            return
        }
        // Only "finish_plan_rate" tasks with a non-empty eventParam get a 12dp title; all others
        // get 14dp.
        if (task.eventCode == "finish_plan_rate" && task.eventParam.isNotEmpty()) {
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        } else {
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        }
        holder.binding.tvTitle.text = task.title
        // Max is set before progress, so progress is checked against the new max. For example,
        // rank 3 and eventNum 5 fill three fifths of the bar and show "3/5".
        holder.binding.progressbar.max = task.eventNum
        holder.binding.progressbar.progress = task.rank
        holder.binding.tvProgress.text = "${task.rank}/${task.eventNum}"

        // A rewardStatus other than -2, -1 or 1 leaves the status views, listeners and shadow as
        // they were.
        when (task.rewardStatus) {
            -2 -> {
                holder.binding.tvStatus.visible()
                holder.binding.ivReceived.gone()
                holder.binding.tvStatus.setText(R.string.now_get_reward)
                holder.binding.tvStatus.setBackgroundResource(R.drawable.bt_round_yellow_2dp)
                holder.binding.root.singleClick(1000L) {
                    // The lookup uses absoluteAdapterPosition at click time; if the holder has no
                    // position, getItem throws, the result becomes null and no callback runs.
                    try {
                        getItem(holder.absoluteAdapterPosition)
                    } catch (e: Exception) {
                        null
                    }?.let {
                        onReceiveReward(it)
                    }
                }

                holder.binding.tvStatus.setTextColor(Color.parseColor("#28292f"))
                // Only the claimable state selects containerReward and shows the shadow.
                holder.binding.containerReward.isSelected = true
                holder.binding.shadow.visible()
            }
            -1 -> {
                holder.binding.tvStatus.visible()
                holder.binding.ivReceived.gone()
                holder.binding.tvStatus.setText(R.string.now_do_it)
                holder.binding.tvStatus.setBackgroundResource(R.drawable.task_finish_btn_bg)
                // In this state only the status button listens for clicks, not the whole row.
                holder.binding.tvStatus.singleClick(1000L) {
                    try {
                        getItem(holder.absoluteAdapterPosition)
                    } catch (e: Exception) {
                        null
                    }?.let {
                        onFinishTask(it)
                    }
                }

                holder.binding.tvStatus.setTextColor(Color.parseColor("#28292f"))
                holder.binding.containerReward.isSelected = false
                holder.binding.shadow.invisible()
            }
            1 -> {
                // A received task hides the status text and shows the ivReceived icon instead.
                holder.binding.tvStatus.gone()
                holder.binding.ivReceived.visible()
                holder.binding.tvStatus.setText(R.string.task_status_received_reward)
                holder.binding.tvStatus.setBackgroundResource(R.drawable.bt_round_grey_2dp)
                holder.binding.root.setOnClickListener { onPreviewClick(holder, it) }

                holder.binding.tvStatus.setTextColor(Color.WHITE)
                holder.binding.containerReward.isSelected = false
                holder.binding.shadow.invisible()
            }
        }

        Glide.with(context)
            .load(task.coverImg)
            .into(holder.binding.ivReward)

        // rewardType 0 shows points, for example rewardJiFen 50 becomes "x50". Type 2 shows
        // rewardDiamond. Any other type gets empty text.
        val rewardValue = when (task.rewardType) {
            0 -> "x${task.rewardJiFen}"
            2 -> "x${task.rewardDiamond}"
            else -> ""
        }

        LogUtils.logVerboseWithTag(
            "InanTask",
            "adapter->${task.title}, ${task.rewardStatus}, ${task.rewardJiFen}, $rewardValue"
        )

        holder.binding.tvReward.text = rewardValue

        // The question icon shows only when the subtitle has text.
        holder.binding.ivQuestion.visibility = task.subtitle.hasText().toVisibleOrGone()
        holder.binding.ivQuestion.singleClick(1000L) {
            val popup = TaskQuestionPopup(context)
            popup.text = task.subtitle
            // The popup opens below the icon, shifted by -106 and 4 converted through toPixels.
            popup.showAsDropDown(it, (-106).toPixels(), 4.toPixels(), Gravity.START)
        }
        // Posting waits until the placeholder is measured, because its width is still 0 before
        // layout.
        holder.binding.placeholder.post {
            limitTitleWidth(holder)
        }
    }

    // The title may not grow wider than the placeholder view
    private fun limitTitleWidth(holder: DailyViewHolder) {
        holder.binding.tvTitle.maxWidth = holder.binding.placeholder.width
    }

    class DailyViewHolder(val binding: ItemTaskDailyItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onPreviewClick(holder: DailyViewHolder, v: View) {
        try {
            getItem(holder.absoluteAdapterPosition)
        } catch (e: Exception) {
            null
        }?.let {
            onPreviewReward(it)
        }
    }

    companion object {
        /**
         * areItemsTheSame matches rows by Task.contentEquals. areContentsTheSame compares with ==,
         * and when it returns false the row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem.contentEquals(newItem)
            }

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem == newItem
            }
        }
    }
}
