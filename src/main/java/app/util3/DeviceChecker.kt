/*
 * Reports whether the manufacturer is HUAWEI, ignoring case through locale-independent
 * uppercasing.
 */
package app.util3

import android.os.Build
import java.util.Locale

object DeviceChecker {
    /**
     * 判断是否为华为设备
     * @return true 表示是华为设备
     */
    fun isHuawei(): Boolean {
        return Build.MANUFACTURER?.uppercase(Locale.ROOT) == "HUAWEI"
    }
}
