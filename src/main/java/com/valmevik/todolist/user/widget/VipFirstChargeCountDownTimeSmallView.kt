/*
 * Shows a countdown in six single-digit text views, two each for hours, minutes and seconds.
 * startCountDown launches a coroutine in the caller's scope that works out the remaining seconds
 * from getTierOneTime and the stored vip time record, then ticks once per second. Each tick
 * recomputes the remaining time from the wall clock and redraws. The job is cancelled once that
 * value goes negative or the view is detached.
 */
package com.valmevik.todolist.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valmevik.todolist.databinding.VipCountDownTimeSmallBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.log.LogUtils
import com.valmevik.todolist.database.TodolistDatabase
import user.vip.VipExpiryChecker
import java.util.concurrent.TimeUnit

class VipFirstChargeCountDownTimeSmallView(context: Context, attr: AttributeSet?) :
    LinearLayout(context, attr) {

    private val binding =
        VipCountDownTimeSmallBinding.inflate(LayoutInflater.from(context), this, true)
    private var countDownJob: Job? = null


    /**
     * Splits seconds into hours, minutes and seconds, zero-pads each to two characters and shows
     * the first two characters of each. For example, 3725.0 gives 01:02:05.
     */
    private fun displayTime(seconds: Double) {
        var hour = Math.floor(seconds / 3600.0).toInt().toString()
        var min = Math.floor((seconds % 3600.0) / 60.0).toInt().toString()
        var sec = Math.floor((seconds % 3600.0) % 60.0).toInt().toString()

        if (hour.length == 1) hour = "0$hour"
        if (min.length == 1) min = "0$min"
        if (sec.length == 1) sec = "0$sec"

        LogUtils.logVerbose("vip 倒计时: $hour:$min:$sec")

        binding.tvHour1.text = "${hour[0]}"
        binding.tvHour2.text = "${hour[1]}"
        binding.tvMin1.text = "${min[0]}"
        binding.tvMin2.text = "${min[1]}"
        binding.tvSecond1.text = "${sec[0]}"
        binding.tvSecond2.text = "${sec[1]}"
    }


    fun startCountDown(scope: CoroutineScope) {
        countDownJob = scope.launch {
            val nowTimestamp =
                TimeUnit.MILLISECONDS.toSeconds(VipExpiryChecker.INSTANCE.getTierOneTime())
            val vipTimeRecord = TodolistDatabase.getVipTimeRecord()
            // With no record, startTime is 0 and remain equals the full converted tier-one time.
            val startTime = (vipTimeRecord?.FixTime ?: 0L) / 1000
            val remain = nowTimestamp - startTime
            LogUtils.logVerbose("vip 倒计时: ${VipExpiryChecker.INSTANCE.getTierOneTime()}")

            (
                flow {
                    // Emits remain, remain-1 and so on down to 0, one value per second. The
                    // emitted value is not used below; it only paces the redraws.
                    var count = remain
                    while (count >= 0) {
                        emit(count)
                        delay(1000)
                        count--
                    }
                }.catch { exception ->
                    exception.printStackTrace()
                    LogUtils.logVerbose("vip 倒计时: " + exception.message)
                }
            ).cancellable().collect {
                val nowTime = System.currentTimeMillis() / 1000L
                // The redraw uses wall-clock time, so late ticks don't make the display drift.
                // With remain 600, startTime 1000 and now 1100, r is 500.
                val r = remain - (nowTime - startTime)
                LogUtils.logVerboseWithTag("DemoDev", "first: remain=$r")
                if (r >= 0) {
                    displayTime(r.toDouble())
                } else {
                    // Cancelling the job also stops this collect, which ends the ticks.
                    countDownJob?.cancel()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the ticking coroutine so it no longer writes to this view after the view leaves
        // the window.
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
