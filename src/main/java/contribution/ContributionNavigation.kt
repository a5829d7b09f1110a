package contribution

import android.content.Context
import challenge.findFragmentActivity

/** Opens the contribution rules sheet over the activity of [context]. */
fun openContributionRule(context: Context) {
    val activity = findFragmentActivity(context) ?: return
    ContributionRuleDialog.show(activity.supportFragmentManager)
}

/** Opens the list of the user's lottery records. */
fun openContributionRecord(context: Context) {
    val activity = findFragmentActivity(context) ?: return
    ContributionRecordDialog.show(activity.supportFragmentManager)
}

/** Opens the explanation of how invites earn lottery chances. */
fun openInviteRecord(context: Context) {
    val activity = findFragmentActivity(context) ?: return
    ContributionQuestionDialog.show(activity.supportFragmentManager)
}
