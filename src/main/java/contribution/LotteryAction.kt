package contribution

import com.valmevik.todolist.R
import android.content.Context
import app.ui.UserEventReporter
import app.ui.anim.showToast

/**
 * Click body: toasts if the draw state's count is not positive, otherwise reports the
 * touch event and starts the lottery draw.
 */
internal class LotteryAction(
    private val state: ContributionDrawState,
    private val context: Context,
    private val viewModel: ContributionHomeViewModel,
) : () -> Unit {
    fun startLottery() {
        // Zero or negative count only toasts. No event is reported and drawLottery is not called.
        if (state.info.luckyNum <= 0) {
            context.showToast(R.string.insufficient_balance)
        } else {
            UserEventReporter.reportMap("popularize_lottery_touch")
            viewModel.drawLottery()
        }
    }

    override fun invoke() = startLottery()
}
