/*
 * Shows a back-camera preview and feeds its frames to an ML Kit QR scanner on a background thread.
 * Each decoded value is sent to BarcodeScanningViewModel as GetDeviceInfo. The view model answers
 * through eventFlow: ShowDeviceInfo opens ScanningResultDialog, whose confirm sends Authorized
 * with the code and whose cancel sends CancelWaitingAction. ScanSuccess closes the dialog and the
 * page. The camera starts only once the permission is held, either straight away or after the
 * request; the page also offers the web login address with a copy button.
 */
package com.valmevik.todolist.user.device.barcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.common.observeWithLifecycle
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.SoundEffectManager
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityBarcodeScanningBinding
import com.valmevik.todolist.databinding.FragmentScanningResultBinding
import com.valmevik.todolist.network.entities.responses.ViewScanLoginResponse
import dagger.hilt.android.AndroidEntryPoint
import dialog.BaseDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import widget.ext.copyToClipboard
import widget.ext.setOnClickListenerView
import widget.ext.showLongToast
import widget.ext.showShortToast

/**
 * Scans the QR code of the web/PC login page with the back camera. A scanned code is looked up
 * (BarcodeScanningViewModel); its device is shown in [ScanningResultDialog], whose confirm
 * authorises the login and closes the page. Without camera permission nothing is scanned.
 */
@AndroidEntryPoint
class BarcodeScanningActivity :
    Hilt_BarcodeScanningActivity<ActivityBarcodeScanningBinding>(ActivityBarcodeScanningBinding::inflate) {

    private val viewModel: BarcodeScanningViewModel by viewModels()

    /**
     * Built on first use and limited to QR codes, so other barcode formats in view are never
     * reported.
     */
    private val scanner: BarcodeScanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
    }

    /**
     * The analyzer runs on this one thread, off the main thread; onDestroy shuts it down.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The dialog currently shown, if any, kept so that a new result or a successful login can
     * dismiss it first.
     */
    private var resultDialog: ScanningResultDialog? = null

    /**
     * Registered as a field initialiser because the activity result API requires registration
     * before the activity is started.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                showLongToast(R.string.barcode_scan_camera_denied)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.hint.setText(R.string.barcode_scan_hint)
        binding.webAddress.text = WEB_LOGIN_URL
        binding.back.setOnClickListenerView {
            SoundEffectManager.playClick()
            finish()
        }
        binding.webCopy.setOnClickListenerView {
            SoundEffectManager.playClick()
            copyToClipboard(WEB_LOGIN_URL, "")
        }
        viewModel.eventFlow.observeWithLifecycle(this) { event -> onScanEvent(event) }
        // With the permission already held the camera starts now; otherwise it starts from the
        // permission callback, and a refusal only shows a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onScanEvent(event: ScanEvent) {
        when (event) {
            is ScanEvent.Toast -> if (event.message.isNotEmpty()) showShortToast(event.message)
            is ScanEvent.ShowDeviceInfo -> showResult(event.code, event.deviceInfo)
            // Login authorised: dismiss the dialog if one is open, tell the user and close the
            // page.
            ScanEvent.ScanSuccess -> {
                resultDialog?.dismissSafely()
                showShortToast(getString(R.string.barcode_scan_login_success))
                finish()
            }
        }
    }

    private fun showResult(code: String, info: ViewScanLoginResponse.Info) {
        // Only one dialog at a time: a result for a new code replaces the one on screen.
        resultDialog?.dismissSafely()
        // Both callbacks capture this code, so confirm authorises exactly the device that is
        // shown.
        resultDialog = ScanningResultDialog.show(
            supportFragmentManager,
            info,
            onConfirm = { viewModel.dispatchAction(ScanAction.Authorized(code)) },
            onCancel = { viewModel.dispatchAction(ScanAction.CancelWaitingAction) }
        )
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // getInstance completes asynchronously; this listener runs on the main thread once the
        // provider is ready, and if it fails the error is logged and the screen stays without a
        // camera.
        providerFuture.addListener({
            val provider = try {
                providerFuture.get()
            } catch (e: Exception) {
                LogUtils.logErrorWithTag(TAG, "Camera provider unavailable", e)
                return@addListener
            }
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so a
            // slow scan never builds up a queue of stale frames.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(analysisExecutor, ::analyze) }
            try {
                // Clears any use cases still bound to the process-wide provider before binding
                // these; binding to this activity's lifecycle stops the camera when the activity
                // stops.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                LogUtils.logErrorWithTag(TAG, "Camera bind failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /** Reads QR codes from a camera frame; the first code with a value is looked up. */
    @OptIn(ExperimentalGetImage::class)
    private fun analyze(imageProxy: ImageProxy) {
        // Every proxy must be closed or CameraX delivers no further frames, so a frame without an
        // image is closed at once.
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        // Passing the frame rotation lets ML Kit read codes in any device orientation.
        val input = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // Every frame that holds a code dispatches it, so the view model gets the same code again
        // for as long as it stays in view; the proxy is closed on completion, after success or
        // failure, which lets the next frame in.
        scanner.process(input)
            .addOnSuccessListener { barcodes ->
                barcodes.firstNotNullOfOrNull { it.rawValue }?.let { code ->
                    viewModel.dispatchAction(ScanAction.GetDeviceInfo(code))
                }
            }
            .addOnFailureListener { LogUtils.logErrorWithTag(TAG, "Barcode scan failed", it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Stops the analysis thread and releases the scanner before the activity is torn down.
     */
    override fun onDestroy() {
        analysisExecutor.shutdown()
        scanner.close()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "BarcodeScanning"
        private const val WEB_LOGIN_URL = "https://app.example/pc/#/login"

        fun start(context: Context) {
            context.startActivity(Intent(context, BarcodeScanningActivity::class.java))
        }
    }
}

/**
 * The device asking to log in with the scanned code: its model and IP. Confirm authorises it,
 * cancel (or back) lets the scanner take another code.
 */
class ScanningResultDialog :
    BaseDialog<FragmentScanningResultBinding>(FragmentScanningResultBinding::inflate) {

    /**
     * These are set only by show(); a dialog the fragment manager recreates has none of them,
     * which is why onViewCreated dismisses itself when info is null.
     */
    private var info: ViewScanLoginResponse.Info? = null
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = info
        if (info == null) {
            dismissSafely()
            return
        }
        binding.text1.text = info.deviceName
        // Joins brand and model with a space and leaves out blank parts: brand "B" with a blank
        // model gives "B".
        binding.deviceModelContent.text = listOf(info.deviceBrand, info.deviceModel)
            .filter { it.isNotBlank() }
            .joinToString(" ")
        binding.deviceIpContent.text = info.netIp
        binding.confirm.setOnClickListenerView {
            SoundEffectManager.playClick()
            onConfirm()
        }
        binding.cancel.setOnClickListenerView { cancel() }
        binding.back.setOnClickListenerView { cancel() }
    }

    /**
     * Cancel and back both report the cancel and dismiss the dialog; confirm leaves it open, and
     * the page closes it on ScanSuccess.
     */
    private fun cancel() {
        SoundEffectManager.playClick()
        onCancel()
        dismissSafely()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            info: ViewScanLoginResponse.Info,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): ScanningResultDialog = ScanningResultDialog().also {
            // The fields are set before showDialogSafely, so they are already in place when
            // onViewCreated reads them.
            it.info = info
            it.onConfirm = onConfirm
            it.onCancel = onCancel
            it.showDialogSafely(fm)
        }
    }
}
