package contribution

import android.content.Context
import challenge.findFragmentActivity

/**
 * Click body: resolves the current FragmentActivity and shows [ContributionRuleDialog]
 * on its fragment manager.
 */
internal class ShowDialogAction(
    private val context: Context,
) : () -> Unit {
    fun showDialog() {
        // When no FragmentActivity is found for context, the click does nothing.
        val fragmentActivity = findFragmentActivity(context) ?: return
        ContributionRuleDialog.show(fragmentActivity.supportFragmentManager)
    }

    override fun invoke() = showDialog()
}
