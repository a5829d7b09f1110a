package app.permission

import permissions.PermissionChecker
import android.content.pm.PackageManager
import androidx.core.app.ComponentActivity
import V2.b_2
import X2.d_2

/**
 * 动态权限检测器
 *
 * */
class ActivityPermissionChecker(private val activity: ComponentActivity): PermissionChecker<String> {
    /**
     * Only PERMISSION_GRANTED counts as granted. Any other result is treated as denied.
     */
    override fun isGranted(permission: String): Boolean = d_2.a(activity, permission) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowRationale(permission: String): Boolean = b_2.S(activity, permission)
}
