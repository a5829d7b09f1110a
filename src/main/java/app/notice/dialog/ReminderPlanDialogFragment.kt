package app.notice.dialog

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helper.AudioHelper
import app.helper.ReminderCallback
import app.log.LogUtils
import app.ui.UserEventReporter
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isStatusCode2
import com.valmevik.todolist.databinding.DialogFragmentReminderPlanLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import guidance.playAnimation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminder.ReminderTimePref
import reminder2.CancelReminderUseCase
import widget.ext.setOnClickListenerDebounced
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator

/**
 * 提醒弹窗
 */
@AndroidEntryPoint
class ReminderPlanDialogFragment : ReminderPlanDialogBaseFragment<DialogFragmentReminderPlanLayoutBinding>(
    DialogFragmentReminderPlanLayoutBinding::inflate
), GuideManager.Listener {

    /**
     * Injected by Hilt; onPageVisible and cancelRemindUntilDialogHide both call it.
     */
    @Inject
    lateinit var cancelReminderUseCase: CancelReminderUseCase

    /**
     * Lazy because viewLifecycleOwner can only be read once the view exists; its first use is in
     * onViewCreated.
     */
    private val itemAdapter by lazy {
        ReminderItemFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    /**
     * 当前显示的需要提醒的日程
     */
    private var plans = listOf<TodoBean>()
    /**
     * Set by attachManager; onWindowReady uses it to reach the activity's fragment manager, and
     * onDismiss uses it to unregister.
     */
    private var host: GuideManager? = null
    /**
     * Ids of plans whose card has already been seen, so the show event and the reminder cancel run
     * once per id; remainCount is derived from its size.
     */
    private val shownTids = mutableListOf<String>()
    /**
     * Guard so the cancel runs once, even if both the close button and the last handled reminder
     * reach animateViewsOut.
     */
    private var remindCancelled = false

    /**
     * Records the handle time, then on the app-wide scope, which outlives this fragment, cancels
     * the reminder of every plan still in the adapter when more than one is left.
     */
    private fun cancelRemindUntilDialogHide() {
        if (remindCancelled) return
        remindCancelled = true
        ReminderTimePref.setRemindHandleTime(System.currentTimeMillis())
        App.appScope.launch {
            withContext(Dispatchers.Main) {
                if (itemAdapter.itemCount > 1) {
                    itemAdapter.plans.forEach { plan ->
                        cancelReminderUseCase.execute(plan)
                    }
                }
            }
            // Runs only after the main-thread cancel loop has returned, because withContext
            // suspends until it finishes.
            TodoCallback.notifyChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any reminder sound when the fragment is destroyed.
        AudioHelper.stopPlayer()
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        host = manager
    }

    /**
     * ARGB colour: black with alpha 0x88, dimming the screen behind the cards.
     */
    override fun getBackgroundDrawable(): Drawable? =
        ColorDrawable(Color.parseColor("#88000000"))

    /**
     * Back press neither cancels nor dismisses, so only the close button or handling the last card
     * closes the dialog.
     */
    override fun isBackCancelable(): Boolean =
        false

    override fun canDismissOnBack(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.logDebugWithTag("OrinTest", "ReminderPlanDialogFragment.onViewCreated()->reminders=$plans")
        // Tied to the view lifecycle; every handled result reaches onReminderHandled.
        ReminderCallback.observerReminderHandleResult(viewLifecycleOwner, ::onReminderHandled)
        // 适配动画
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let {
            // Added cards fade in over 300 ms; removed cards slide up off the screen.
            it.itemAnimator = ReminderItemAnimator().apply {
                addDuration = 300L
            }
            it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = itemAdapter
        // Selection can repeat for a page, but onPageVisible ignores ids it has already seen.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageVisible(itemAdapter.getPlanAt(position))
            }
        })
        // The adapter keeps its own copy, so removing cards later leaves plans, and the total used
        // by remainCount, unchanged.
        itemAdapter.replacePlans(plans)
        binding.ivClose.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("todo_remindcard_close_touch")
            animateViewsOut()
        }
        // 取消所有的系统通知
        val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted, not only the ones for these plans.
        manager.cancelAll()
        animateViewsIn()
        updateRemainText()
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Shows the dialog only when a host with an activity is attached; otherwise nothing is
        // shown.
        host?.activity?.supportFragmentManager?.let { showDialogSafely(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters from the GuideManager so it stops calling back into a dismissed dialog.
        host?.removeListener(this)
    }

    private fun animateViewsIn() {
        binding.ivDuck.playAnimation(R.anim.window_in_scale)
        binding.tvText.playAnimation(R.anim.window_in_slider)
        binding.viewPager.playAnimation(R.anim.window_in_alpha)
        binding.tvRemain.playAnimation(R.anim.window_in_alpha)
        binding.ivClose.playAnimation(R.anim.window_in_alpha)
    }

    /**
     * Cancels reminders first, then plays the exit animations and dismisses after 800 ms.
     */
    internal fun animateViewsOut() {
        cancelRemindUntilDialogHide()
        binding.ivDuck.playAnimation(R.anim.window_out_scale)
        binding.tvText.playAnimation(R.anim.window_out_slider)
        binding.viewPager.playAnimation(R.anim.window_out_alpha)
        binding.ivClose.playAnimation(R.anim.window_out_alpha)
        // tvRemain is hidden when the count is zero, so it is only animated out while visible.
        if (remainCount != 0)
            binding.tvRemain.playAnimation(R.anim.window_out_alpha)
        binding.ivDuck.postDelayed({
            // If any plan is not isStatusCode2, the dialog dismisses without notifyPastEvent;
            // notifyPastEvent runs only when every plan is isStatusCode2, or the list is empty.
            plans.forEach { plan ->
                if (!plan.isStatusCode2) {
                    dismissSafely()
                    return@postDelayed
                }
            }
            TodoCallback.notifyPastEvent()
            dismissSafely()
        }, 800L)
    }

    private fun onReminderHandled(option: ReminderCallback.ReminderOption) {
        // On the last card, clears the close listener so the button cannot start a second exit
        // during the delay.
        if (itemAdapter.itemCount == 1) binding.ivClose.setOnClickListener(null)
        // The lifecycle scope drops this work if the fragment is destroyed during the one-second
        // wait.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // 延迟一秒钟
                delay(1000)
            }
            val idx = itemAdapter.indexOfTid(option.tid)
            // -1 means the card was already removed, so a repeated result is ignored.
            if (idx == -1) return@launch
            if (option.isFinish) plans.find { it.id == option.tid }?.finished = true
            if (itemAdapter.itemCount > 1) {
                itemAdapter.removePlanAt(idx)
                // The card that moves into idx is marked seen. Example: with 3 cards and idx 2,
                // itemCount becomes 2, getPlanAt(2) is null, and onPageVisible returns early.
                onPageVisible(itemAdapter.getPlanAt(idx.coerceAtMost(itemAdapter.itemCount)))
            } else {
                // With one card, idx is 0, so this is the same plan, which is already seen; then
                // the dialog closes.
                onPageVisible(itemAdapter.getPlanAt(idx.coerceAtMost(itemAdapter.itemCount)))
                animateViewsOut()
            }
        }
    }

    private fun updateRemainText() {
        val count = remainCount
        binding.tvRemain.isVisible = count > 0
        // Example: 3 plans with 1 seen shows 2; at 0 the text is hidden.
        binding.tvRemain.text = getString(R.string.text_reminder_remind_plan_remain_digit, "$count")
    }

    /**
     * Each id runs once. The count is updated after the id is added, so seeing the first of 3
     * plans leaves 2.
     */
    private fun onPageVisible(plan: TodoBean?) {
        lifecycleScope.launch {
            if (plan == null) return@launch
            val tid = plan.id
            if (shownTids.contains(tid)) return@launch
            shownTids.add(tid)
            UserEventReporter.reportEvent("todo_remindcard_show")
            updateRemainText()
            cancelReminderUseCase.execute(plan)
        }
    }

    /**
     * Cards never seen; plans is never shrunk, so this counts down from plans.size to 0.
     */
    private val remainCount: Int
        get() = plans.size - shownTids.size

    companion object {
        /**
         * Keeps the plans in a field, not in arguments.
         */
        fun newInstance(plans: List<TodoBean>): ReminderPlanDialogFragment {
            val dialog = ReminderPlanDialogFragment()
            dialog.plans = plans
            return dialog
        }

        fun show(fm: FragmentManager, plans: List<TodoBean>) {
            val dialog = ReminderPlanDialogFragment()
            dialog.plans = plans
            // Creates the dialog and shows it on fm.
            dialog.showDialogSafely(fm)
        }
    }

    /**
     * Creates one ReminderPlanItemFragment per plan and holds its own mutable plan list.
     */
    class ReminderItemFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        val plans = mutableListOf<TodoBean>()

        override fun getItemCount() = plans.size

        /**
         * Stable ids come from hashCode, and containsItem uses the same rule so removed plans'
         * fragments can be dropped.
         */
        override fun getItemId(position: Int): Long = plans[position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean {
            // An empty list matches no id.
            if (plans.isEmpty()) return false
            return plans.find { it.hashCode().toLong() == itemId } != null
        }

        override fun createFragment(position: Int) = ReminderPlanItemFragment.create2(plans[position])

        fun replacePlans(newPlans: List<TodoBean>) {
            plans.clear()
            plans.addAll(newPlans)
            // Full refresh; there are no item-level animations here.
            notifyDataSetChanged()
        }

        fun removePlanAt(index: Int) {
            // An out-of-range index is ignored.
            if (index in 0..plans.lastIndex) {
                LogUtils.logDebugWithTag("OrinReminder", "ReminderItemRemoved()->$index")
                plans.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        fun getPlanAt(index: Int): TodoBean? {
            // Returns null past either end, which onPageVisible ignores.
            return plans.getOrNull(index)
        }

        /**
         * Linear search returning the first matching id, or -1 if none matches.
         */
        fun indexOfTid(tid: String): Int {
            plans.forEachIndexed { index, todoBean ->
                if (todoBean.id == tid) return index
            }
            return -1
        }
    }

    class ReminderItemAnimator : SlideInDownAnimator(LinearInterpolator()) {

        /**
         * Moves from the pre-animation state back to its resting position and full opacity, after
         * the per-holder delay.
         */
        override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
            val animation = holder.itemView.animate()
            animation.translationY(0f).alpha(1f)
            animation.setDuration(addDuration)
                .setInterpolator(animation.interpolator)
                .setListener(DefaultAddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start()
        }

        override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
            val context = holder.itemView.context
            // Slides up by the full screen height, so the card leaves whatever its size.
            val height = context.resources.displayMetrics.heightPixels
            val animation = holder.itemView.animate()
            animation.translationY(-height.toFloat())
            animation.setDuration(removeDuration)
                .setInterpolator(animation.interpolator)
                .setListener(DefaultRemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start()
        }

        override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
            // Starts transparent; animateAddImpl fades it to 1.
            holder.itemView.alpha = 0f
        }
    }
}
