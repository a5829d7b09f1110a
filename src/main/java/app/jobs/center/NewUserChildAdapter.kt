/*
 * A RecyclerView list adapter that draws one row per Task, showing its title, a progress bar with
 * a "rank/eventNum" label, a reward image and amount, a status label and an optional help popup.
 * DiffUtil decides list updates through DIFF_CALLBACK. onBindViewHolder picks one of four looks
 * and click targets from rewardStatus, and each click calls one of the three callbacks passed in.
 * Click handlers look the item up again by absoluteAdapterPosition when tapped, not when bound.
 * The title's maximum width is copied from the placeholder view only after layout.
 */
package app.jobs.center

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.popup.TaskQuestionPopup
import app.ui.anim.toVisibleOrGone
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.setSingleClickListener
import app.ui.ext.toPixels
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemNewUserChildBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import widget.ext.StringUtils

/**
 * onFinishTask defaults to a no-op, so tapping the status label of a rewardStatus 0 row does
 * nothing unless a callback is given.
 */
class NewUserChildAdapter(
    private val context: Context,
    private val onReceiveReward: (item: Task) -> Unit,
    private val onPreviewReward: (item: Task) -> Unit,
    private val onFinishTask: (item: Task) -> Unit = {}
) : ListAdapter<Task, NewUserChildAdapter.TaskViewHolder>(DIFF_CALLBACK) {

    private val inflater = LayoutInflater.from(context)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {
            // Rows count as the same item by Task.contentEquals. Only for pairs that pass this
            // check does DiffUtil compare them with equals in areContentsTheSame.
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem.contentEquals(newItem)

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean =
                oldItem == newItem
        }
    }

    // Called from a posted runnable so that placeholder has been measured; before layout its width
    // would still be 0.
    private fun updateTitleMaxWidth(holder: TaskViewHolder) {
        holder.binding.tvTitle.maxWidth = holder.binding.placeholder.width
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // If getItem throws ArrayIndexOutOfBoundsException, the bind is skipped and the holder
        // keeps whatever the previous binding drew.
        val item = try {
            getItem(position)
        } catch (e: ArrayIndexOutOfBoundsException) {
            null
        } ?: return
        // Both branches set the size because holders are recycled. A row with event code
        // finish_plan_rate and a non-empty param gets 12dp; every other row goes back to 14dp.
        if (item.eventCode == "finish_plan_rate" && item.eventParam.isNotEmpty()) {
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat())
        } else {
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.toFloat())

        }
        holder.binding.tvTitle.text = item.title
        // max is set before progress because ProgressBar clamps progress to the current max. With
        // rank 5 and eventNum 10, the bar is half full and the label reads "5/10".
        holder.binding.progressbar.max = item.eventNum
        holder.binding.progressbar.progress = item.rank
        holder.binding.tvProgress.text = item.rank.toString() + "/" + item.eventNum
        // Each branch resets visibility, text, background, listeners, text colour, selection and
        // shadow, since a recycled holder keeps the state of its last row. Any value other than 1,
        // 0, -1 or -2 leaves that earlier state in place.
        when (item.rewardStatus) {
            1 -> {
                holder.binding.apply {
                    tvStatus.gone()
                    ivReceived.visible()
                    tvStatus.setText(R.string.received)
                    tvStatus.setBackgroundResource(R.drawable.update_shape_corner_grey_8a90)
                    root.setSingleClickListener(1000L) {
                        onPreviewReward(getItem(holder.absoluteAdapterPosition))
                    }
                    tvStatus.setTextColor(Color.WHITE)
                    containerReward.isSelected = false
                    shadow.invisible()
                }
            }
            0 -> {
                holder.binding.apply {
                    tvStatus.visible()
                    ivReceived.gone()
                    tvStatus.setText(R.string.update_receive_reward)
                    tvStatus.setBackgroundResource(R.drawable.update_shape_corner_theme)
                    // Clearing the root listener keeps a recycled row that was previously status 1
                    // or -2 from firing that row's callback.
                    root.setOnClickListener(null)
                    tvStatus.setSingleClickListener(1000L) {
                        onFinishTask(getItem(holder.absoluteAdapterPosition))
                    }
                    tvStatus.setTextColor(Color.parseColor("#28292f"))
                    containerReward.isSelected = false
                    shadow.invisible()
                }
            }
            -1 -> {
                holder.binding.apply {
                    tvStatus.visible()
                    ivReceived.gone()
                    tvStatus.setText(R.string.update_receive_reward)
                    tvStatus.setBackgroundResource(R.drawable.update_shape_corner_grey_8a90)
                    root.setOnClickListener(null)
                    tvStatus.setSingleClickListener(1000L) {
                        onPreviewReward(getItem(holder.absoluteAdapterPosition))
                    }
                    tvStatus.setTextColor(Color.WHITE)
                    containerReward.isSelected = false
                    shadow.invisible()
                }
            }
            -2 -> {
                holder.binding.apply {
                    tvStatus.visible()
                    ivReceived.gone()
                    tvStatus.setText(R.string.update_go_finish_task)
                    tvStatus.setBackgroundResource(R.drawable.update_shape_corner_theme_stroke)
                    // The label is made non-clickable so a tap on it falls through to root, which
                    // calls onReceiveReward.
                    tvStatus.setOnClickListener(null)
                    tvStatus.isClickable = false
                    root.setSingleClickListener(1000L) {
                        onReceiveReward(getItem(holder.absoluteAdapterPosition))
                    }
                    tvStatus.setTextColor(Color.parseColor("#28292f"))
                    containerReward.isSelected = true
                    shadow.visible()
                }
            }
        }
        Glide.with(context).load(item.coverImg).into(holder.binding.ivReward)
        val type = item.rewardType
        // Reward type 0 shows "x" plus rewardJiFen, for example "x50". Type 2 shows "x" plus
        // rewardDiamond. Type 1 and any other type show no text.
        val content = when (type) {
            0 -> {
                "x" + item.rewardJiFen
            }
            1 -> {
                ""
            }
            2 -> {
                "x" + item.rewardDiamond
            }
            else -> ""
        }
        holder.binding.tvReward.text = content
        // The question icon appears only when subtitle is non-empty. Its popup opens as a
        // drop-down anchored to the icon, with the offsets converted through toPixels.
        holder.binding.ivQuestion.visibility = StringUtils.isNotEmpty(item.subtitle).toVisibleOrGone()
        holder.binding.ivQuestion.setSingleClickListener(1000L) {
            val popup = TaskQuestionPopup(context)
            popup.text = item.subtitle
            popup.showAsDropDown(
                holder.binding.ivQuestion,
                (-106).toPixels(),
                4.toPixels(),
                Gravity.START
            )
        }
        holder.binding.placeholder.post {
            updateTitleMaxWidth(holder)
        }
        // The lock overlay shows only for rewardStatus -1, the state where tapping the label calls
        // onPreviewReward.
        holder.binding.containerLock.isVisible = item.rewardStatus == -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = RvItemNewUserChildBinding.inflate(inflater, parent, false)
        return TaskViewHolder(binding).apply {
            // Below Android O, the reward text colour is set once when the holder is created, not
            // on each bind.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                binding.tvReward.setTextColor(Color.parseColor("#28292F"))
            }
        }
    }

    // The holder only keeps the view binding, which onBindViewHolder reaches through for every
    // view it updates.
    class TaskViewHolder(val binding: RvItemNewUserChildBinding) :
        RecyclerView.ViewHolder(binding.root)
}
