/*
 * Starts a CountDownView countdown from one of three stored times, each turned from milliseconds
 * into whole seconds before it is passed to startCountDown.
 */
package countdown

import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.widget.CountDownView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import user.vip.VipExpiryChecker

fun CountDownView.startDefaultCountDown(scope: CoroutineScope) =
    startCountDown(scope, TimeUnit.MILLISECONDS.toSeconds(VipExpiryChecker.INSTANCE.tierOneTime))

fun CountDownView.startDiscountCountDown(scope: CoroutineScope) =
    startCountDown(scope, Preference.vipSecondDiscountCouponEndTime / 1000)

fun CountDownView.startSecondCountDown(scope: CoroutineScope) =
    startCountDown(scope, Preference.vipTrialCouponEndTime / 1000)
