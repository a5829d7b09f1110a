/*
 * Checks the device maker against Honor and Huawei, upper-cased with the root locale so letter
 * case never matters.
 */
package app.log

import android.os.Build
import java.util.Locale

internal object BrandChecker {
  val isHonor: Boolean
    get() = Build.MANUFACTURER?.uppercase(Locale.ROOT) == "HONOR"

  val isHuawei: Boolean
    get() = Build.MANUFACTURER?.uppercase(Locale.ROOT) == "HUAWEI"

  val isHonorOrHuawei: Boolean
    get() = isHuawei || isHonor
}
