package contribution

import android.content.Context
import challenge.findFragmentActivity

/**
 * Click body: resolves the current FragmentActivity and shows [ContributionRecordDialog]
 * on its fragment manager.
 */
internal class ShowSheetAction(private val context: Context) : () -> Unit {
    fun showSheet() {
        // With no FragmentActivity the click returns silently and no dialog is shown.
        val activity = findFragmentActivity(context) ?: return
        ContributionRecordDialog.show(activity.supportFragmentManager)
    }

    override fun invoke() = showSheet()
}
