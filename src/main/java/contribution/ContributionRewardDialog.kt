package contribution

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.network.entities.responses.ContributionLotterySyvinexInfo
import com.valmevik.todolist.network.entities.responses.ContributionLotteryResultInfo
import dialog.ComposeDialog

/**
 * @description: 奖品弹窗
 */
class ContributionRewardDialog : ComposeDialog() {
    /**
     * Both values are assigned by show() before the dialog is shown.
     */
    private var resultInfo: ContributionLotteryResultInfo? by lazyFragmentExtra<ContributionLotteryResultInfo?>()
    private var syviNexInfo: ContributionLotterySyvinexInfo? by lazyFragmentExtra<ContributionLotterySyvinexInfo?>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a result there is nothing to draw, so no Compose content is set.
        val resultInfo = resultInfo ?: return
        setComposeContent {
            Content(resultInfo)
        }
    }

    @Composable
    private fun Content(resultInfo: ContributionLotteryResultInfo) {
        DesignCanvas(
            designWidthDp = 375
        ) {
            val state = rememberAnimatedDialogContentState()
            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = state,
            ) {
                // Prize image and text come straight from the result; closing goes through
                // state.hide().
                DialogContent(
                    resultInfo.prizeImg,
                    resultInfo.prizeStr,
                    { state.hide() },
                    Modifier.fillMaxWidth()
                )
            }
        }
    }

    companion object {
        /**
         * resultInfo must be assigned before showing so onViewCreated can read it; syviNexInfo may
         * be null.
         */
        fun show(fm: FragmentManager, resultInfo: ContributionLotteryResultInfo, syviNexInfo: ContributionLotterySyvinexInfo?) {
            ContributionRewardDialog().apply {
                this.resultInfo = resultInfo
                this.syviNexInfo = syviNexInfo
            }.showDialogSafely(fm)
        }
    }
}
