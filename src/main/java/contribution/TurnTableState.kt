/*
 * Drives the wheel's rotation and turns view-model events into spin, stop and dialog steps. One
 * Animatable in degrees feeds currentAngle to the wheel. startSpinning loops it endlessly, and
 * stopAtPosition's animateTo cancels that loop and eases to an angle that leaves the chosen reward
 * at the top. onEvent re-emits each event first, then for a lottery result waits, stops the wheel,
 * shows the reward dialog and snaps back to 0.
 */
package contribution

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import android.content.Context
import androidx.compose.runtime.Stable
import app.ui.anim.showToast
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import jobs.JobsPref
import kotlinx.coroutines.delay
import app.log.LogUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Stable
class TurnTableState(
    val rewards: List<TurnTableReward>
) {

    private val rotation = Animatable(0f)

    // Duration of one full turn while spinning
    private val durationMillis = 800L

    /**
     * With no replay or buffer, emit waits until every active collector has taken the event, and
     * the event is dropped when none collect.
     */
    private val _spinEventFlow = MutableSharedFlow<RewardEvent>()
    val spinEventFlow = _spinEventFlow.asSharedFlow()

    val currentAngle: Float
        get() = rotation.value

    val isSpinning: Boolean
        get() = rotation.isRunning

    suspend fun resetRotation() {
        rotation.snapTo(0f)
    }

    suspend fun spin() {
        // isSpinning is also true during the stopping animation, so a call made then does nothing.
        if (isSpinning) {
            return
        }
        // Each 800 ms cycle runs linearly up to 360 and restarts; this call suspends until another
        // animation on rotation cancels it.
        rotation.animateTo(
            targetValue = 360f ,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis.toInt(), easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(0)
            )
        )
    }

    suspend fun stopAtPosition(position: Int) {
        // An index outside the rewards list snaps the wheel back to 0 instead of stopping on a
        // prize.
        if (position < 0 || position >= rewards.size) {
            // 恢复原来的角度
            resetRotation()
            return
        }

        val currentRotation = rotation.value

        // One extra full turn plus the angle that brings [position] under the pointer
        val offset = 360 - position  * 1f / rewards.size * 360f
        val willFinalRotation = 360f + offset
        LogUtils.logVerboseWithTag("INAN_CONTRIBUTION","TurnTable stop: position=$position, current=$currentRotation, offset=$offset, final=$willFinalRotation")

        // Starting from the current angle below 360, this eases forward through one more full turn
        // in 1200 ms.
        rotation.animateTo(
            targetValue = willFinalRotation,
            animationSpec = tween(durationMillis = 1200 , easing = FastOutSlowInEasing)
        )
    }

    /** Starts the endless spin that a lottery result later stops. */
    suspend fun startSpinning() {
        spin()
    }

    /**
     * Handles one view model event: a lottery result lets the wheel spin 2-3 s more, stops it on
     * the won prize and shows the reward dialog; a toast event shows its text.
     */
    suspend fun onEvent(context: Context, event: RewardEvent) {
        // Collectors see every event before it is handled here, and this call may suspend until
        // they take it.
        _spinEventFlow.emit(event)
        when (event) {
            is RewardEvent.LotteryResult -> {
                val activity = findFragmentActivity(context)
                // Without a fragment activity the dialog can't be shown, so the wheel is reset;
                // only a missing prize index also shows a toast.
                if (event.indexOfReward == -1 || activity == null) {
                    resetRotation()
                    if (event.indexOfReward == -1) {
                        context.showToast(R.string.judgment_questions_x_and_o_sign_not_found)
                    }
                    return
                }
                // Picks one of the 11 values 2000, 2100, …, 3000 ms while the wheel keeps
                // spinning.
                delay((2000..3000 step 100).toList().random().toLong())
                stopAtPosition(event.indexOfReward)
                val result = event.result
                val syvinexInfo = result.contributionLotterySyvinexInfo
                if (syvinexInfo != null) {
                    JobsPref.addNewDressId(syvinexInfo.categoryName, syvinexInfo.id)
                }
                delay(500)
                ContributionRewardDialog.show(
                    activity.supportFragmentManager, result.contributionLotteryResultInfo, syvinexInfo
                )
                // Snaps the wheel back to 0 once the dialog call returns.
                resetRotation()
            }

            is RewardEvent.ShowToast -> if (event.text.isNotEmpty()) context.showToast(event.text)

            RewardEvent.Dismiss -> Unit
        }
    }
}
