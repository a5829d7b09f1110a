/*
 * Shows a dialog that lists prizes. The companion stores the prizes on a new dialog and shows it,
 * and onViewCreated turns each prize into a row of DailyTaskRewardAdapter. The optional pet-home
 * action can be set before or after the view exists, and the use button is shown only when that
 * action is set.
 */
package com.valmevik.todolist.jobs.ui.center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.showSafely
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.databinding.DialogDailyTaskRewardBinding
import com.valmevik.todolist.network.entities.responses.jobs.Prize
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * 奖励结果弹窗: the prizes a task or message gave; "use" leads to the pet home when the caller
 * set that action.
 */
class RewardResultDialog : BaseDialog<DialogDailyTaskRewardBinding>(DialogDailyTaskRewardBinding::inflate) {

    companion object {
        /**
         * The fields are set before showSafely, so they are in place by the time the view is
         * built. The dialog is returned so a caller can still add the pet-home action; show drops
         * it.
         */
        fun newInstance(fm: FragmentManager, prizes: List<Prize>, isFinishTask: Boolean): RewardResultDialog =
            RewardResultDialog().apply {
                this.prizes = prizes
                this.isFinishTask = isFinishTask
                showSafely(fm)
            }

        fun show(fm: FragmentManager, prizes: List<Prize>, isFinishTask: Boolean = false) {
            newInstance(fm, prizes, isFinishTask)
        }
    }

    private var prizes: List<Prize> = emptyList()
    private var isFinishTask = false
    private var onPetHomeClick: (() -> Unit)? = null

    /**
     * If the view already exists, the button is shown at once. Otherwise onViewCreated shows it
     * later, because the action is no longer null by then.
     */
    fun setOnPetHomeClick(action: () -> Unit) {
        onPetHomeClick = action
        if (view != null) binding.tvUse.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DailyTaskRewardAdapter()
        binding.rv.adapter = adapter
        // An empty prizes list gives an empty list of rows. The last argument of each row is
        // always false here.
        adapter.submitList(prizes.map {
            DailyTaskRewardAdapter.DailyTaskReward(it.title, it.rewardVal, it.coverImg, false)
        })
        binding.tvOk.setOnClickListenerDebounced { dismissDialog() }
        if (onPetHomeClick == null) binding.tvUse.gone() else binding.tvUse.visible()
        // The click only runs the action. It does not dismiss the dialog; only tvOk does that.
        binding.tvUse.setOnClickListenerDebounced { onPetHomeClick?.invoke() }
    }
}
