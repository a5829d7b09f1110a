package app.helper

import android.app.Activity
import android.content.res.Configuration

/**
 * Tells pad layouts from phone layouts by the smallest screen width: 600dp and wider is a pad
 * (the usual sw600dp split), narrower is a phone, in either orientation.
 */
object ActivityLocaleHelper {
    private const val PAD_MIN_SMALLEST_WIDTH_DP = 600

    fun isPad(activity: Activity): Boolean = isPad(activity.resources.configuration)

    fun isPhone(activity: Activity): Boolean = !isPad(activity)

    private fun isPad(configuration: Configuration): Boolean =
        configuration.smallestScreenWidthDp >= PAD_MIN_SMALLEST_WIDTH_DP
}
