/*
 * Turns each RewardEvent from the view model's flow into UI work. A lottery result animates the
 * turntable for a random time and stops it on the won slot. It then stores any won dress-up id,
 * shows the reward dialog, and resets the wheel before telling the view model the draw is
 * finished. Toast and dismiss events only show a toast.
 */
package contribution

import com.valmevik.todolist.R
import android.content.Context
import challenge.findFragmentActivity
import app.ui.anim.showToast
import jobs.JobsPref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val context: Context,
    private val turnTable: TurnTableState,
    private val viewModel: ContributionHomeViewModel
) : FlowCollector<RewardEvent> {
    override suspend fun emit(value: RewardEvent) {
        handleEffect(value)
    }

    suspend fun handleEffect(effect: RewardEvent) {
        when (effect) {
            is RewardEvent.LotteryResult -> {
                // Without a FragmentActivity the whole event is dropped here, before the -1 check,
                // so even the wheel reset below is skipped.
                val mActivity = findFragmentActivity(context) ?: return
                // For index -1 the wheel is reset and a toast is shown instead of a result, and
                // finishDrawingLottery is not called on this path.
                if (effect.indexOfReward == -1) {
                    turnTable.resetRotation()
                    context.showToast(R.string.judgment_questions_x_and_o_sign_not_found)
                    return
                }
                
                // Spin before show result
                // This is the duration the turntable rotates, varies randomly from 2s to 3s
                val spinDuration = (2000..3000 step 100).toList().random().toLong()
                delay(spinDuration)
                val result = effect.result
                
                // The wheel is stopped only after the random delay, so the spin runs first and
                // then lands on the reward index.
                turnTable.stopAtPosition(effect.indexOfReward)

                // Record the newly won dress-up
                val syvinexInfo = result.contributionLotterySyvinexInfo
                if (syvinexInfo != null) {
                    JobsPref.addNewDressId(syvinexInfo.categoryName, syvinexInfo.id)
                }
                // This 500 ms pause separates the wheel stopping from the dialog appearing.
                delay(500)
                // Show dialog result
                ContributionRewardDialog.show(
                    mActivity.supportFragmentManager, result.contributionLotteryResultInfo, syvinexInfo
                )

                // The reset and the finish call run only on this success path, after the dialog
                // has been requested.
                turnTable.resetRotation()
                viewModel.finishDrawingLottery()
            }

            is RewardEvent.ShowToast -> {
                context.showToast(effect.text)
            }

            RewardEvent.Dismiss -> {
                context.showToast(R.string.listen_to_story)
            }
        }
    }
}
