/*
 * Answers permission queries for the given activity. isGranted compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED, and shouldShowRationale hands off to
 * ActivityCompat.
 */
package app.permission

import permissions.PermissionChecker
import android.content.pm.PackageManager
import androidx.core.app.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 动态权限检测器
 *
 * */
class ActivityPermissionChecker(private val activity: ComponentActivity): PermissionChecker<String> {
    override fun isGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRationale(permission: String): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
