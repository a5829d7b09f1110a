/*
 * Shows a full-screen dialog that fades in a container, plays a Lottie animation loaded from the
 * given file and image asset folder, then fades out and dismisses itself. The steps chain through
 * postDelayed, 500 ms enter, 1750 ms animation and 500 ms exit, so dismissal comes about 2750 ms
 * after the view is created.
 */
package th

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import dialog.BaseDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFullScreenMaskBinding
import guidance.playAnimation

/**
 * [FullScreenMaskDialog]
 *
 * 全屏蒙版
 */
class FullScreenMaskDialog @JvmOverloads constructor(
    val filename: String = "",
    val assetFolder: String = ""
) :
    BaseDialog<DialogFullScreenMaskBinding>(DialogFullScreenMaskBinding::inflate) {

    override fun getWidth(): Int =
        -1

    override fun getHeight(): Int =
        -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animation source and image folder are set here, before showDuck makes the view
        // visible and starts it.
        binding.lottieView.setAnimation(filename)
        binding.lottieView.setImageAssetsFolder(assetFolder)

        // The empty listener makes the container consume taps for the whole sequence.
        binding.container.setOnClickListener { ignoreClick() }
        binding.container.visibility = View.VISIBLE
        binding.container.playAnimation(R.anim.anim_dialog_enter)
        binding.container.postDelayed({ showDuck() }, 500L)
    }

    private fun showDuck() {
        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
        binding.lottieView.postDelayed({ showContainer() }, 1750L)
    }

    private fun showContainer() {
        binding.container.playAnimation(R.anim.anim_dialog_exit)
        binding.container.postDelayed({ hideContainer() }, 500L)
    }

    private fun hideContainer() {
        binding.container.visibility = View.GONE
        binding.lottieView.visibility = View.GONE
        dismissSafely()
    }

    private fun ignoreClick() {}
}
