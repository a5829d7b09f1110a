/*
 * Shows a floating VIP gift icon with a countdown to the tier-one time when the show queue gives
 * it a turn. onTurn calls checkVisibility, which wires the close and gift clicks and starts a
 * coroutine in the view tree's lifecycle scope. That coroutine decides visibility from login
 * state, remote config and the stored VIP begin time, then updates an HH:MM:SS timer every second
 * until the time runs out. visibilityJob holds the coroutine so that a new check, hide and detach
 * can cancel it.
 */
package com.valmevik.todolist.user.widget

import com.valmevik.todolist.user.login.LoginManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.AppState
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import data.UserStore
import com.valmevik.todolist.databinding.ViewVipFloatingWindowBinding
import widget.ext.isNotEmpty
import widget.ext.setOnClickListenerDebounced
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils
import challenge.loadAnimation
import queue.ShowQueue
import app.ui.UserEventReporter
import user.vip.VipExpiryChecker

class VipFloatingWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ShowQueue.Member {

    private val binding = ViewVipFloatingWindowBinding.inflate(LayoutInflater.from(context), this, true)

    private var visibilityJob: Job? = null

    fun checkVisibility() {
        // Read once per check; the launched coroutine uses this captured value.
        val config_value = AppState.remoteConfig?.vipSettings?.floatingIcon

        // 关闭提示
        binding.close.setOnClickListenerDebounced { visibility = GONE }

        // 跳转
        binding.gift.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("payicon_touch")
            VipProductsV2Activity.start(context, "常驻_底部tab_付费icon"
            )
        }

        // Cancelling first keeps only one countdown running. With no lifecycle owner in the view
        // tree, nothing is launched and the view keeps its current visibility.
        visibilityJob?.cancel()
        visibilityJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val currentTime = TimeUnit.MILLISECONDS.toSeconds(VipExpiryChecker.INSTANCE.getTierOneTime())

            // The stored begin time is in milliseconds and becomes seconds here. A missing record
            // gives 0, which later blocks showing.
            var b_time = UserStore.vipTimeRecord()?.beginTime ?: 0L
            b_time = b_time.div(1000)


            var diffTime: Long = currentTime - b_time
            // popDay is compared as a nullable value, so a missing remote config counts as not
            // zero.
            val needToShow =
                LoginManager.needToShow() && diffTime > 0 && AppState.remoteConfig?.vipSettings?.popDay != 0 && b_time != 0L
            LogUtils.logDebugWithTag(
                "TarnTarn",
                "floating: needToShow=${LoginManager.needToShow()} diffTime=$diffTime, popDay=${AppState.remoteConfig?.vipSettings?.popDay != 0}"
            )
            LogUtils.logInfoWithTag(
                "TARN_SUBSCRIPTION",
                "floating: end=$currentTime, begin=$b_time, diff=$diffTime"
            )

            visibility =
                if (needToShow && isNotEmpty(config_value) && config_value != "off") {
                    UserEventReporter.reportEvent("payicon_show")
                    LogUtils.logDebugWithTag("TarnTarn", "visible")
                    binding.gift.loadAnimation(config_value ?: "")
                    VISIBLE
                } else {
                    LogUtils.logDebugWithTag("TarnTarn", "gone")
                    GONE
                }

            if (visibility == GONE) return@launch

            while (true) {
                // diffTime minus the seconds elapsed since b_time equals the tier-one time minus
                // now. For example, diffTime 7265 with no time elapsed gives 2 h, 1 min and 5 s,
                // shown as "02:01:05". Hours above 99 keep all their digits.
                val datTime =
                    (diffTime - (System.currentTimeMillis() / 1000 - b_time)).toDouble()
                var strHour =
                    Math.floor(datTime / 3600).toInt()
                        .toString()                  //时
                val strMinutes = Math.floor((datTime % 3600) / 60).toInt()
                    .toString()         //分
                var strSecond =
                    Math.floor(datTime % 60).toInt().toString()                       //秒
                if (strHour.length == 1) {
                    strHour = "0$strHour"
                }
                var strMin = strMinutes
                if (strMin.length == 1) {
                    strMin = "0$strMin"
                }
                if (strSecond.length == 1) {
                    strSecond = "0$strSecond"
                }
                binding.timer.text = "$strHour:$strMin:$strSecond"

                // The text is set before this check, so the last tick shows the final value before
                // the view hides and the loop ends.
                if (datTime <= 0) {
                    visibility = GONE
                    break
                }
                delay(1000)
            }
        }
    }

    fun hide() {
        visibility = GONE
        visibilityJob?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts hidden on every attach until a turn runs the check.
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        visibilityJob?.cancel()
        super.onDetachedFromWindow()
    }

    private var manager: ShowQueue? = null

    override fun attachQueue(manager: ShowQueue) {
        super.attachQueue(manager)
        this.manager = manager
    }

    /**
     * The turn is finished right after the coroutine is launched, without waiting for the
     * visibility decision or the countdown.
     */
    override fun onTurn() {
        super.onTurn()
        checkVisibility()
        manager?.finish(this)
    }
}
