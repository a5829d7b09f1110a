/*
 * Formats prices for display by truncating toward zero instead of rounding. It also maps a period
 * in days to a localized label. DecimalFormat follows the default locale, so the decimal separator
 * can vary.
 */
package user.vip

import android.content.Context
import com.valmevik.todolist.R
import app.log.LogUtils
import java.math.RoundingMode
import java.text.DecimalFormat

object VipPriceHelper {

    fun formatWhole(price: Double): String {
        LogUtils.logVerboseWithTag("DEV_DEBUG", "VipPriceHelper formatVipPrice: $price")
        // Example: 29.99 gives "29", not "30".
        return DecimalFormat("#").run {
            roundingMode = RoundingMode.DOWN
            format(price)
        }
    }

    fun formatDecimal(price: Double): String {
        LogUtils.logVerboseWithTag("DEV_DEBUG", "VipPriceHelper formatVipPrice: $price")
        // Example: 12.999 gives "12.99", 12.50 gives "12.5", and 12.0 gives "12", because "#"
        // drops trailing zeros.
        return DecimalFormat("#.##").run {
            roundingMode = RoundingMode.DOWN
            format(price)
        }
    }

    /**
     * Only exactly 7, 30, 90 or 365 days get a label; any other value returns an empty string.
     */
    fun getPeriodLabel(context: Context, days: Int): String = when (days) {
        7 -> context.getString(R.string.vip_period_week)
        30 -> context.getString(R.string.vip_period_month)
        90 -> context.getString(R.string.vip_period_quarter)
        365 -> context.getString(R.string.vip_period_year)
        else -> ""
    }
}
