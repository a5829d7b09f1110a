/*
 * Checks whether the app has calendar access, using ContextCompat's runtime permission check.
 */
package data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Calendar read/write permission state. */
object CalendarPermission {
    /**
     * Both read and write must be granted. Either one alone gives false.
     */
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
}
