/*
 * Supports the VIP purchase screen. It builds the discount label, turns agreement-link and
 * payment-method taps into callbacks, and formats remaining seconds into zero-padded clock or
 * day/hour/minute/second strings. After an order it queues the success and reward dialogs. The
 * callbacks from createPurchaseAction and createPaymentAction forward to showPurchaseDialog and
 * payWithMethod, which writes the chosen method into the caller's VipPaymentMethodSelectorState.
 * formatCountdown, formatCountdownShort and splitDuration all go through getDurationParts, and
 * safeShowRewardDialog drives the shared DialogQueueMachine.
 */
package com.valmevik.todolist.user.vip

import kotlin.collections.asReversed
import agreement.AgreementType
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.login.LoginManager
import dialog.RewardToastDialog
import dialogs.DialogQueueEvent
import dialogs.DialogQueueMachine
import dialogs.DialogQueueMachine.DialogQueueModel
import app.ui.ext2.padWithZeros
import jobs.JobHelper
import jobs.JobsPref
import kotlin.math.floor
import app.response.QueryOrderResponse
import app.state.Quadruple
import app.ui.anim.showToast
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object VipHelper {
    @Composable
    fun buildDiscountAnnotatedString(discount: String): AnnotatedString {
        // Converting 28.dp to sp through the current density keeps the discount number at a fixed
        // 28dp size, whatever the user's font scale. Only the discount text gets this larger span;
        // the fixed text before and after keeps the default style.
        val spanStyle = SpanStyle(fontSize = with(LocalDensity.current) { 28.dp.toSp() })
        return buildAnnotatedString {
            append("立减")
            withStyle(spanStyle) {
                append(discount)
            }
            append("元")
        }
    }

    /**
     * Returning a lambda lets the UI hold the action before it knows which agreement link was
     * tapped. The context and product are captured when the lambda is created.
     */
    fun createPurchaseAction(context: Context, product: VipProduct):(AgreementType)->Unit{
        return {type->showPurchaseDialog(context,product,type)}
    }

    fun createPaymentAction(
        state: VipPaymentMethodSelectorState,
        context: Context,
        product: VipProduct
    ):(PaymentViewGroup.PaymentMethod)->Unit{
        return {method->
            payWithMethod(product, context, state, method)
        }
    }

    /**
     * Gives the default method for a product. Agreement products start on ALI, which matches the
     * only method payWithMethod accepts for them.
     */
    fun choosePaymentMethod(product: VipProduct): PaymentViewGroup.PaymentMethod {
        return if (product.isAgreement) {
            PaymentViewGroup.PaymentMethod.ALI
        } else {
            PaymentViewGroup.PaymentMethod.WX
        }
    }

    fun showPurchaseDialog(
        context: Context,
        product: VipProduct,
        type: AgreementType
    ) {
        when (type) {
            // When the context does not resolve to a FragmentActivity, the call returns null and
            // neither branch opens anything.
            AgreementType.SERVICE -> context.findFragmentActivity()
                ?.let { ConstantMethod.openArticle79(it) }

            AgreementType.RENEWAL -> context.findFragmentActivity()
                ?.let { ConstantMethod.openProductPurchase(it, product) }
        }
    }

    fun payWithMethod(
        product: VipProduct,
        context: Context,
        state: VipPaymentMethodSelectorState,
        method: PaymentViewGroup.PaymentMethod
    ) {
        SoundEffectManager.playClick()
        // Agreement products accept only ALI. Any other choice shows a toast and leaves
        // state.paymentMethod unchanged. The click sound plays in both cases.
        if (product.isAgreement && method != PaymentViewGroup.PaymentMethod.ALI) {
            context.showToast(R.string.toast_trial_without_wx_vip)
        } else {
            state.paymentMethod = method
        }
    }

    fun formatCountdown(context: Context, remainingTime: Double): String {
        val parts = getDurationParts(remainingTime)
        return context.getString(R.string.text_remaining_countdown, parts.first, parts.second, parts.third, parts.fourth)
    }

    fun splitDuration(duration: Double): Quadruple<String, String, String, String> {
        return getDurationParts(duration)
    }

    fun formatCountdownShort(context: Context, remainingTime: Double): String {
        val parts = getDurationParts(remainingTime)
        return context.getString(R.string.text_short_countdown, parts.first, parts.second, parts.third, parts.fourth)
    }

    /**
     * Hours are not reduced by whole days, so they can go past 24. For example, 90061 seconds
     * gives 25 hours, 61 % 60 = 1 minute and 1 second, so the result is "25:01:01". Only
     * single-digit values get a leading zero.
     */
    fun formatClock(remainingTime: Double): String {
        val hours = (floor(remainingTime / 3600)).toInt().toString()
        val minutes = (floor((remainingTime % 3600) / 60)).toInt().toString()
        val seconds = (floor((remainingTime % 3600) % 60)).toInt().toString()
        val dHours = if (hours.length == 1) {
            "0$hours"
        } else {
            hours
        }
        val dMinutes = if (minutes.length == 1) {
            "0$minutes"
        } else {
            minutes
        }
        val dSeconds = if (seconds.length == 1) {
            "0$seconds"
        } else {
            seconds
        }
        return String.format("%s:%s:%s", dHours, dMinutes, dSeconds)
    }

    /**
     * Each part comes from the remainder left by the larger unit, and toInt truncates the
     * fraction. For example, 90061 gives days 1.04 → 1, then 3661 / 3600 → 1 hour, then 61 / 60 →
     * 1 minute, and 1 second. Each value is then passed through padWithZeros(2).
     */
    fun getDurationParts(duration: Double): Quadruple<String, String, String, String> {
        val days = duration / 86400
        val hours = duration % 86400 / 3600
        val minutes = duration % 86400 % 3600 / 60
        val seconds = duration % 86400 % 3600 % 60
        val dDays = days.toInt().padWithZeros(2)
        val dHours = hours.toInt().padWithZeros(2)
        val dMinutes = minutes.toInt().padWithZeros(2)
        val dSeconds = seconds.toInt().padWithZeros(2)
        return Quadruple(dDays, dHours, dMinutes, dSeconds)
    }

    /**
     * Each argument goes into the dialog's field of the same name; url goes into iconUrl.
     */
    fun createRewardDialogData(type: String, url: String, category: String, description: String): RewardToastDialog {
        return RewardToastDialog().apply {
            this.type = type
            iconUrl = url
            this.category = category
            this.description = description
        }
    }

    fun safeShowRewardDialog(
        fragmentActivity: FragmentActivity,
        response: QueryOrderResponse,
        isLifeTime: Boolean = false,
        onAllDialogDismiss: () -> Unit = {},
    ) {
        val fm = fragmentActivity.supportFragmentManager
        // Clearing the queue drops any dialogs still pending, so the payment success dialog is
        // always the first one shown for this order.
        DialogQueueMachine.clear()
        DialogQueueMachine.enqueue(
            DialogQueueModel(
                VipPaymentSuccessDialog().apply {
                    // The nickname, photo and VIP end time are read from LoginManager when this
                    // runs. Values that change later are not reflected in the dialog.
                    lifetime = isLifeTime
                    bean =
                        VipPaymentSuccessDialog.VipPaymentSuccessBean(
                            LoginManager.getNickname(),
                            LoginManager.getPhoto(),
                            expiredTime = LoginManager.getVipEndTime(),
                        )
                },
                fm,
            ),
        )
        // The coroutine waits for the first AllDismissed event and then runs the callback once.
        // Because it runs in the activity's lifecycleScope, it is cancelled if the activity is
        // destroyed before that event arrives.
        fragmentActivity.lifecycleScope.launch {
            DialogQueueMachine.eventFlow.first { it == DialogQueueEvent.AllDismissed }
            onAllDialogDismiss.invoke()
        }
        response.gift?.let { gift ->
            if (gift.jifen != 0) {
                DialogQueueMachine.enqueue(
                    DialogQueueModel(
                        createRewardDialogData(
                            "SHRIMP",
                            "https://cdn.app.example/attachment/2022/07/28/62e23d65e3800.png",
                            fragmentActivity.getString(
                                R.string.text_reward_dialog_integral_num_desc,
                                gift.jifen.toString(),
                            ),
                            fragmentActivity.getString(R.string.text_reward_dialog_integral_name),
                        ),
                        fm,
                    ),
                )
            }
            if (!gift.syvinex.isNullOrEmpty()) {
                // Items are queued in reverse list order. Each item's id is recorded in JobsPref
                // under its category before its dialog is queued. The dialog's fields come from
                // JobHelper.toDressInfo.
                gift.syvinex?.asReversed()?.forEach {
                    JobsPref.addNewDressId(it.categoryName, it.id)
                    JobHelper.toDressInfo(it).also { info ->
                        DialogQueueMachine.enqueue(
                            DialogQueueModel(
                                createRewardDialogData(
                                    info.kind,
                                    info.coverUrl,
                                    info.heading,
                                    info.description,
                                ),
                                fm,
                            ),
                        )
                    }
                }
            }
        }
    }
}
