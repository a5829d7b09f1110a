/*
 * Shows a paged list of notices and reacts when one is tapped. The endless scroll listener calls
 * loadMore, which fetches 20 notices per page and appends them to the adapter's current list; the
 * first page is also passed to UnifiedJobsManager. The nested adapter shows each notice's title,
 * date, cover and status tag. A tap is routed by the notice's link: it can open a web page, open
 * the task center, or show a popup task dialog whose reward callback claims the reward and updates
 * the user's balances. Handled taps mark the notice read in JobsPref and redraw its row, so the
 * "new" badge goes away.
 */
package com.valmevik.todolist.jobs.ui.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.share.BaseBindingFragment
import app.calendar.formatCurrent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.databinding.FragmentAnnouncementBinding
import com.valmevik.todolist.databinding.RvItemAnnouncementBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.user.login.LoginManager
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import dialogs.DialogQueueMachine
import app.ext.showDialogSafely
import jobs.JobHelper
import jobs.JobsPref
import jobs.UnifiedJobsManager
import timber.log.Timber
import paging.EndlessScrollListener
import popup.PopupDialog
import app.request.GetNoticesRequest
import app.response.Notice
import app.jobs.ui.TaskRewardDialog
import app.response2.PopupTask
import app.ui.ext.gone
import app.ui.ext.visible
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnnouncementFragment :
    BaseBindingFragment<FragmentAnnouncementBinding>(FragmentAnnouncementBinding::inflate) {

    companion object {
        fun newInstance(): AnnouncementFragment {
            // The arguments are an empty Bundle, so nothing is passed in and each instance starts
            // out the same.
            return AnnouncementFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * This is lazy because the adapter constructor calls requireContext(). The adapter is first
     * used in onViewCreated, when the fragment is attached, so building it earlier would throw.
     */
    private val announcementAdapter: AnnouncementAdapter by lazy {
        createAnnouncementAdapter()
    }

    private fun createAnnouncementAdapter(): AnnouncementAdapter {
        return AnnouncementAdapter(this) {
            onItemClicked(it)
        }
    }

    /**
     * The adapter calls this after it has handled a tap. getOrNull skips the two analytics events
     * for a position outside the list, but notifyDataChanged still runs.
     */
    private fun onItemClicked(position: Int) {
        announcementAdapter.currentList.getOrNull(position)?.let {
            UserEventReporter.reportEvent("message_bulletin_list_touch", values = mapOf(
                "name" to it.titleText
            ))
            UserEventReporter.reportMap("message_notice_list_touch", mapOf(
                "name" to it.titleText
            ))
        }
        UnifiedJobsManager.notifyDataChanged()
    }

    /**
     * The page index from the listener is sent as page + 1, so listener page 0 asks the server for
     * page 1.
     */
    private val loadMoreAdapter: EndlessScrollListener by lazy {
        EndlessScrollListener {
            loadMore(it)
        }
    }

    private fun loadMore(page: Int) {
        // The view lifecycle scope cancels the request when the view is destroyed, so binding is
        // not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchOrderDetail(
                    GetNoticesRequest(
                        page = page + 1,
                        size = 20
                    )
                )
            }
            // A null or non-200 response leaves the list and the listener state unchanged.
            if (response != null && response.code == 200) {
                val list = response.data?.notices ?: emptyList()
                // Only the first page is passed to UnifiedJobsManager; later pages are only
                // appended to the adapter.
                if (page == 0) {
                    UnifiedJobsManager.setNotices(list)
                }
                // Existing and new items are joined into a new list. DiffUtil then matches rows by
                // idValue, so rows already shown are kept rather than redrawn.
                val items = announcementAdapter.currentList + list
                announcementAdapter.submitList(items) {
                    // This runs after the diff is applied, so currentList already includes the new
                    // page. hasMoreData is true only when exactly 20 came back: 20 then 7 gives 27
                    // items and stops, while a last page of exactly 20 causes one more request.
                    loadMoreAdapter.updateState(hasMoreData = list.size == 20)
                    binding.tvNoData.visibility = if (announcementAdapter.currentList.size > 0)
                        View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("message_bulletin_show")
        // The adapter and the scroll listener are attached before the first page is asked for, so
        // the result has a RecyclerView to go into.
        binding.rv.adapter = announcementAdapter
        loadMoreAdapter.attach(binding.rv)
        // This starts the first load directly, because an empty list never scrolls and so never
        // asks for data itself.
        loadMoreAdapter.loadNextPage()
    }

    class AnnouncementAdapter(
        private val fragment: Fragment,
        val onItemClicked: (Int) -> Unit
    ) :
        ListAdapter<Notice, AnnouncementAdapter.AnnouncementViewHolder>(
            object : DiffUtil.ItemCallback<Notice>() {
                /**
                 * Rows count as the same notice when idValue matches; full equality then decides
                 * whether the row must be redrawn.
                 */
                override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean {
                    return oldItem.idValue == newItem.idValue
                }

                override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

        companion object {
            private const val ITEM_SPACING = 8
        }

        class AnnouncementViewHolder(val binding: RvItemAnnouncementBinding) :
            RecyclerView.ViewHolder(binding.root)

        // The context and inflater are taken once when the adapter is built, so the fragment must
        // already be attached by then.
        private val context: Context = fragment.requireContext()
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
            val binding = RvItemAnnouncementBinding.inflate(inflater, parent, false)
            val holder = AnnouncementViewHolder(binding)
            /**
             * The listener is set once per holder, and the position is read when the tap happens,
             * because the holder may have been rebound since. Taps while the position is
             * NO_POSITION are ignored.
             */
            binding.root.setOnClickListenerDebounced {
                if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) handleItemClick(holder.absoluteAdapterPosition)
            }
            return holder
        }

        override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            binding.tvTitle.text = item.titleText
            val calendar = Calendar.getInstance()
            // createTimeValue is in seconds and is multiplied by 1000 for the calendar's
            // milliseconds.
            calendar.timeInMillis = item.createTimeValue * 1000L
            binding.tvDate.text = calendar.formatCurrent(fragment.getString(R.string.format2line))
            Glide.with(binding.ivPoster.context)
                .load(item.coverImgUrl)
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ITEM_SPACING)))
                .into(binding.ivPoster)
            // Status 0 shows a red "valid" tag, 2 shows a grey "invalid" tag, and 1 hides the tag
            // and may show the new badge. Any other value leaves tvMark and ivNew as they were.
            when (item.isValidValue) {
                0 -> {
                    binding.tvMark.visible()
                    binding.tvMark.setBackgroundResource(R.drawable.bg_shape_red_corner_10)
                    binding.tvMark.text = fragment.getString(R.string.notice_tag_valid)
                    binding.ivNew.gone()
                }
                2 -> {
                    binding.tvMark.visible()
                    binding.tvMark.setBackgroundResource(R.drawable.bg_shape_grey_corner_10)
                    binding.tvMark.text = fragment.getString(R.string.notice_tag_invalid)
                    binding.ivNew.gone()
                }
                1 -> {
                    binding.tvMark.gone()
                    // appActiveTime is in milliseconds and is divided down to seconds to compare
                    // with startTimeValue. For example, 1_700_000_000_000 becomes 1_700_000_000,
                    // so a start of 1_700_000_100 shows the badge unless the notice is already
                    // read.
                    val sercerTime: Long = Preference.appActiveTime / 1000
                    binding.ivNew.visibility =
                        if (item.startTimeValue > sercerTime && !JobsPref.isNoticeRead(item.idValue)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                else -> {

                }
            }
        }

        private fun handleItemClick(position: Int) {
            val notice = getItem(position)
            // Only notices with status 1 respond to taps; every other status returns here with no
            // effect.
            if (notice.isValidValue != 1) {
                return
            }
            val linkUrl = notice.linkUrl
            // Any link beginning with "http", including https, opens the web view with sharing
            // turned on. The notice is then marked read, its row redrawn, and the fragment's
            // handler called.
            if (linkUrl.startsWith("http")) {
                context.startActivity(
                    Intent(context, WebViewActivity::class.java)
                        .putExtra("URL", notice.linkUrl)
                        .putExtra("SHARE", true)
                )
                JobsPref.setNoticeRead(notice.idValue)
                notifyItemChanged(position)
                onItemClicked(position)
                return
            }
            // Links that are not web links are matched on the last segment of their path; unknown
            // segments do nothing.
            val uri = Uri.parse(notice.linkUrl)
            when (uri.pathSegments.lastOrNull()) {
                "activity" -> {
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    onItemClicked(position)
                }
                "dailysignin" -> {
                    // 每日签到
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    onItemClicked(position)
                }
                "daily.html", "signin.html" -> {
                    TaskCenterMainActivity.launch(context)
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    onItemClicked(position)
                }
                "popup.html" -> {
                    // A missing id counts as 0 and the tap is ignored, so the notice is not marked
                    // read.
                    val id = uri.getQueryParameter("id")?.toInt() ?: 0
                    if (id == 0) {
                        return
                    }
                    performActivityClicked(notice, id, position)
                }
                else -> {

                }
            }
        }

        // A logged-out user only gets the login prompt and the notice stays unread. Otherwise the
        // notice is marked read before the popup is loaded, so a failed fetch still clears the
        // badge.
        private fun performActivityClicked(
            notice: Notice,
            id: Int,
            position: Int
        ) {
            Timber.tag("_TL_JOBS_").i("Notice is activity popup window id $id")
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
                return
            }
            JobsPref.setNoticeRead(notice.idValue)
            notifyItemChanged(position)
            onItemClicked(position)
            // A cached popup from UnifiedJobsManager is shown without a network call; otherwise it
            // is fetched by id.
            fragment.lifecycleScope.launch {
                val cached = UnifiedJobsManager.getPopup(id)
                if (cached != null) {
                    JobHelper.updateTaskStatuses(cached)
                    showTaskDialog(cached)
                    return@launch
                }
                // 获取popup
                val result = withContext(Dispatchers.IO) {
                    NetworkClient.fetchPetList(id)
                }
                Timber.tag("_TL_JOBS_").i("Get popup in notice by id $id : $result")
                val data = result?.data?.info
                // A null result or missing info ends silently, and a 401 code also ends without
                // showing the dialog.
                if (result == null || data == null) {
                    return@launch
                }
                if (result.code == 401) {
                    return@launch
                }
                JobHelper.updateTaskStatuses(data)
                showTaskDialog(data)
            }
        }

        // This claims one task's reward. It sets rewardStatus to 1 on the cached popup's matching
        // task and adds the reward to points (rewardType 0) or diamonds (rewardType 2), so 100
        // points plus a rewardJiFen of 30 stores 130. It then calls onDone, records any dress item
        // in JobsPref, and shows the reward dialog.
        private fun onPopupTaskRewardReceive(id: Int, task: Task, onDone: () -> Unit) {
            // 点击音效
            SoundEffectManager.playClick()
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // 领取当前任务的奖励
                val result = withContext(Dispatchers.IO) {
                    NetworkClient.fetchShareLink(task.id)
                }
                if (result == null) {
                    return@launch
                }
                Timber.tag("_TL_JOBS_").d("Received popup task reward success $task")
                val reward = result.data?.reward
                if (result.code != 200 || reward == null) {
                    return@launch
                }
                // 修改数据
                // 1. 当前弹窗
                UnifiedJobsManager.getPopup(id)
                    ?.tasks
                    ?.find { it.id == task.id }
                    ?.rewardStatus = 1
                // 2. 积分
                if (task.rewardType == 0) {
                    LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardJiFen)
                } else if (task.rewardType == 2) {
                    LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardDiamond)
                }
                // 3. 事件
                onDone()
                // 弹出奖励领取成功的弹窗
                val syvinex = result.data?.syvinex
                if (syvinex != null) {
                    JobsPref.addNewDressId(syvinex.categoryName, syvinex.id)
                }
                TaskRewardDialog(task, reward, syvinex).show(fragment.childFragmentManager)
            }
        }

        // With the default needPopup the dialog is shown at once; false would put it in
        // DialogQueueMachine's queue instead. Every call in this adapter uses the default.
        private fun showTaskDialog(popup: PopupTask, needPopup: Boolean = true) {
            val dialog = PopupDialog().apply {
                this.popup = popup
                rewardCallback = { id, task, onDone ->
                    onPopupTaskRewardReceive(id, task, onDone)
                }
            }
            // This local name shadows the fragment property and holds the child FragmentManager
            // that the dialog is shown in.
            val fragment = fragment.childFragmentManager
            if (needPopup) {
                dialog.showDialogSafely(fragment)
            } else {
                DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(dialog, fragment))
            }
        }
    }
}
