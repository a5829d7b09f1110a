package com.valmevik.todolist.jobs.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.formatCurrent
import app.share.BaseBindingFragment
import app.log.LogUtils
import app.analytics2.EventTracker
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import androidx.core.os.bundleOf
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentMessageBinding
import com.valmevik.todolist.databinding.RvItemMessageBinding
import com.valmevik.todolist.network.entities.responses.message.Message
import event.Dispatcher
import jobs.UnifiedJobsManager
import api.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.EndlessScrollListener
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar

class MessageFragment : BaseBindingFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate) {

    private val adapter by lazy { MessageAdapter(::onItemClicked) }

    private val paginationHelper by lazy {
        EndlessScrollListener(::loadMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("message_mail_show")

        requireBinding().rv.adapter = adapter
        paginationHelper.attach(requireBinding().rv)
        paginationHelper.loadNextPage()

        // The subscription is bound to the view's lifecycle, so it ends when the view is
        // destroyed.
        Dispatcher.subscribe(viewLifecycleOwner.lifecycleScope, 0, ::onNewMessageReceived)
    }

    private fun onItemClicked(position: Int) {
        UserEventReporter.reportEvent("my_message_touch")
        EventTracker.trackEvent("my_message_touch")

        val message = adapter.currentList[position]
        MessageDetailDialog.show(childFragmentManager, message.id, ::onRewardReceived)

        // Messages already viewed keep their list. Unviewed ones are replaced by a copy with
        // isView = 1 so the new badge and icon update on rebind.
        if (message.isView == 1) return
        // ListAdapter ignores a resubmitted identical list instance, so the change goes into a
        // fresh copy.
        adapter.submitList(adapter.currentList.toMutableList().apply {
            this[position] = message.copy(isView = 1)
        })
    }

    private fun onNewMessageReceived(title: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Page 1 with size 1 returns only the newest message, which is put at the top.
                NetworkClient.fetchMessages(1, 1)
            }
            response?.list?.firstOrNull()?.let {
                LogUtils.logVerboseWithTag("KoriMessage", "TodolistActivity onNewMessageReceived: $it")
                adapter.submitList(listOf(it) + adapter.currentList)
            }
        }
    }

    private fun onRewardReceived(messageId: Int) {
        // Nothing changes when the message is not in the loaded list.
        adapter.currentList.indexOfFirst { it.id == messageId }.takeIf { it != -1 }?.let { index ->
            adapter.submitList(adapter.currentList.toMutableList().apply {
                this[index] = this[index].copy(isReward = 1)
            })
        }
    }

    private fun loadMore(lastPage: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Pages are 1-based. lastPage 0 fetches page 1, and lastPage 2 fetches page 3.
                NetworkClient.fetchMessages(lastPage + 1, 20)
            }
            val messages = response?.list.orEmpty()
            LogUtils.logVerboseWithTag("KoriMessage", "MessageFragment loadMore($lastPage): $messages")
            if (messages.isNotEmpty()) {
                // Only the first page is handed to UnifiedJobsManager. Later pages only extend the
                // adapter list.
                if (lastPage == 0) {
                    UnifiedJobsManager.setMessages(messages)
                }
                // The pagination state is updated only after the diff is applied, so the next
                // scroll trigger sees the grown list. A full page of 20 means more may follow,
                // while 13 items marks the last page.
                adapter.submitList(adapter.currentList + messages) {
                    paginationHelper.updateState(messages.isNotEmpty(), messages.size == 20)
                    requireBinding().tvNoData.visibility = if (adapter.currentList.size > 0) View.GONE else View.VISIBLE
                }
            } else {
                requireBinding().tvNoData.visibility = if (adapter.currentList.size > 0) View.GONE else View.VISIBLE
            }
        }
    }

    class MessageAdapter(
        private val onItemClicked: (Int) -> Unit
    ) : ListAdapter<Message, MessageAdapter.MessageViewHolder>(diffCallback) {
        companion object {
            private val diffCallback = object : DiffUtil.ItemCallback<Message>() {
                override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                    return oldItem.id == newItem.id
                }

                // Data-class equality means a copy with a changed flag counts as changed content
                // and is rebound.
                override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                    return oldItem == newItem
                }
            }

            private fun limitTitleWidth(binding: RvItemMessageBinding) {
                binding.tvTitle.maxWidth = binding.view.width
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val binding = RvItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Posting defers the read until after layout. Before that, the view's width is still
            // 0.
            binding.view.post { limitTitleWidth(binding) }
            return MessageViewHolder(binding).apply {
                binding.root.setOnClickListenerDebounced {
                    // The position is read at click time because the holder is reused for other
                    // items.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClicked(position)
                }
            }
        }

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val binding = holder.binding
            val bean = getItem(position)
            val context = binding.root.context
            binding.tvTitle.text = bean.title
            binding.tvDate.text = Calendar.getInstance().apply {
                // pushTime is in seconds, while Calendar needs milliseconds. For example, 90
                // becomes 90000.
                timeInMillis = bean.pushTime * 1000
            }.formatCurrent(context.getString(R.string.todolist_app_msg_date_format))
            binding.ivNew.visibility = if (bean.isView == 0) View.VISIBLE else View.GONE
            binding.ivStatus.setImageResource(
                if (bean.isView == 0) R.drawable.todolist_app_message_item_normal
                else R.drawable.todolist_app_message_item_disable
            )
            // There are three states: a plain message, a task with an unclaimed reward, and a
            // claimed task dimmed to half opacity.
            if (bean.isTask == 0) {
                binding.ivReward.gone()
                binding.ivReceived.gone()
                binding.ivStatus.alpha = 1f
                binding.tvTitle.alpha = 1f
                binding.ivArrow.alpha = 1f
            } else {
                if (bean.isReward == 0) {
                    binding.ivReward.visible()
                    binding.ivReceived.gone()
                    binding.ivStatus.alpha = 1f
                    binding.tvTitle.alpha = 1f
                    binding.ivArrow.alpha = 1f
                } else {
                    binding.ivReward.gone()
                    binding.ivReceived.visible()
                    binding.ivStatus.alpha = 0.5f
                    binding.tvTitle.alpha = 0.5f
                    binding.ivArrow.alpha = 0.5f
                }
            }
        }

        class MessageViewHolder(val binding: RvItemMessageBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance() = MessageFragment().apply {
            arguments = bundleOf()
        }
    }
}
