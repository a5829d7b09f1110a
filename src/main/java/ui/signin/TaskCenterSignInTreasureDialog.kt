package ui.signin

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.fragmentExtra
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils.logDebugWithTag
import app.log.LogUtils.logErrorWithTag
import app.log.LogUtils.logVerboseWithTag
import app.response2.groupConsecutiveDays
import app.ui.anim.fadeInContent
import app.ui.anim.springInView
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import Xl.MoodIconResources
import api.NetworkClient
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSignInTreasureBinding
import com.valmevik.todolist.databinding.RvItemTreasureRandomRewardBinding
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.PackageReward
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialog.BaseDialog
import jobs.UnifiedJobsManager
import jobs.startRotation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dp2px
import widget.ext.setOnClickListenerDebounced

/**
 * Shows a sign-in treasure chest in one of two states picked from the task: the claimable state
 * for rewardStatus 0, the progress state otherwise. Claiming asks the server for the won reward
 * and spins a highlight over the reward grid until it stops on that reward. It then plays the
 * chest Lottie, reports the result and dismisses.
 */
class TaskCenterSignInTreasureDialog :
    BaseDialog<DialogSignInTreasureBinding>(DialogSignInTreasureBinding::inflate) {
    companion object {

        /**
         * Builds the dialog and fills its properties inside also, before showDialogSafely runs, so
         * onViewCreated can read them. onFinished receives the matched PackageReward, the server
         * Reward and the optional Syvinex.
         */
        fun show(
            fm: FragmentManager,
            task: Task,
            rewardList: List<PackageReward>,
            indexOfTask: Int,
            onFinished: (
                packageReward: PackageReward,
                reward: Reward,
                syvinex: Syvinex?
            ) -> Unit
        ) {
            TaskCenterSignInTreasureDialog().also {
                it.task = task
                // The list is turned into an array because the rewards property is typed as an
                // array.
                it.rewards = rewardList.toTypedArray()
                it.onRewardSelected = onFinished
                it.indexOfTask = indexOfTask
            }.showDialogSafely(fm)
        }
    }

    /**
     * task, rewards and indexOfTask are read and written through the fragmentExtra delegates;
     * rewards defaults to an empty array and indexOfTask to 0.
     */
    private var task: Task? by lazyFragmentExtra()
    private var rewards: Array<PackageReward> by fragmentExtra(emptyArray())
    private var indexOfTask: Int by fragmentExtra(0)

    /**
     * A plain property with a no-op default that only show replaces, so an instance built any
     * other way reports nothing.
     */
    private var onRewardSelected: (PackageReward, Reward, Syvinex?) -> Unit = { _, _, _ ->

    }

    /**
     * One adapter serves the whole dialog; every state change and every highlight step submits a
     * whole new list to it.
     */
    private val rewardAdapter = RewardAdapter()

    /** The idle animations repeat forever, so they are cancelled in onDestroyView. */
    private var idleAnimatorSet: AnimatorSet? = null

    /**
     * Runs the claim. Both click handlers are first swapped for empty ones and the obtain
     * container is hidden. This way no second request starts and an outside tap does not dismiss
     * while the request and the spin run. restoreObtain undoes this on every failure path.
     */
    private fun obtain() {
        binding.tvObtain.setOnClickListenerDebounced {

        }
        binding.root.setOnClickListenerDebounced {

        }
        binding.containerObtain.invisible()
        // Launched in the view lifecycle scope, so the coroutine is cancelled if the view is
        // destroyed mid request.
        viewLifecycleOwner.lifecycleScope.launch {

            // The request runs on the IO dispatcher. A null task or a null response restores the
            // obtain action without any message.
            val notificationsResponse = withContext(Dispatchers.IO) {
                task?.let { task ->
                    NetworkClient.fetchNotifications(task.id, 0)
                }
            } ?: run {
                restoreObtain()
                return@launch
            }
            // Any other code, or a null data field, shows the server message as a long toast and
            // restores the obtain action.
            if (notificationsResponse.code == 200 && notificationsResponse.data != null) {
                // A missing reward restores the obtain action silently.
                val reward = notificationsResponse.data.reward ?: run {
                    restoreObtain()
                    return@launch
                }
                logVerboseWithTag(
                    "DevSignIn",
                    "TaskCenterSignInTreasureDialog obtain: reward=${notificationsResponse.data}"
                )
                // Only a reward whose type and value both match the server's result can be landed
                // on. With no match, the obtain action and its click handlers are restored, and no
                // animation or callback follows.
                val index = rewards.indexOfFirst {
                    it.productType == reward.rewardType && it.productVal == reward.rewardVal
                }.takeIf {
                    it != -1
                } ?: run {
                    restoreObtain()
                    return@launch
                }
                // Cycle through all rewards three times before stopping on the won one
                val intValues = intArrayOf(
                    0,
                    rewards.size * 3 + index,
                )
                ValueAnimator.ofInt(
                    *intValues
                ).also {
                    it.duration = 1500L
                    // With the decelerate interpolator the early values pass quickly and the last
                    // steps slow down within the 1.5 seconds.
                    it.interpolator = DecelerateInterpolator()
                    it.addUpdateListener { animation ->
                        updateHighlightedReward(animation.animatedValue as Int)
                    }
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit

                        // Only the end of the spin is acted on. The click handlers are still empty
                        // here, so from this point the dialog closes only through showReward.
                        override fun onAnimationEnd(animation: Animator) {
                            showReward(
                                index, reward, notificationsResponse.data.syvinex
                            )
                        }

                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationRepeat(animation: Animator) = Unit

                    })
                }.start()
            } else {
                ToastUtils.showLong(notificationsResponse.message)
                restoreObtain()
            }
        }
    }

    /**
     * Shows the obtain container again and brings back both handlers: the obtain text restarts the
     * claim and a root tap dismisses.
     */
    private fun restoreObtain() {
        binding.containerObtain.visible()
        binding.tvObtain.setOnClickListenerDebounced {
            this@TaskCenterSignInTreasureDialog.obtain()
        }
        binding.root.setOnClickListenerDebounced {
            dismissSafely()
        }
    }

    /**
     * Does nothing if index is outside rewards. Otherwise it swaps the still chest image for the
     * Lottie. When the Lottie ends it waits 300 ms, hands the result to onRewardSelected and then
     * dismisses, so the callback runs before the dialog closes.
     */
    private fun showReward(
        index: Int,
        reward: Reward,
        syvinex: Syvinex?
    ) {
        rewards.getOrNull(index)?.let { packageReward ->
            binding.treasure.invisible()
            binding.lottie.visible()
            binding.lottie.playAnimation()
            binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    binding.root.postDelayed({
                        onRewardSelected(
                            packageReward,
                            reward,
                            syvinex
                        )
                        this@TaskCenterSignInTreasureDialog.dismissSafely()
                    }, 300L)
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit

            })
        }
    }

    private fun startIdleAnimations() {
        // The set is kept in idleAnimatorSet so onDestroyView can cancel it. The four scale
        // animators pulse the receive icon and its card between 100% and 110%, taking 400 ms per
        // direction.
        val animatorSetItem = AnimatorSet().also { idleAnimatorSet = it }
        val scaleItemXAnimator = ObjectAnimator.ofFloat(
            binding.ivReceive, "scaleX", 1f, 1.1f
        )
        scaleItemXAnimator.duration = 400L
        scaleItemXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleItemXAnimator.repeatMode = ObjectAnimator.REVERSE

        val scaleItemYAnimator = ObjectAnimator.ofFloat(
            binding.ivReceive, "scaleY", 1f, 1.1f
        )
        scaleItemYAnimator.duration = 400L
        scaleItemYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleItemYAnimator.repeatMode = ObjectAnimator.REVERSE

        val scaleXAnimator = ObjectAnimator.ofFloat(
            binding.cardReceive, "scaleX", 1f, 1.1f
        )
        scaleXAnimator.duration = 400L
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE

        val scaleYAnimator = ObjectAnimator.ofFloat(
            binding.cardReceive, "scaleY", 1f, 1.1f
        )
        scaleYAnimator.duration = 400L
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE

        // The highlight line sweeps at constant speed from one width left to two widths right,
        // from -149dp to 298dp, over 1.6 s, then jumps back to the start.
        val viewLineWidth = 149.dp2px().toFloat()
        val lineAnimator =
            ObjectAnimator.ofFloat(binding.viewLine, "translationX", -viewLineWidth, viewLineWidth * 2)
        lineAnimator.duration = 1600
        lineAnimator.repeatCount = ObjectAnimator.INFINITE
        lineAnimator.repeatMode = ObjectAnimator.RESTART
        lineAnimator.interpolator = LinearInterpolator()

        animatorSetItem.playTogether(
            scaleItemXAnimator,
            scaleItemYAnimator,
            scaleXAnimator,
            scaleYAnimator,
            lineAnimator
        )
        animatorSetItem.start()
    }

    /**
     * Progress state: plain icon, hidden line, an inert obtain text, and rewards shown without
     * shine or blink.
     */
    private fun switchToUnfinishedStatus() {
        binding.ivReceive.setImageResource(R.mipmap.item_task_center_sign_in)
        binding.viewLine.gone()

        // Finds today's position in monthlySignInTasks and takes the first value that
        // groupConsecutiveDays maps to that position. No task list, no entry with isToday 1, or no
        // map entry all give 0.
        val signDay =
            UnifiedJobsManager.monthlySignInTasks?.indexOfFirst { it.isToday == 1 }
                ?.takeIf { it != -1 }
                ?.let { index ->
                    UnifiedJobsManager.monthlySignInTasks?.let { tasks ->
                        tasks.groupConsecutiveDays().let { map ->
                            map[index]?.first
                        }
                    }
                } ?: 0
        logVerboseWithTag(
            "DevSignIn",
            "TaskCenterSignInTreasureDialog switchToUnfinishedStatus: signDays=$signDay"
        )
        // The text is formatted with eventNum minus signDay; for eventNum 7 and signDay 3 it gets
        // "4". A null task counts eventNum as 0.
        binding.tvObtain.text = getString(R.string.fm_sign_in_progress_content, ((task?.eventNum
            ?: 0) - signDay).toString())
        binding.tvObtain.setOnClickListenerDebounced {

        }
        rewardAdapter.submitList(
            rewards.map {
                RewardAdapter.RandomReward(
                    title = it.title,
                    image = it.coverImg,
                    isShining = false,
                    isBlink = false,
                )
            }
        )
    }

    /**
     * Claimable state: the lit icon, the stars and the rotating shine appear at once, while the
     * idle pulses and the sweeping line start 200 ms later. Items are marked to blink, and the
     * obtain text starts the claim.
     */
    private fun switchToFinishedStatus() {
        binding.ivReceive.setImageResource(R.mipmap.item_task_center_sign_in_light)
        binding.stars.visible()
        binding.tvObtain.text = getString(R.string.dialog_sign_in_treasure_obtain)
        binding.shining.startRotation()
        binding.shining.visible()
        binding.root.postDelayed({
            startIdleAnimations()
            binding.viewLine.visible()
        }, 200L)
        binding.tvObtain.setOnClickListenerDebounced {
            this@TaskCenterSignInTreasureDialog.obtain()
        }
        rewardAdapter.submitList(
            rewards.map {
                RewardAdapter.RandomReward(
                    title = it.title,
                    image = it.coverImg,
                    isShining = false,
                    isBlink = true,
                )
            }
        )
    }

    /**
     * Marks one item as shining and clears the rest by submitting copies. index is taken modulo
     * the list size, so the growing animator value wraps around the grid. An empty list maps to an
     * empty list, so the modulo is never evaluated.
     */
    private fun updateHighlightedReward(index: Int) {
        rewardAdapter.submitList(
            rewardAdapter.currentList.mapIndexed { i, reward ->
                reward.copy(
                    isShining = i == index % rewardAdapter.currentList.size
                )
            }
        )
    }

    /**
     * Wires up the adapter, a root that dismisses on tap, and the chest image and Lottie picked by
     * indexOfTask, then chooses the state from the task.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logDebugWithTag("DEV_DEBUG", "onViewCreated()")
        binding.content.fadeInContent()
        binding.rvRandom.adapter = rewardAdapter
        // Item animations are off because each highlight step replaces items in the list and is
        // meant to redraw at once.
        binding.rvRandom.itemAnimator = null
        binding.root.setOnClickListenerDebounced { v ->
            dismissSafely()
        }
        binding.treasure.setImageResource(MoodIconResources.getTreasureImage(indexOfTask))
        // The first part of the pair is the Lottie animation and the second is the folder of its
        // image assets.
        MoodIconResources.getLottieAnim(indexOfTask).let { anim ->
            binding.lottie.setAnimation(anim.first)
            binding.lottie.imageAssetsFolder = anim.second
        }
        val task = task
        // A missing task or any rewardStatus other than 0 leads to the progress state; only 0
        // makes the chest claimable.
        if (task == null || task.rewardStatus != 0) {
            switchToUnfinishedStatus()
            return
        }
        switchToFinishedStatus()
    }

    /**
     * The base show animation runs inside the spring-in callback; anything it throws is logged
     * under "_TL_" and ignored.
     */
    override fun onShowAnimation() {
        binding.content.springInView {
            kotlin.runCatching {
                super.onShowAnimation()
            }.onFailure {
                logErrorWithTag("_TL_", "Ignore throwable: ", it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the set also cancels each of its five child animators.
        idleAnimatorSet?.cancel()
    }

    /**
     * Shows the reward grid. Both diff callbacks compare items by full equality, so an item whose
     * shine flag flips counts as a different item rather than a changed one.
     */
    class RewardAdapter : ListAdapter<RewardAdapter.RandomReward, RewardAdapter.RewardViewHolder>(DIFF_CALLBACK) {
        class RewardViewHolder(
            val binding: RvItemTreasureRandomRewardBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
            holder.binding.apply {
                val item = getItem(position)
                // The cover image is loaded into score with Glide on every bind.
                Glide.with(score).load(item.getImageUrl()).into(score)
                tvRewardDesc.text = item.getDescription()
                // INVISIBLE keeps the shine's layout space, so items do not change size as the
                // highlight moves.
                shining.visibility = if (item.shiningEnabled()) View.VISIBLE else View.INVISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
            return RewardViewHolder(RvItemTreasureRandomRewardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                // The rotation is started once for each created holder, not on each bind.
                turnImage.startRotation()
            })
        }

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RandomReward>() {
                override fun areItemsTheSame(oldItem: RandomReward, newItem: RandomReward) =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: RandomReward, newItem: RandomReward) =
                    oldItem == newItem
            }
        }

        /**
         * Fields are private and read through the getter methods. Equality and copy cover all four
         * fields, which the diff callback and updateHighlightedReward depend on.
         */
        data class RandomReward(
            private val title: String,
            private val image: String,
            private val isShining: Boolean,
            private val isBlink: Boolean,
        ) {
            fun getDescription() = title
            fun getImageUrl() = image
            fun blinkEnabled() = isBlink
            fun shiningEnabled() = isShining
        }
    }
}
