/*
 * Binds a list of daily tasks to cards that show a title, progress, a lock shield, a reward button
 * and reward icons, and routes button and shield taps to the three constructor callbacks.
 * ListAdapter diffs each submitted list, matching tasks by id and comparing them with
 * contentEquals. highlight() stores one position and requests rebinds. When that position binds, a
 * tagged flash view is added behind the card content and fades in and out twice after a one-second
 * delay. The animation end clears the stored position and rebinds that row, and the rebind removes
 * the flash.
 */
package app.jobs.center

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.drawable.GradientDrawableBuilder
import app.extension.getColorById
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ext.dp2px
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemDailyTaskRewardBinding
import com.valmevik.todolist.databinding.RvItemDailyTaskV3Binding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import widget.ext.setOnClickListenerDebounced

/**
 * Which callback a tap reaches depends on the task. Completed tasks with rewardStatus -1 go to
 * onFinishTask, completed tasks with -2 go to onReceiveReward, and taps on the vip shield go to
 * onUnlockTask.
 */
class DailyTaskV3Adapter(
    private val onReceiveReward: (Task) -> Unit,
    private val onFinishTask : (Task) -> Unit = {},
    private val onUnlockTask: (Task) -> Unit = {},
) :
    ListAdapter<Task, DailyTaskV3Adapter.TaskViewHolder>(DIFF_CALLBACK) {
    // The position that flashes on its next bind. NONE_POS (-1) means no row is highlighted, and
    // only one position is held at a time.
    private var highlightPosition = NONE_POS

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val binding = holder.binding
        val context = binding.root.context ?: return

       LogUtils.logInfoWithTag("INAN_PET", "DailyTaskV3Adapter: onBind: unlockWay${item.unlockWay}, isUnlock=${item.completed}")
        // 高亮显示
        if (highlightPosition == position) {
            // If a flash tagged "highlight" is already in the root, nothing new is built. Repeated
            // binds during the animation therefore neither stack flashes nor restart the timer.
            binding.root.findViewWithTag<View>("highlight") ?: kotlin.run {
                val flash = View(binding.root.context).apply {
                    alpha = 0f
                    tag = "highlight"
                    background = GradientDrawableBuilder()
                        .setCornerRadius(dp2px(12f))
                        .setColor(R.color.color_ffdd75.getColorById())
                        .build()
                }
                // Four 200 ms fades played in sequence make two blinks. With the 1000 ms start
                // delay, the flash ends about 1000 + 4 × 200 = 1800 ms after binding.
                val animIn = ObjectAnimator.ofFloat(flash, "alpha", 0f, 1f).setDuration(200)
                val animOut = ObjectAnimator.ofFloat(flash, "alpha", 1f, 0f).setDuration(200)
                val animIn1 = ObjectAnimator.ofFloat(flash, "alpha", 0f, 1f).setDuration(200)
                val animOut1 = ObjectAnimator.ofFloat(flash, "alpha", 1f, 0f).setDuration(200)

                val animator = AnimatorSet().apply {
                    playSequentially(
                        animIn, animOut,
                        animIn1, animOut1
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The position is read before it is reset, so the rebind at pos takes
                            // the else branch and removes the flash. The "" payload still leads to
                            // this full bind because no payload overload is overridden.
                            val pos = highlightPosition
                            highlightPosition = NONE_POS
                            notifyItemChanged(pos, "")
                            removeAllListeners()
                        }
                    })
                    startDelay = 1000L
                }
                animator.start()
                // Index 0 makes the flash the root's first child, so it is drawn before, and
                // under, the other children.
                binding.root.addView(flash, 0)
            }
        } else {
            // Any other position drops a leftover flash, for example the previous row after
            // highlight() moves to a new one.
            binding.root.findViewWithTag<View>("highlight")?.let { v ->
                binding.root.removeView(v)
            }
        }

        binding.button.setOnClickListenerDebounced {
            // The position is read at tap time rather than captured at bind. -1 means the holder
            // is no longer tied to an adapter item.
            val  position =  holder.absoluteAdapterPosition
            if  (position == -1) return@setOnClickListenerDebounced
            val task = getItem(position)?:return@setOnClickListenerDebounced
            // Taps on incomplete tasks are ignored. A completed task with rewardStatus 1 plays the
            // click sound but calls nothing.
            if (!task.completed) return@setOnClickListenerDebounced
            SoundEffectManager.playClick()
            if (task.rewardStatus  == -1) {
                onFinishTask.invoke(task)
            }else if (task.rewardStatus == -2) {
                onReceiveReward.invoke(task)
            }
        }
        // The unlock tap only checks that the holder is still bound to an item before calling
        // onUnlockTask.
        binding.vipShield.setOnClickListenerDebounced {
            val  position =  holder.absoluteAdapterPosition
            if  (position == -1) return@setOnClickListenerDebounced
            getItem(position)?: return@setOnClickListenerDebounced
            SoundEffectManager.playClick()
            onUnlockTask.invoke(item)

        }
        // 状态管理
        if (!item.completed && item.unlockWay == "vip") {
            binding.vipShield.visibility = View.VISIBLE
            binding.shield.visibility = View.GONE
        } else if (!item.completed) {
            binding.vipShield.visibility = View.GONE
            binding.shield.visibility = View.VISIBLE
            binding.shieldCondition.text = item.unlockDesc
        } else {
            binding.vipShield.visibility = View.GONE
            binding.shield.visibility = View.GONE
        }


        // 进度显示
        val rank = if (item.completed) item.rank else 0
        // Progress counts rank only once the task is completed. For example, rank 3 with eventNum
        // 5 reads "3/5" after completion and "0/5" before.
        binding.title.text = "${item.title}"
        binding.progressbar.progress = rank
        binding.progressbar.max = item.eventNum
        holder.binding.tvProgress.text = "$rank/${item.eventNum}"
        // 按钮状态
        when (item.rewardStatus) {
            -1 -> {
                // Status -1 gets the pale "finish" style.
                binding.button.setBackgroundResource(R.drawable.sh_45ffffff_21)
                binding.button.text = context.getString(R.string.od_daily_task_finish)
                binding.button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.cl_401806, null))
            }

            // Status 1 gets the dimmer style with a white "already got" label. Any status outside
            // -1, 1 and -2 leaves the button as a previous bind set it.
            1 -> {
                binding.button.setBackgroundResource(R.drawable.sh_66ffffff_21)
                binding.button.text = context.getString(R.string.od_daily_task_already_get)
                binding.button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
            }

            -2 -> {
                // Status -2 gets the gold "get" style only when completed; otherwise it looks the
                // same as -1.
                if (item.completed) {
                    binding.button.setBackgroundResource(R.drawable.sh_ffcb43_21)
                    binding.button.text = context.getString(R.string.od_daily_task_get)
                    binding.button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.cl_401806, null))
                } else {
                    binding.button.setBackgroundResource(R.drawable.sh_45ffffff_21)
                    binding.button.text = context.getString(R.string.od_daily_task_finish)
                    binding.button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.cl_401806, null))
                }
            }
        }
        // 奖励列表
        binding.ctnRewards.removeAllViews()
        // Reward icons are rebuilt from scratch on each bind after the container is cleared, and a
        // null prizeList leaves the container empty. A claimable task (completed with status -2)
        // shows the shadow, the golden shape and the playing laDouble animation on every prize.
        // Otherwise these are hidden and the animation is cancelled.
        item.prizeList?.forEach { prize ->
            val rewardBinding = ItemDailyTaskRewardBinding.inflate(
                LayoutInflater.from(context), binding.ctnRewards, false
            )
            if (item.completed && item.rewardStatus == -2) {
                rewardBinding.shadow.visibility = View.VISIBLE
                rewardBinding.laDouble.visibility = View.VISIBLE
                rewardBinding.laDouble.playAnimation()
                rewardBinding.shape.setImageResource(R.drawable.ic_common_shape1_golden)

            } else {
                rewardBinding.shadow.visibility = View.GONE
                rewardBinding.laDouble.visibility = View.GONE
                rewardBinding.laDouble.cancelAnimation()
                rewardBinding.shape.setImageResource(R.drawable.ic_common_shape1)
            }
            rewardBinding.tvNum.text = "x${prize.rewardNum}"
            // Glide.with(context) ties each image load to the lifecycle of that context.
            Glide.with(context).load(prize.coverImg).into(rewardBinding.ivPoster)
            binding.ctnRewards.addView(rewardBinding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val adapter = TaskViewHolder(
            RvItemDailyTaskV3Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // setIsRecyclable(false) keeps RecyclerView from placing this holder in its recycled view
        // pool.
        adapter.setIsRecyclable(false)
        return adapter
    }

    // Rebinds the previous highlighted row, if any, and the new one. For example, highlight(2)
    // followed by highlight(5) rebinds row 2, which removes its flash, and row 5, which starts a
    // new flash.
    fun highlight(position: Int) {
        val prevPos = highlightPosition
        highlightPosition = position
        if (prevPos >= 0) {
            notifyItemChanged(prevPos, "")
        }
        notifyItemChanged(highlightPosition, "")
    }

    class TaskViewHolder(
        val binding: RvItemDailyTaskV3Binding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val NONE_POS = -1
        /**
         * Items match by id, and contentEquals decides whether a matched item needs rebinding.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem.contentEquals(newItem)
            }
        }
    }
}
