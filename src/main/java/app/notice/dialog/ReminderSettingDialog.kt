package app.notice.dialog

import app.ui.anim.toVisibleOrGone
import app.analytics3.AnalyticsHub
import app.common.fragmentExtra
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.popup2.VipChecker
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WechatNoticeSetActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogReminderSettingLayoutBinding
import com.valmevik.todolist.databinding.RvItemReminderBinding
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import reminder.toReminderTimeVO
import reminder.ReminderTimePref
import widget.ext.setOnClickListenerDebounced
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ReminderSettingDialog :
    BaseDialog<DialogReminderSettingLayoutBinding>(DialogReminderSettingLayoutBinding::inflate) {
    private var todoBean by fragmentExtra<TodoBean?>()
    /**
     * Start time in milliseconds, since show() multiplies the seconds value by 1000; it is handed
     * on to the custom time picker.
     */
    private var beginTime by nonNullArgument(0L)

    /**
     * Receives the chosen times and the mode code from confirmSelection; it does nothing until
     * show() sets it.
     */
    private var onConfirmCallback: (List<ReminderTime>, Int) -> Unit = { _, _ -> }
    private var onDismissCallback: () -> Unit = {}

    /**
     * Both adapters hold ReminderWrapper items whose isSelected flags are changed directly, so
     * every change needs its own notify call to be redrawn.
     */
    private val defaultAdapter = ReminderAdapter(::onDefaultItemClicked)
    private val customAdapter = ReminderAdapter(::onCustomItemClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val remindFlag = todoBean?.remind
        val tips = todoBean?.tips
        LogUtils.logVerboseWithTag(
            "InanReminder",
            "ReminderSettingDialog.onViewCreated()->$remindFlag, $tips"
        )

        binding.ctnWechat.setOnClickListenerDebounced {
            WechatNoticeSetActivity.start(requireContext())
        }
        binding.tvCustom.setOnClickListenerDebounced { showDatePicker() }
        binding.tvEmpty.setOnClickListenerDebounced { showDatePicker() }
        binding.tvCancel.setOnClickListenerDebounced { dismissSafely() }
        binding.tvTipRepeat.setOnClickListenerDebounced {
            binding.tvTipRepeat.isSelected = !binding.tvTipRepeat.isSelected
        }
        binding.tvEnsure.setOnClickListenerDebounced { confirmSelection() }
        binding.tvTipRepeat.isSelected = todoBean?.remind == 2

        binding.rvDefault.adapter = defaultAdapter
        binding.rvCustom.adapter = customAdapter

        // This mutable copy is used up as tips are matched, so each tip can mark at most one row
        // and whatever remains belongs to no listed time.
        val predefinedTips = todoBean?.tips ?: emptyList()
        val mutableTips = predefinedTips.toMutableList()
        LogUtils.logVerboseWithTag("InanTest", "RemindSettingDialog.onViewCreated()->$mutableTips")

        val defaultReminderTime =
            ReminderWrapper(ReminderTime(type = 0, index = 0, time = -1L), mutableTips.isEmpty())

        val defaultItems = listOf(defaultReminderTime) + ReminderTimePref.getDefaultReminderTimes().map { time ->
            // mark the default times the todo already uses
            val index = mutableTips.indexOfFirst {
                // Pref times are in milliseconds and tips in seconds, so 28800000 ms matches a tip
                // time of 28800, provided the week index also equals the tip's days.
                time.time / 1000 == it.time && time.getWeekIndex() == it.days
            }
            if (index != -1) {
                mutableTips.removeAt(index)
            }
            ReminderWrapper(time, index != -1)
        }
        defaultAdapter.submitList(defaultItems)

        val currentItems = ReminderTimePref.getReminderTimes(todoBean?.id).map { time ->
            // mark the saved custom times the todo already uses
            val index = mutableTips.indexOfFirst {
                time.time / 1000 == it.time && time.getWeekIndex() == it.days
            }
            if (index != -1) {
                mutableTips.removeAt(index)
            }
            ReminderWrapper(time, index != -1)
        }
        val remainedItems = mutableTips.map {
            val time = ReminderTime(0, it.days, it.time * 1000)
            ReminderTimePref.addReminderTime(todoBean?.id, time)
            ReminderWrapper(time, true)
        } + currentItems

        // The empty-state views are refreshed in the commit callback so they reflect the list
        // after it is applied.
        customAdapter.submitList(remainedItems) {
            refreshEmptyState()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismiss callback runs before the base dismissal handling, whichever way the
        // dialog closes.
        onDismissCallback()
        super.onDismiss(dialog)
    }

    private fun onDefaultItemClicked(position: Int) {
        // Row 0 is the default-reminder entry and switches to default-only mode instead of
        // toggling.
        if (position == 0) {
            selectDefaultOnly()
            return
        }

        toggleItem(0, position)
    }

    private fun onCustomItemClicked(position: Int) {
        toggleItem(1, position)
    }

    private fun addReminderTime(reminderTime: ReminderTime, enabled: Boolean) {
        // Adding a custom time always clears the default-reminder row.
        defaultAdapter.currentList[0].isSelected = false
        defaultAdapter.notifyItemChanged(0)

        val count = defaultAdapter.currentList.count { it.isSelected } +
                customAdapter.currentList.count { it.isSelected }

        // VIP users can have up to 5 selected and others up to 2; for example, a non-VIP user with
        // 2 already selected gets the new time added but unselected.
        val isSelected = (LoginManager.isVip() && count < 5) || (count < 2)

        val newRemindItem =
            listOf(ReminderWrapper(reminderTime = reminderTime, isSelected = isSelected))

        val currentItems = customAdapter.currentList
        // New times are prepended, so the existing custom rows shift down by one position.
        val newItems = newRemindItem + currentItems

        customAdapter.submitList(newItems) {
            refreshEmptyState()
        }
    }

    private fun showDatePicker() {
        // A failure while showing the picker is reported to analytics instead of crashing; a time
        // created there comes back through addReminderTime.
        runCatching {
            ReminderCustomSettingDialog.show(
                childFragmentManager,
                beginTime,
                todoBean?.id,
                false,
                false,
                onCreateListener = ::addReminderTime,
            )
        }.onFailure {
            AnalyticsHub.onError(it)
        }
    }

    private fun toggleItem(dataSetPosition: Int, index: Int) {
        // dataSetPosition 0 means the default list and 1 the custom list; index 0 of the default
        // list never reaches here.
        val defaultAllItem = defaultAdapter.currentList[0]
        val targetItem = if (dataSetPosition == 0) {
            defaultAdapter.currentList[index]
        } else {
            customAdapter.currentList[index]
        }

        val isSelectedBefore = defaultAllItem.isSelected

        // While default-only mode is on, any click leaves it and selects just the clicked row,
        // with no limit checks.
        if (isSelectedBefore) {
            defaultAllItem.isSelected = false
            targetItem.isSelected = true
            defaultAdapter.notifyItemChanged(0)

        } else {
            val selectedDefaultItems = defaultAdapter.currentList.count { it.isSelected }
            val selectedCustomItems = customAdapter.currentList.count { it.isSelected }

            val isSelectedBeforeTarget = targetItem.isSelected
            if (!isSelectedBeforeTarget) {
                // From a third selection on, VipChecker is consulted and the click is dropped when
                // it returns true; with 2 rows selected and the check returning false, the third
                // row is selected.
                if (selectedDefaultItems + selectedCustomItems >= 2) {
                    if (VipChecker.checkVipAccessForFragment(
                            this,
                            16
                        )
                    ) {
                        return
                    }
                }

                // The cap of 5 applies even when the VIP check passes.
                if (selectedDefaultItems + selectedCustomItems >= 5) {
                    ToastUtils.showShort(R.string.msg_exceed_5_remind)
                    return
                }

                targetItem.isSelected = true
            } else {
                targetItem.isSelected = false

                // The counts were taken before the flag changed, so 1 means the row just cleared
                // was the last one, and deselecting it falls back to the default reminder.
                val isAlone = (selectedDefaultItems + selectedCustomItems) == 1
                if (isAlone) {
                    // 自动选中默认提醒
                    defaultAllItem.isSelected = true
                    defaultAdapter.notifyItemChanged(0)
                }
            }
        }

        // Only the clicked row is redrawn here; row 0 was already redrawn above in the branches
        // that changed it.
        if (dataSetPosition == 0) {
            defaultAdapter.notifyItemChanged(index)
        } else {
            customAdapter.notifyItemChanged(index)
        }
    }

    private fun selectDefaultOnly() {
        // Row 0 keeps its selection because its time is -1.
        val alreadySelected = defaultAdapter.currentList[0].isSelected
        // Clicking row 0 while it is already selected does nothing, so it cannot be deselected
        // directly.
        if (!alreadySelected) {
            defaultAdapter.currentList[0].isSelected = true
            defaultAdapter.currentList.forEach {
                if (it.reminderTime.time != -1L) {
                    it.isSelected = false
                }
            }

            customAdapter.currentList.forEach {
                if (it.reminderTime.time != -1L) {
                    it.isSelected = false
                }
            }

            // Full ranges are redrawn because any row in either list may have been cleared.
            defaultAdapter.notifyItemRangeChanged(0, defaultAdapter.itemCount)
            customAdapter.notifyItemRangeChanged(0, customAdapter.itemCount)
        }
    }

    private fun refreshEmptyState() {
        // The two views get opposite flags, so the custom header and the empty prompt swap with
        // the list's emptiness; both open the time picker.
        val empty = customAdapter.currentList.isEmpty()
        binding.tvCustom.visibility = empty.not().toVisibleOrGone()
        binding.tvEmpty.visibility = empty.toVisibleOrGone()
    }

    private fun confirmSelection() {
        val isWeekly = binding.tvTipRepeat.isSelected

        val defaultAllItem = defaultAdapter.currentList[0]
        // Mode code: 0 when the default reminder is selected, otherwise 2 if the repeat toggle is
        // on and 1 if it is off.
        val radioWeekly = if (defaultAllItem.isSelected) 0 else {
            if (isWeekly) 2 else 1
        }

        // The default-reminder row is filtered out so only real times reach the callback, with
        // default times ahead of custom ones.
        val defaultTimes = defaultAdapter.currentList
            .filter {
                it.isSelected && it.reminderTime.time != -1L
            }.map {
                it.reminderTime
            }

        val remindTimes = defaultTimes + customAdapter.currentList.filter {
            it.isSelected
        }.map {
            it.reminderTime
        }

        onConfirmCallback(remindTimes, radioWeekly)
        dismissSafely()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            todoBean: TodoBean,
            beginTime: Long? = null,
            callback: (List<ReminderTime>, Int) -> Unit,
            dismiss: () -> Unit = {},
        ) {
            ReminderSettingDialog().apply {
                this.todoBean = todoBean
                LogUtils.logVerboseWithTag("InanTest", "RemindSettingDialog.show()->${todoBean.tips}")
                this.beginTime = (beginTime ?: todoBean.beginTime) * 1000L
                this.onConfirmCallback = callback
                this.onDismissCallback = dismiss
            }.showDialogSafely(fm)
        }

    }

    /**
     * Shared by both lists; the click callback receives only the row position, and the dialog
     * decides what it means.
     */
    private class ReminderAdapter(
        private val onItemClicked: (Int) -> Unit,
    ) : ListAdapter<ReminderWrapper, ReminderAdapter.ReminderViewHolder>(diffCallback) {
        class ReminderViewHolder(
            val binding: RvItemReminderBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
            val binding = RvItemReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            val viewHolder = ReminderViewHolder(binding)
            /**
             * The position is read at click time, so it stays correct after rows are prepended.
             */
            binding.root.setOnClickListenerDebounced {
                onItemClicked(viewHolder.absoluteAdapterPosition)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            binding.cb.isSelected = item.isSelected

            val ctx = binding.root.context
            val reminderValue = item.reminderTime.toReminderTimeVO()
            // Real times show their label plus hour and minute; the default-reminder row shows the
            // generic reminder label and no time.
            if (item.reminderTime.time != -1L) {
                binding.label.text = reminderValue.text
                binding.time.text =
                    ctx.getString(
                        R.string.text_reminder_time_of_day,
                        reminderValue.hour,
                        reminderValue.minute,
                    )
            } else {
                binding.label.text = ctx.getString(R.string.text_reminder_time)
                binding.time.text = ""
            }
        }

        companion object {
            /**
             * Both checks call equals on the wrapper, which for this data class compares
             * reminderTime and isSelected; flags changed in place are not seen as changes, so the
             * dialog calls notify methods itself.
             */
            val diffCallback = object : DiffUtil.ItemCallback<ReminderWrapper>() {
                override fun areItemsTheSame(
                    oldItem: ReminderWrapper,
                    newItem: ReminderWrapper,
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ReminderWrapper,
                    newItem: ReminderWrapper,
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
