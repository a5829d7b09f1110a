/*
 * Shows a dialog that slides in from the bottom and lists extra features as icon-and-label rows.
 * Picking a row opens the matching screen and closes the dialog. The dialog owns a mutable item
 * list and passes it to a ListAdapter. updateNoticeItem edits that same list in place, adding,
 * updating or removing a notice row, and then submits it again. Clicks go from the view holder's
 * debounced listener, through the position callback, to onItemClick. That method maps the row's
 * string resource to a screen and checks login for three of the five rows.
 */
package app.morefunction

import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import app.ui.anim.toVisibleOrGone
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.dismissSafely
import app.log.LogUtils
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.databinding.DialogMoreFunctionBinding
import com.valmevik.todolist.databinding.RvItemFunctionalItemBinding
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.theme.MyThemeActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.BaseDialog
import jobs.UnifiedJobsManager
import widget.ext.setOnClickListenerDebounced

class MoreFunctionDialog : BaseDialog<DialogMoreFunctionBinding>(DialogMoreFunctionBinding::inflate) {

    /**
     * Rows are identified by textRes, since both click routing and the notice lookup match on it.
     * redDot is a var so updateNoticeItem can change it on an item already in the list.
     */
    data class MoreItem(val textRes: Int, val icon: Int, var redDot: Boolean)

    /**
     * Kept outside items as one instance, so it keeps its red-dot state when it is added back
     * after a removal.
     */
    private val noticeItem = MoreItem(R.string.notice, R.drawable.more_fun_icon_notice, false)

    private val items = mutableListOf(
        MoreItem(R.string.un_mine_theme, R.drawable.icon_mine_theme, false),
        MoreItem(R.string.un_mine_pro, R.drawable.icon_vip, false),
        MoreItem(R.string.task_record_title, R.drawable.icon_mood, false),
        MoreItem(R.string.desktop_widget, R.drawable.icon_desktop, false)
    )

    /**
     * The adapter reports only a position, so onItemClick looks the row up in the adapter's
     * current list.
     */
    private val adapter = MoreFunctionAdapter(::onItemClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()

        binding.ivClose.setOnClickListenerDebounced {
            dismissSafely()
        }

        with(binding.rv) {
            adapter = this@MoreFunctionDialog.adapter
        }
        /**
         * This submits the same list object that updateNoticeItem later changes in place.
         */
        adapter.submitList(items)
    }

    /**
     * 更新通知内容右上角的红点
     */
    fun updateNoticeItem(containNoticeItem: Boolean, showRedDot: Boolean) {
        // index is -1 when the notice row is not in the list.
        val index = items.indexOfFirst { it.textRes == noticeItem.textRes }
        if (containNoticeItem) {
            if (index == -1) {
                noticeItem.redDot = showRedDot
                // The notice row goes second. For example, [theme, pro, mood, desktop] becomes
                // [theme, notice, pro, mood, desktop].
                items.add(1, noticeItem)
            } else {
                items[index].redDot = showRedDot
            }
        } else if (index != -1) {
            items.removeAt(index)
        }
        LogUtils.logDebugWithTag("InanTag", "MoreFunctionDialog.changNoticeIcon->$items")
        adapter.submitList(items)
        // ListAdapter ignores a submitList call that passes the list object it already holds.
        // Without this full refresh, the in-place edits above would not reach the screen.
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(position: Int) {
        // The position refers to the adapter's current list, so it can point at the notice row
        // when that row has been added.
        when (adapter.currentList[position].textRes) {
            R.string.un_mine_theme -> {
                UserEventReporter.reportEvent("my_dress_touch")
                if (LoginManager.isLoggedIn()) {
                    MyThemeActivity.start(requireContext())
                } else {
                    TodolistLoginActivity.start(requireContext())
                }
            }

            R.string.un_mine_pro -> {
                if (LoginManager.isLoggedIn()) {
                    // Only logged-in users reach the product screen. Otherwise nothing opens, but
                    // the dialog still closes below.
                    VipProductsV2Activity.start(requireContext(),"功能_默认_未设定")
                }
            }

            R.string.notice -> {
                // The second argument is 1 when a message is pending and no notice is unread, and
                // 0 otherwise.
                NoticeMainActivity.start(
                    requireContext(),
                    if (UnifiedJobsManager.hasPendingMessage() && !UnifiedJobsManager.hasUnreadNotice()) 1 else 0
                )
            }

            R.string.task_record_title -> {
                if (LoginManager.isLoggedIn()) {
                    MoodListActivity.launchSelf(requireContext())
                } else {
                    TodolistLoginActivity.start(requireContext())
                }
            }

            R.string.desktop_widget -> {
                WidgetMainActivity.start(requireContext())
            }
        }
        // Runs after every click, including a textRes that matches no branch.
        dismissSafely()
    }

    override fun onShowAnimation() {
        // The base show animation runs inside the slide-in callback. Any throwable from it is
        // logged and goes no further.
        binding.content.slideInFromBottom {
            try {
                super.onShowAnimation()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return true
    }

    override fun isBackCancelable(): Boolean {
        return true
    }

    class MoreFunctionAdapter(
        private val onItemClick: (position: Int) -> Unit
    ) : ListAdapter<MoreItem, MoreFunctionAdapter.MoreItemViewHolder>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
            return MoreItemViewHolder(
                RvItemFunctionalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).apply {
                binding.root.setOnClickListenerDebounced {
                    onItemClick(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            with(binding) {
                tv.text = root.context.getString(item.textRes)
                // The pro row always shows the crown animation in place of its icon.
                // DiskCacheStrategy.NONE means Glide writes nothing to its disk cache for these
                // loads.
                Glide.with(iv)
                    .load(if (item.textRes == R.string.un_mine_pro) R.drawable.avd_crown else item.icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv)
                redDot.visibility = item.redDot.toVisibleOrGone()
            }
        }

        class MoreItemViewHolder(val binding: RvItemFunctionalItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<MoreItem> =
                object : DiffUtil.ItemCallback<MoreItem>() {
                    override fun areItemsTheSame(oldItem: MoreItem, newItem: MoreItem): Boolean {
                        // Because redDot is part of identity, toggling the dot counts as removing
                        // one item and inserting another, not as a change to the same item.
                        return oldItem.textRes == newItem.textRes && oldItem.redDot == newItem.redDot
                    }

                    override fun areContentsTheSame(oldItem: MoreItem, newItem: MoreItem): Boolean {
                        // Matching items always count as changed, so every row that is still
                        // present is rebound on each diff.
                        return false
                    }
                }
        }
    }
}
