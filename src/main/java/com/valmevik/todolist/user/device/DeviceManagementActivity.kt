/*
 * Shows the user's logged-in devices and lets them unbind any device other than the current one.
 * The device list is fetched from the repository on the IO dispatcher and handed to the adapter.
 * This happens once on create and again three seconds after every resume. Tapping a row in the
 * adapter opens a confirm dialog, and confirming deletes that device and then reloads the list.
 * The copy button puts a login address on the clipboard and shows an inline toast for five
 * seconds, while the upgrade banner is visible only to non-VIP users.
 */
package com.valmevik.todolist.user.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityDeviceManagementBinding
import com.valmevik.todolist.user.device.barcode.BarcodeScanningActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import app.device.DeviceAdapter
import app.device.DeviceRepository
import dialog.ToastDialog
import app.ext.showDialogSafely
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.response.GetDevicesResponse
import app.ui.anim.showToast
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import widget.ext.copyToClipboard
import user.vip.VipStateHolder
import widget.ext.hide
import widget.ext.setOnClickListenerView
import widget.ext.show

@AndroidEntryPoint
class DeviceManagementActivity :
    Hilt_DeviceManagementActivity<ActivityDeviceManagementBinding>(
        ActivityDeviceManagementBinding::inflate) {
    /**
     * Despite its name this is a dispatcher, not a coroutine scope; repository calls switch to it
     * through withContext.
     */
    private val scope = Dispatchers.IO
    @Inject
    lateinit var repository: DeviceRepository
    private var toastJob: Job? = null
    /**
     * Row taps call showConfirmDialog, which ties the list to the unbind flow.
     */
    private val adapter = DeviceAdapter(::showConfirmDialog)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceManagementActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportMap("my_multidevice_show")
        binding.back.setOnClickListenerView {
            SoundEffectManager.playClick()
            finish()
        }
        binding.scan.setOnClickListenerView {
            SoundEffectManager.playClick()
            BarcodeScanningActivity.start(this)
        }
        binding.banner.setOnClickListenerView {
            UserEventReporter.reportMap("my_multidevice_tovip_touch")
            SoundEffectManager.playClick()
            VipProductsV2Activity.start(this, "功能_功能解锁_多设备登录")
        }
        binding.copy.setOnClickListenerView {
            UserEventReporter.reportMap("my_multidevice_copyurl_touch")
            SoundEffectManager.playClick()
            this.copyToClipboard("https://app.example/pc/#/login", "")
            showCopyToast()
        }
        binding.recyclerview.adapter = adapter
        // Runs for as long as lifecycleScope lives, so the banner hides or reappears whenever the
        // VIP state changes.
        VipStateHolder.registerVipState(lifecycleScope) { isVip ->
            binding.banner.visibility = if (isVip) View.GONE else View.VISIBLE
        }
        lifecycleScope.launch {
            refreshDevices()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first opening loads twice: immediately and again
        // three seconds later; after returning from another screen, such as scanning, the list
        // refreshes after that delay.
        checkDataChanged()
    }

    private fun checkDataChanged(timeout: Long = 3_000) {
        lifecycleScope.launch {
            delay(timeout)
            refreshDevices()
        }
    }

    /**
     * A failed fetch becomes null through getOrNull, and that null is passed to the adapter
     * unchanged.
     */
    private suspend fun refreshDevices(){
        val devices = withContext(scope){
            repository.getDevices()
        }.getOrNull()
        adapter.submitList(devices)
    }

    /**
     * On failure the exception message, or an empty string if there is none, is toasted and the
     * list is left as is; only a successful delete triggers a reload.
     */
    private suspend fun deleteDevice(item:GetDevicesResponse.Device){
        withContext(scope){
            repository.deleteDevice(item.id)
        }.run {
            if (isFailure){
                this@DeviceManagementActivity.showToast(exceptionOrNull()?.message?:"")
                return
            }
            refreshDevices()
        }
    }

    private fun showConfirmDialog(item:GetDevicesResponse.Device){
        // A value of 1 marks this device, so tapping it does nothing and the current device cannot
        // be unbound here.
        if (item.isCurrent == 1){
            return
        }
        ToastDialog().apply {
            title = this@DeviceManagementActivity.getString(R.string.unbind_device_confirm)
            onOkAction = {
                this@DeviceManagementActivity.lifecycleScope.launch {
                    deleteDevice(item)
                }
            }
        }.showDialogSafely(supportFragmentManager)
    }

    private fun showCopyToast(){
        // A non-null job means the toast is already showing, so copying again within the five
        // seconds neither restarts nor extends it.
        if (toastJob != null){
            return
        }
        toastJob = lifecycleScope.launch {
            binding.toast.show()
            delay(5000L)
            binding.toast.hide()
            // Clearing the job is what allows a later copy to show the toast again.
            toastJob = null
        }
    }
}
