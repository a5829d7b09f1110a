/*
 * Shows a reward pop-up that lays out up to eight expedition tasks in a four-column grid and plays
 * an opening animation over it. The companion show sets the task list and a dismiss callback on a
 * new instance. onViewCreated then builds the grid, submits a nine-entry list and posts
 * startAnimations. startAnimations fades and springs the content in and reveals the button when
 * the bag animation ends. After 500 ms it sets canDismiss, which gates both the back key and the
 * button. Tapping a reward cell goes through onItemClicked, which fetches the dress on the IO
 * dispatcher and opens either a theme detail screen or a purchase dialog.
 */
package app.newuser.di

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.response.DressUtils
import app.task.pref.TaskPref
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import app.ui.SpringPhysics
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.DialogPackageAnimationBinding
import com.valmevik.todolist.databinding.RvItemExpeditionLastRewardBinding
import com.valmevik.todolist.databinding.RvItemExpeditionRewardBinding
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import app.ui.anim.springTo
import jobs.startRotation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.dynamicanimation.animation.DynamicAnimation as ViewProperties
import widget.ext.setOnClickListenerDebounced

/**
 * A dim amount of 0 leaves the darkening to the windowbackground view, which startAnimations fades
 * to 0.8 alpha.
 */
class PackageAnimationDialog :
    BaseDialog<DialogPackageAnimationBinding>(DialogPackageAnimationBinding::inflate) {

    private val adapter = ExpeditionAdapter(::onItemClicked)

    /**
     * Runs from onDismiss; stays a no-op unless show supplies one.
     */
    private var dismissCallback: () -> Unit = {}

    /**
     * Read through lazyFragmentExtra; when it is null no list is submitted and the grid stays
     * empty.
     */
    private var tasks: ArrayList<NewUserExpeditionTask>? by lazyFragmentExtra()

    /**
     * Starts false so neither the back key nor the button can close the dialog during the first
     * 500 ms of the animation.
     */
    private var canDismiss = false

    override fun getDimAmount(): Float = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
        // Four spans per row: positions 0 to 3 fill the first row, 4 to 7 the second, and position
        // 8 spans all four.
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The last reward (position 8) fills the whole row
                    return if (position == 8) 4 else 1
                }
            }
        }
        // getOrNull pads short lists, so three tasks give entries 0 to 2 and nulls up to position
        // 8; RewardViewHolder hides null cells.
        tasks?.let {
            // Index 7 is an empty placeholder cell before the last reward
            adapter.submitList(
                listOf(
                    it.getOrNull(0),
                    it.getOrNull(1),
                    it.getOrNull(2),
                    it.getOrNull(3),
                    it.getOrNull(4),
                    it.getOrNull(5),
                    it.getOrNull(6),
                    null,
                    it.getOrNull(7),
                )
            )
        }
        // Posting waits for layout, so startAnimations reads the real content height for its
        // pivot.
        binding.root.post { startAnimations() }
    }

    override fun canDismissOnBack(): Boolean {
        return canDismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    /**
     * Launched in the view lifecycle scope, so leaving the view cancels the fetch before any
     * dialog or activity is opened.
     */
    private fun onItemClicked(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Returns when the position is NO_POSITION (-1), the null placeholder, or a padded
            // empty cell.
            val item = adapter.currentList.getOrNull(position) ?: return@launch
            // Only items whose rewardType equals 1 react to a tap; every other type is ignored.
            if (item.rewardType != 1) return@launch
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchUserPoints(item.rewardVal)
            }
            // A failed request or a response without data.dress ends the click silently.
            val userItem = response?.data?.dress ?: return@launch

            // Passed to the purchase dialog as its hide callback; Idle and Done need no action.
            fun handleResult(setting: SettingState) {
                when (setting) {
                    SettingState.Idle, SettingState.Done -> Unit
                    is SettingState.Setting -> {
                        // Only a successful Setting result for a "headimg" dress changes the
                        // user's profile image.
                        if (userItem.categoryName == "headimg" && setting.isSuccessful) {
                            // App.appScope lets the update outlive this dialog, which may already
                            // be dismissed when the purchase dialog reports back.
                            App.appScope.launch {
                                val response = withContext(Dispatchers.IO) {
                                    NetworkClient.updateUserInfo(
                                        headImage = userItem.cover
                                    )
                                }
                                // The local photo and the TaskPref counter change only after the
                                // server answers with code 200, so a failed call leaves both
                                // untouched.
                                if (response?.code == 200) {
                                    LoginManager.updatePhoto(userItem.cover)
                                    TaskPref.setUseSyvinexCount(
                                        TaskPref.getUseSyvinexCount() + 1
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Themes open a detail activity. Every other category goes to DressPurchaseDialog:
            // "cateicon" can be used at once and cannot be saved. "wallpaper" cannot be saved
            // either, and for the rest saving is offered only while DressUtils.canUse returns
            // false.
            if (userItem.categoryName == "theme") {
                DressThemeDetailActivity.start(
                    requireContext(),
                    userItem
                )
            } else {
                showDialogSafely(
                    DressPurchaseDialog(
                        dress = userItem,
                        canUseImmediately = userItem.categoryName == "cateicon",
                        canSave = userItem.categoryName != "cateicon" &&
                            userItem.categoryName != "wallpaper" && !DressUtils.canUse(
                            userItem
                        ),
                        dialogHidenCallback = ::handleResult
                    ),
                    childFragmentManager
                )
            }
        }
    }

    /**
     * Starts every entrance animation at once on the main thread; only the button fade waits for
     * the bag animation to end.
     */
    private fun startAnimations() {

        val backgroundAnimator =
            ObjectAnimator.ofFloat(binding.windowbackground, "alpha", 0f, 0.8f).apply {
                duration = 100
            }
        backgroundAnimator.start()

        // The rotation begins only after the 100 ms fade-in has finished.
        val shiningAnimator = ObjectAnimator.ofFloat(binding.shining, "alpha", 0f, 1f).apply {
            duration = 100
            doOnEnd {
                binding.shining.startRotation()
            }
        }
        shiningAnimator.start()

        // Pivoting at the bottom edge makes the 0.2-to-1 spring grow the content upward from its
        // base.
        binding.content.pivotY = binding.content.height.toFloat()
        val contentAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.content,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        ).apply {
            duration = 300
            // Content stays hidden until the fade actually starts, avoiding a full-size flash
            // before the alpha reaches 0.
            doOnStart {
                binding.content.visibility = View.VISIBLE
            }
        }
        contentAlphaAnimator.start()
        // Both axes use the same stiffness and damping so the content scales uniformly.
        binding.content.springTo(
            min = 0.2f,
            max = 1f,
            property = ViewProperties.SCALE_X,
            stiffness = 200f,
            dampingRatio = SpringPhysics.computeDampingRatio(200f, 18f),
        )
        binding.content.springTo(
            min = 0.2f,
            max = 1f,
            property = ViewProperties.SCALE_Y,
            stiffness = 200f,
            dampingRatio = SpringPhysics.computeDampingRatio(200f, 18f),
        )

        // The button appears only after the bag animation ends, fading in over 300 ms.
        binding.bag.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                ObjectAnimator.ofFloat(binding.btn, "alpha", 0f, 1f).apply {
                    duration = 300
                    start()
                }
            }
        })

        binding.lightRing.playAnimation()
        binding.star.playAnimation()
        binding.bag.playAnimation()

        // The same flag enables the back key and the button after 500 ms.
        binding.root.postDelayed({
            canDismiss = true
        }, 500)

        // A tap before canDismiss is set is ignored rather than queued.
        binding.btn.setOnClickListenerDebounced {
            if (canDismiss) {
                dismissSafely()
            }
        }
    }

    /**
     * Shows nine cells: eight reward cells, which may be null, and a wide last cell.
     */
    class ExpeditionAdapter(
        private val onItemCLicked: (position: Int) -> Unit
    ) : ListAdapter<NewUserExpeditionTask?, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == TYPE_REWARD) {
                RewardViewHolder(
                    RvItemExpeditionRewardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                LastRewardViewHolder(
                    RvItemExpeditionLastRewardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }.apply {
                // The position is read at click time, so the callback gets the cell's current
                // position or NO_POSITION.
                itemView.setOnClickListenerDebounced {
                    onItemCLicked(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is RewardViewHolder) {
                val binding = holder.binding
                val itemData = getItem(position)
                // Null entries, both the placeholder at 7 and padding, are hidden instead of drawn
                // empty.
                if (itemData == null) {
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                    // Only the cell at position 6 shows the plus marker; others hide it because
                    // recycled holders may carry the earlier state.
                    if (position == 6) {
                        binding.plusBg.visibility = View.VISIBLE
                        binding.plus.visibility = View.VISIBLE
                    } else {
                        binding.plusBg.visibility = View.GONE
                        binding.plus.visibility = View.GONE
                    }
                    binding.img.visibility = View.VISIBLE
                    Glide.with(binding.root).load(itemData.coverImg).into(binding.img)
                    binding.text.text = itemData.desc
                }
            } else if (holder is LastRewardViewHolder) {
                val binding = holder.binding
                // The last cell is always shown; a null item clears its text and loads a null
                // cover.
                val itemData = getItem(position)
                Glide.with(binding.root).load(itemData?.coverImg).into(binding.img)
                binding.text.text = itemData?.desc
            }
        }

        /**
         * The last position gets the wide layout; with the nine-entry list this is position 8,
         * matching the span lookup.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == itemCount - 1) {
                TYPE_LAST_REWARD
            } else {
                TYPE_REWARD
            }
        }

        class RewardViewHolder(
            val binding: RvItemExpeditionRewardBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class LastRewardViewHolder(
            val binding: RvItemExpeditionLastRewardBinding
        ) : RecyclerView.ViewHolder(binding.root)

        companion object {

            const val TYPE_REWARD = 0

            const val TYPE_LAST_REWARD = 1

            /**
             * Equality decides identity and id decides content, so a changed task with the same id
             * counts as a new item.
             */
            val DIFF_CALLBACK: DiffUtil.ItemCallback<NewUserExpeditionTask?> =
                object : DiffUtil.ItemCallback<NewUserExpeditionTask?>() {
                    override fun areItemsTheSame(
                        oldItem: NewUserExpeditionTask,
                        newItem: NewUserExpeditionTask
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: NewUserExpeditionTask,
                        newItem: NewUserExpeditionTask
                    ): Boolean {
                        return oldItem.id == newItem.id
                    }
                }
        }
    }

    companion object {

        /**
         * Sets the extras through the delegate and the callback on the instance before handing it
         * to showDialogSafely.
         */
        fun show(
            fm: FragmentManager,
            tasks: ArrayList<NewUserExpeditionTask>,
            doOnDismiss: () -> Unit = {}
        ) {
            showDialogSafely(
                PackageAnimationDialog().apply {
                    this.tasks = tasks
                    this.dismissCallback = doOnDismiss
                },
                fm
            )

        }
    }
}
