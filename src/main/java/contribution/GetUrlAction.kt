package contribution

import android.content.Context
import app.ui.UserEventReporter
import challenge.findFragmentActivity

/**
 * Click body: resolves the current FragmentActivity, reports the geturl touch event,
 * and shows [ContributionQuestionDialog].
 */
internal class GetUrlAction(private val context: Context) : () -> Unit {
    fun openUrl() {
        // Returns before reporting, so the touch event is sent only when a FragmentActivity is
        // found.
        val fragmentActivity = findFragmentActivity(context) ?: return
        UserEventReporter.reportMap("popularize_geturl_touch")
        ContributionQuestionDialog.show(fragmentActivity.supportFragmentManager)
    }

    override fun invoke() = openUrl()
}
