/*
 * Shows one message as a dialog that slides up from the bottom, with its title, push time,
 * optional cover image, text and any attached reward tasks. The message is loaded by id on an IO
 * thread and then marked read. Tapping the reward button claims the rewards over the network,
 * credits points, diamonds or dress items, redraws the reward items as received and opens a result
 * dialog. When a GuideManager attaches itself, the dialog shows itself once its window is ready
 * and unregisters from the manager when dismissed.
 */
package com.valmevik.todolist.jobs.ui.message

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.anim.slideOutAndHide
import app.ui.anim.slideInFromBottom
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showSafely
import app.calendar.formatCurrent
import app.common.fragmentExtra
import app.response2.toPrizeItem
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import api.NetworkClient
import com.bumptech.glide.Glide
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogMessageDetailBinding
import com.valmevik.todolist.databinding.ViewItemRewardBinding
import com.valmevik.todolist.jobs.ui.center.RewardResultDialog
import com.valmevik.todolist.network.entities.responses.message.Message
import com.valmevik.todolist.network.entities.responses.message.MessageTask
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import jobs.JobsPref
import jobs.UnifiedJobsManager
import jobs.startRotation
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dp
import widget.ext.hasText
import widget.ext.setOnClickListenerDebounced

/**
 * 消息弹窗
 *
 */
class MessageDetailDialog : BaseDialog<DialogMessageDetailBinding>(DialogMessageDetailBinding::inflate),
    GuideManager.Listener {

    companion object {

        /**
         * Only messageId is set here, so onReceived keeps its no-op default.
         */
        fun newInstance(messageId: Int) = MessageDetailDialog().apply {
            this.messageId = messageId
        }

        fun show(
            fm: FragmentManager,
            messageId: Int,
            onReceived: (Int) -> Unit = {}
        ) {
            // onReceived is a plain field on this instance, unlike messageId, which goes through
            // fragmentExtra.
            MessageDetailDialog().apply {
                this.messageId = messageId
                this.onReceived = onReceived
            }.showSafely(fm)
        }
    }

    // <editor-fold desc="Arguments">

    /** 消息id */
    private var messageId: Int by fragmentExtra(-1)

    /**
     * Called with the message id only after a reward claim succeeds in receiveReward.
     */
    private var onReceived: (Int) -> Unit = {}

    // </editor-fold>

    // <editor-fold desc="Fields">

    private var manager: GuideManager? = null

    // </editor-fold>

    // <editor-fold desc="Override">

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        // Kept so that onWindowReady can show the dialog on the manager's activity and onDismiss
        // can remove this listener.
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.slideInFromBottom {}
            close.setOnClickListenerDebounced { onCloseClick(it) }
            viewLifecycleOwner.lifecycleScope.launch {
                // -1 is the fragmentExtra default and means no id was given, so nothing is loaded
                // and only the close button is wired.
                if (messageId != -1) {
                    // A null response or null info ends the coroutine, which leaves every text,
                    // image and reward view unfilled.
                    val item = withContext(Dispatchers.IO) {
                        NetworkClient.instance.readMessage(messageId)
                    }?.info ?: return@launch
                    // The message is marked read locally only after the server has returned its
                    // info.
                    UnifiedJobsManager.markMessageReadById(messageId)
                    val rewardList = item.taskList ?: emptyList()
                    if (rewardList.isNotEmpty()) {
                        binding.containerReward.visible()
                        // The claim button shows only if some task still has isReward 0, e.g.
                        // flags [1, 0] show it and [1, 1] hide it.
                        binding.tvReward.isVisible = rewardList.any { it.isReward == 0 }
                        bindRewards(rewardList)
                    } else {
                        binding.containerReward.gone()
                        binding.tvReward.gone()
                    }
                    tvTitle.text = item.title
                    tvDate.text = Calendar.getInstance().apply {
                        // pushTime is in seconds, so it is scaled to milliseconds; for example,
                        // 1700000000 becomes 1700000000000.
                        timeInMillis = item.pushTime * 1000
                    }.formatCurrent(
                        "M月d日 HH:mm"
                    )
                    if (item.coverImg.hasText) {
                        ivCover.visible()
                        Glide.with(this@MessageDetailDialog)
                            .load(item.coverImg)
                            .transform(RoundedCorners(8.dp))
                            .into(ivCover)
                    } else {
                        ivCover.gone()
                    }
                    tvContent.text = item.content
                    // The click captures this rewardList, so later claims read the flags as they
                    // were at load time.
                    tvReward.setOnClickListenerDebounced { onRewardClick(rewardList) }
                    UserEventReporter.reportNamed("messages_pop_show", item.linkUrl)
                    UserEventReporter.reportEvent("messages_pop_show", item.linkUrl)

                    // The whole content area is clickable, but onContentClick acts only when the
                    // message has a link.
                    content.setOnClickListenerDebounced { onContentClick(item, it) }
                }
            }
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()

        // The dialog shows itself through the activity of the guide manager it was attached to.
        manager?.let { showSafely(it.activity.supportFragmentManager) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Unregistering stops the manager from calling back into a dismissed dialog.
        manager?.removeListener(this)
    }

    override fun dismissDialog() {
        ignoreThrowable {
            // The real dismiss runs only when the slide-out animation ends; errors thrown while
            // starting the animation are ignored.
            binding.root.slideOutAndHide(onEnd = { super.dismissDialog() })
        }
    }

    // </editor-fold>

    // <editor-fold desc="Event Handlers">

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    private fun onRewardClick(rewardList: List<MessageTask>) {
        // The button is hidden at once so it can't be tapped twice; receiveReward shows it again
        // if the fetch fails.
        binding.tvReward.gone()
        // Any flag other than 1 triggers a claim, so a value such as 2 counts as unclaimed here.
        if (rewardList.any { it.isReward != 1 }) {
            viewLifecycleOwner.lifecycleScope.launch {
                // receiveReward notifies onReceived only when the reward fetch succeeded.
                receiveReward(messageId, rewardList)
            }
        }
    }

    private fun onContentClick(message: Message, v: View) {
        if (message.linkUrl.hasText) {
            UserEventReporter.reportNamed("messages_pop_link_touch", message.linkUrl)
            UserEventReporter.reportEvent("messages_pop_link_touch", message.linkUrl)
            AppPageRouter(requireContext()).route(Uri.parse(message.linkUrl))
            dismissSafely()
        }
    }

    // </editor-fold>

    // <editor-fold desc="OtherMethods">

    private suspend fun receiveReward(messageId: Int, rewardList: List<MessageTask>) {
        // On a null result the button comes back and nothing else changes, so the user can retry.
        val rewards = withContext(Dispatchers.IO) {
            NetworkClient.instance.fetchMessageReward(messageId)
        } ?: run {
            binding.tvReward.visible()
            return
        }
        val list = rewards.prizeList
        // Rebinding with isReward 1 stops each spinner and shows the received mark on the items
        // already in the list.
        bindRewards(rewardList.map { it.copy(isReward = 1) })
        // Type 0 adds to the points total (100 plus 20 gives 120), type 2 adds to diamonds, and
        // type 1 fetches a dress item and stores its id; any other type is skipped.
        list.forEach { reward ->
            when (reward.rewardType) {
                0 -> {
                    LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardVal)
                }
                2 -> {
                    LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardVal)
                }
                1 -> {
                    withContext(Dispatchers.IO) { NetworkClient.instance.fetchUserPoints(reward.rewardVal) }
                        ?.data?.dress?.let { dress ->
                            JobsPref.addNewDressId(dress.categoryName, dress.id)
                        }
                }
            }
        }
        // The result dialog is built from the server's prize list, not from the message's task
        // list.
        val resultDialog = RewardResultDialog.newInstance(childFragmentManager, list.map { it.toPrizeItem() }, false)
        resultDialog.setOnPetHomeClick { onPetHomeClick(resultDialog) }
        // The callback is reached only on the success path, after all credits have been applied.
        onReceived(messageId)
    }

    private fun onPetHomeClick(dialog: RewardResultDialog) {
        // Nothing happens if the result dialog is no longer attached; otherwise pet home opens and
        // the current activity finishes.
        dialog.activity?.apply {
            PetHomeActivity.start(this)
            finish()
        }
    }

    /**
     * 查找已存在的的奖励Item控件
     *
     * @param index 期望查找的索引
     */
    private fun ViewGroup.findRewardItemBinding(index: Int): ViewItemRewardBinding? {
        // Returns null when no child exists at index, which tells bindRewards to inflate a new
        // item.
        return getChildAt(index)?.let { ViewItemRewardBinding.bind(it) }
    }

    /**
     * 创建一个新的奖励Item控件
     *
     * @param index 期望插入的索引
     */
    private fun ViewGroup.inflateRewardItem(index: Int): ViewItemRewardBinding {
        return ViewItemRewardBinding.inflate(LayoutInflater.from(requireContext())).also {
            // Each new item is 80dp wide and is inserted at the given position so that order
            // matches the list.
            addView(it.root, index, ViewGroup.LayoutParams(80.dp, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * 绑定奖励数据
     *
     * @param rewardList 奖励列表
     */
    private fun bindRewards(rewardList: List<MessageTask>) {
        rewardList.forEachIndexed { index, reward ->
            with(binding.rewardList) {
                // Existing children are reused, so the rebind after a claim updates the items in
                // place instead of adding duplicates.
                val itemBinding = findRewardItemBinding(index) ?: inflateRewardItem(index)
                bindRewardItem(itemBinding, reward, index)
            }
        }
    }

    /**
     * 绑定奖励数据
     *
     * @param itemBinding 需要绑定的奖励控件
     * @param reward 奖励数据
     * @param index 奖励索引
     */
    private fun bindRewardItem(itemBinding: ViewItemRewardBinding, reward: MessageTask, index: Int) {
        Glide.with(this).load(reward.coverImg).into(itemBinding.score)
        itemBinding.tvRewardDesc.text = getString(
            R.string.reward_format,
            reward.title,
            if (reward.rewardType != 1) reward.rewardVal else 1
        )
        // Only 0 shows the spinning image; every other value shows the received mark.
        if (reward.isReward == 0) {
            itemBinding.turnImage.visibility = View.VISIBLE
            itemBinding.turnImage.startRotation()
            itemBinding.ivReceived.gone()
        } else {
            itemBinding.turnImage.visibility = View.GONE
            itemBinding.turnImage.clearAnimation()
            itemBinding.ivReceived.visible()
        }
    }

    // </editor-fold>

}
