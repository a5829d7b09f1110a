/*
 * Reports whether the app holds both the calendar read and calendar write runtime permissions,
 * through a shared INSTANCE whose single method asks ContextCompat about each permission in turn.
 */
package app.calendar.permission;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class CalendarPermissionChecker {

    @NonNull
    public static final CalendarPermissionChecker INSTANCE = new CalendarPermissionChecker();

    /**
     * A null context yields false. Write is checked only after read is granted, so either
     * permission missing returns false.
     */
    public boolean hasCalendarPermissions(@Nullable Context context) {
        if (context == null) {
            return false;
        } else {
            boolean currectPermission = false;
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    currectPermission = true;
                }
            }
            return currectPermission;
        }
    }
}
