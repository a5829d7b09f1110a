/*
 * Decides whether debug mode is switched on and whether the app may be used, from build properties
 * and the channel. enableIfDevelopDevice compares a snapshot of five build fields against a fixed
 * list of develop devices. It turns on AigeLog debug mode on a match or when the toggle is set.
 * canUseAppOnDevice logs CommonStub.isChecked and the xiaomi and baidu channel checks, then
 * combines them.
 */
package app.log

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import app.check.CommonStub
import channel.ChannelHelper
import logging.AigeLog

object DeviceCheck {

  /**
   * A device matches only when all five fields are equal, since data-class equality compares each
   * property, so a new display or incremental string stops the match.
   */
  private val developDevices = listOf(
    DeviceInfo(
      model = "NTH-AN00",
      hardware = "qcom",
      display = "NTH-AN00 6.0.0.139(C00E139R5P4)",
      release = "12",
      incremental = "6.0.0.139C00"
    )
  )

  private val currentDevice = DeviceInfo(
    model = Build.MODEL,
    hardware = Build.HARDWARE,
    display = Build.DISPLAY,
    release = Build.VERSION.RELEASE,
    incremental = Build.VERSION.INCREMENTAL
  )

  /**
   * Turns on debug mode when enabled by the toggle or when running on a known develop device.
   */
  @SuppressLint("LogNotTimber")
  fun enableIfDevelopDevice(isEnableByToggle: Boolean): Boolean {
    // A true toggle skips the lookup and enables debug mode on any device.
    if (!isEnableByToggle) {
      if (!developDevices.contains(currentDevice)) {
        return false
      }
      Log.d(
        LogUtils.DEFAULT_TAG,
        "Current device is a develop device"
      )
    }
    AigeLog.setDebugMode(true)
    return true
  }

  /**
   * Returns false when audit mode is enabled on the xiaomi or baidu channel.
   */
  fun canUseAppOnDevice(context: Context): Boolean {
    val isAuditMode = CommonStub.isChecked()
    val isXiaomi = ChannelHelper.isXiaomi(context)
    val isBaidu = ChannelHelper.isBaidu(context)
    LogUtils.logNotice("It's audit mode enable $isAuditMode")
    LogUtils.logNotice("It's xiaomi $isXiaomi")
    LogUtils.logNotice("It's baidu $isBaidu")
    // Only audit mode on xiaomi or baidu blocks use; audit mode on any other channel returns true.
    if (isAuditMode && (isXiaomi || isBaidu)) {
      return false
    }
    return true
  }

  @SuppressLint("LogNotTimber")
  fun logDeviceInfo() {
    Log.i(LogUtils.DEFAULT_TAG, Build.MODEL.toString())
    Log.i(LogUtils.DEFAULT_TAG, Build.HARDWARE.toString())
    Log.i(LogUtils.DEFAULT_TAG, Build.DISPLAY.toString())
    Log.i(LogUtils.DEFAULT_TAG, Build.VERSION.RELEASE.toString())
    Log.i(LogUtils.DEFAULT_TAG, Build.VERSION.INCREMENTAL.toString())
  }

  private data class DeviceInfo(
    val model: String,
    val hardware: String,
    val display: String,
    val release: String,
    val incremental: String,
  ) {
    /**
     * Puts one field per line, in the same order logDeviceInfo prints them.
     */
    override fun toString(): String = buildString {
      append(model)
      append("\n")
      append(hardware)
      append("\n")
      append(display)
      append("\n")
      append(release)
      append("\n")
      append(incremental)
    }
  }
}
