package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notice.dialog.ReminderCustomSettingDialog
import app.popup2.VipChecker
import app.ui.SoundEffectManager
import challenge.findFragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WechatNoticeSetActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.RvItemSelectReminderBinding
import com.valmevik.todolist.databinding.ViewSelectReminderBinding
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import reminder.toReminderTimeVO
import view.SpacingItemDecoration
import viewext.setStartDrawableRes
import app.ext.convert2Px
import widget.ext.setOnClickListenerDebounced
import widget.ext.showLongToast

class SelectReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewSelectReminderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter calls removeReminderTime with the position of the clicked item, which lets the
     * view own every change to the list.
     */
    private val adapter = ReminderAdapter(::removeReminderTime)

    /**
     * 点击取消按钮的回调
     */
    var onCancelClicked: (() -> Unit)? = null

    /**
     * 点击保存按钮的回调
     * - type
     *      - 0: 不提醒
     *      - 1: 提醒
     *      - 2: 持续提醒
     */
    var onEnsureClicked: ((reminders: List<ReminderTime>, type: Int) -> Unit)? = null

    /**
     * 开始时间
     */
    var beginTime: Long = 0L

    /**
     * 设置待办
     */
    var todoBean: TodoBean? = null
        set(value) {
            field = value
            value?.let { setupSettings(it) }
        }

    init {
        bindClickListeners()
        binding.rv.addItemDecoration(SpacingItemDecoration(5.convert2Px(), orientation = 0))

        binding.rv.adapter = adapter

        binding.add.setOnClickListenerDebounced {
            val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            todoBean?.let { todoBean ->
                SoundEffectManager.playClick()
                showTimePicker(activity, todoBean)
            }
        }

        binding.empty.setOnClickListenerDebounced {
            val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            todoBean?.let { todoBean ->
                SoundEffectManager.playClick()
                showTimePicker(activity, todoBean)
            }
        }

        binding.switcher.setOnClickListenerDebounced {
            // Users who are not VIP are sent to the purchase page with a source tag instead. The
            // switcher's selected state is the continuous flag that the save button reads.
            if (!LoginManager.isVip()) {
                VipProductsV2Activity.start(context, "功能_功能解锁_持续提醒")
            } else {
                SoundEffectManager.playClick()
                binding.switcher.isSelected = !binding.switcher.isSelected
            }
        }

        binding.wechatStatus.setOnClickListenerDebounced {
            if (!LoginManager.isVip()) {
                VipProductsV2Activity.start(context, "功能_功能解锁_微信辅助提醒")
            } else {
                SoundEffectManager.playClick()
                WechatNoticeSetActivity.start(context)
            }
        }
    }

    /**
     * 页面恢复时刷新锁定状态和微信提醒状态
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // 刷新锁定状态
            binding.tvContinuous.setStartDrawableRes(if (LoginManager.isVip()) 0 else R.drawable.icon_lock_with_shadow)
            binding.tvWechat.setStartDrawableRes(if (LoginManager.isVip()) 0 else R.drawable.icon_lock_with_shadow)
            // No wechat entry, or an entry with status false, gives "未绑定". A bound entry gives
            // "已开启" or "未开启" depending on the stored notice preference.
            binding.wechatStatus.text = Preference.getUserInfo()?.connectList
                ?.firstOrNull { it.type == "wechat" }
                ?.let {
                    if (it.status) {
                        if (Preference.isWechatNoticeEnabled()) "已开启" else "未开启"
                    } else {
                        "未绑定"
                    }
                } ?: "未绑定"
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }
    }

    /**
     * The observer is registered only when the context itself is a FragmentActivity, so a wrapped
     * context gets no resume refresh.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? FragmentActivity)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? FragmentActivity)?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun setupSettings(todoBean: TodoBean) {
        beginTime = todoBean.beginTime
        // Each tip becomes a ReminderTime with 0 as its first argument and its time multiplied by
        // 1000. For example, a time of 3600 becomes 3600000.
        updateReminderList(todoBean.tips.map { ReminderTime(0, it.days, it.time * 1000) })
        // A remind value of 2 selects the switcher, matching save type 2. Any other value clears
        // it.
        binding.switcher.isSelected = todoBean.remind == 2
    }

    fun showTimePicker(activity: FragmentActivity, todoBean: TodoBean) {
        // From the third reminder on, VipChecker is asked with 16, and a true result stops here.
        // Separately, 5 is a hard cap: with 1 item both checks pass, and with 5 items a toast is
        // shown.
        val count = adapter.currentList.size
        if (count >= 2 && VipChecker.checkVipAccessForActivity(activity, 16)) {
            return
        }
        if (count >= 5) {
            ToastUtils.showShort(R.string.text_calendar_reminder_max)
            return
        }

        // 创建自定义时间选择对话框
        ReminderCustomSettingDialog.show(activity.supportFragmentManager, beginTime * 1000L, todoBean.id, false, false) { time, edit ->
            addReminderTime(time, edit)
        }
    }

    /**
     * A mutable copy is edited rather than currentList itself, so ListAdapter receives a new list
     * to diff.
     */
    private fun removeReminderTime(position: Int) {
        updateReminderList(adapter.currentList.toMutableList().apply { removeAt(position) })
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            SoundEffectManager.playCancelKey()
            onCancelClicked?.invoke()
        }

        findViewById<TextView>(R.id.ensure).setOnClickListener {
            SoundEffectManager.playSaveKey()
            // An empty list always gives 0, even when the switcher is selected. Two items with the
            // switcher on give 2, and with it off give 1.
            val type = if (adapter.currentList.isEmpty()) {
                0
            } else {
                if (binding.switcher.isSelected) 2 else 1
            }
            onEnsureClicked?.invoke(adapter.currentList,type)
        }
    }

    /**
     * 添加提醒
     */
    private fun addReminderTime(reminderTime:ReminderTime, edit: Boolean) {
        // Duplicates are detected with ReminderTime equality, so an identical time is rejected
        // with a toast and the list is left unchanged.
        if (adapter.currentList.any { it == reminderTime }) {
            showLongToast(context,R.string.msg_reminder_time_dump)
            return
        }
        // The plus operator returns a new list with the time appended at the end.
        updateReminderList(adapter.currentList + reminderTime)
    }

    /**
     * 更新提醒列表
     */
    private fun updateReminderList(list: List<ReminderTime>) {
        // The container and the empty placeholder are always toggled opposite to each other,
        // driven by the new list rather than the old one.
        binding.ctnReminder.visibility = if (list.isEmpty()) GONE else VISIBLE
        binding.empty.visibility = if (list.isEmpty()) VISIBLE else GONE
        // submitList diffs before currentList changes, so code reading currentList right after may
        // still see the previous list.
        adapter.submitList(list)
    }

    class ReminderAdapter(
        private val onRemoved: (Int) -> Unit = { /* noop */ }
    ) : ListAdapter<ReminderTime, ReminderAdapter.ItemViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = RvItemSelectReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)

            holder.binding.run {
                val reminderTimeVO = item.toReminderTimeVO()
                // The label is the VO text followed directly by hour and minute joined with a
                // colon.
                textview.text = "${reminderTimeVO.text}${reminderTimeVO.hour}:${reminderTimeVO.minute}"
                remove.setOnClickListenerDebounced {
                    // The position is read at click time instead of being captured at bind time,
                    // so it stays correct after earlier items have been removed.
                    onRemoved(holder.absoluteAdapterPosition)
                }
            }
        }

        companion object {
            /**
             * Both identity and contents use equality. A changed value is therefore treated as a
             * removal plus an insertion, and since duplicates are rejected, every item stays
             * distinct.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReminderTime>() {
                override fun areItemsTheSame(oldItem: ReminderTime, newItem: ReminderTime): Boolean {
                    return oldItem == newItem
                }
                override fun areContentsTheSame(oldItem: ReminderTime, newItem: ReminderTime): Boolean {
                    return oldItem == newItem
                }
            }
        }

        // The holder keeps the binding so onBindViewHolder can reach the textview and the remove
        // button.
        class ItemViewHolder(val binding: RvItemSelectReminderBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
