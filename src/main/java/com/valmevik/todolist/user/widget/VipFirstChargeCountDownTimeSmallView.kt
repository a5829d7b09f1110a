package com.valmevik.todolist.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.VipFirstChargeCountDownBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.log.LogUtils
import ma0.k_2
import repository.VipRepository
import time.ServerClock
import java.util.concurrent.TimeUnit

class VipFirstChargeCountDownTimeSmallView(context: Context, attr: AttributeSet?) :
    LinearLayout(context, attr) {

    private val binding =
        VipFirstChargeCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    private var countDownJob: Job? = null


    /**
     * Splits seconds into zero-padded two-digit fields: 3725.0 gives 01:02:05. Each digit goes to
     * its own view.
     */
    private fun displayTime(seconds: Double) {
        var hour = Math.floor(seconds / 3600.0).toInt().toString()
        var min = Math.floor((seconds % 3600.0) / 60.0).toInt().toString()
        var sec = Math.floor((seconds % 3600.0) % 60.0).toInt().toString()

        if (hour.length == 1) hour = "0$hour"
        if (min.length == 1) min = "0$min"
        if (sec.length == 1) sec = "0$sec"

        LogUtils.logVerbose("vip 倒计时: $hour:$min:$sec")

        binding.hourTens.text = "${hour[0]}"
        binding.hourOnes.text = "${hour[1]}"
        binding.minuteTens.text = "${min[0]}"
        binding.minuteOnes.text = "${min[1]}"
        binding.secondTens.text = "${sec[0]}"
        binding.secondOnes.text = "${sec[1]}"
    }


    fun startCountDown(scope: CoroutineScope) {
        // The job is kept so that onDetachedFromWindow and the collector can cancel it.
        countDownJob = scope.launch {
            val nowTimestamp =
                TimeUnit.MILLISECONDS.toSeconds(ServerClock.currentTime())
            val vipTimeRecord = VipRepository.latestVipTimeRecord()
            // Record timestamps are in milliseconds and are divided to match nowTimestamp. With no
            // record the start is 0, so remain becomes the full server time in seconds.
            val startTime = (vipTimeRecord?.timestamp() ?: 0L) / 1000
            val remain = nowTimestamp - startTime
            LogUtils.logVerbose("vip 倒计时: ${ServerClock.currentTime()}")

            k_2.t(
                flow {
                    var count = remain
                    // Counts down to 0 once a second. A negative remain emits nothing.
                    while (count >= 0) {
                        emit(count)
                        delay(1000)
                        count--
                    }
                }.catch { exception ->
                    exception.printStackTrace()
                    LogUtils.logVerbose("vip 倒计时: " + exception.message)
                }
            ).collect {
                val nowTime = System.currentTimeMillis() / 1000L
                // Each tick recomputes from the clock instead of using the emitted count. Below
                // zero, the job cancels itself.
                val r = remain - (nowTime - startTime)
                LogUtils.logVerboseWithTag("DemoDev", "first: remain=$r")
                if (r >= 0) {
                    displayTime(r.toDouble())
                } else {
                    countDownJob?.cancel()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
