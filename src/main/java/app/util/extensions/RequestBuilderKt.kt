/*
 * Marks a one-time work request as expedited only on Android S and above.
 */
package app.util.extensions

import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy

inline fun OneTimeWorkRequest.Builder.applyPolicy(policy: OutOfQuotaPolicy): OneTimeWorkRequest.Builder {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Below S the builder is returned unchanged, so the request stays non-expedited.
        setExpedited(policy)
    }
    return this
}
