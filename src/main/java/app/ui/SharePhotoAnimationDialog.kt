/*
 * Shows a full-screen dialog that displays an image decoded from a file, plays an entry animation,
 * and serves as the share canvas for a share mediator. The companion show sets filepath, total and
 * from before showing. onViewCreated reads those values to fill the views, then attaches
 * ShareComponentMediator with this dialog as its ShareState, so the mediator can lock stickers,
 * add stickers and capture the content bitmap. Animations start only after the root view is laid
 * out, because they use measured sizes. Closing fades the capture view and then dismisses the
 * dialog.
 */
package app.ui

import widget.ext.floatDpToPx
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.calendar.getYear
import app.common.fragmentExtra
import app.ext.captureBitmap
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.share2.ShareState
import app.ui.ext.invisible
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.ViewAnimWrapper
import com.valmevik.todolist.databinding.DialogSharePhotoAnimationBinding
import com.valmevik.todolist.mood.review.share.ShareComponentMediator
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sticker.DrawableSticker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SharePhotoAnimationDialog : BaseDialog<DialogSharePhotoAnimationBinding>(
    DialogSharePhotoAnimationBinding::inflate
), ShareState {

    /**
     * Backed by fragment arguments through fragmentExtra; total and from are plain fields set only
     * by show, so a recreated instance starts with 0 and an empty string.
     */
    var filepath by fragmentExtra("")

    var total = 0

    var from = ""

    companion object {
        /**
         * All three values are assigned before showDialogSafely, so they are in place when
         * onViewCreated runs.
         */
        fun show(fm: FragmentManager, filepath: String, total: Int, from: String) {
            val dialog = SharePhotoAnimationDialog()
            dialog.filepath = filepath
            dialog.total = total
            dialog.from = from
            dialog.showDialogSafely(fm)
        }
    }

    /**
     * Makes the window draw behind the status and navigation bars, with a transparent status bar
     * and immersive hiding of the system bars, so the photo can fill the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.statusBarColor = Color.TRANSPARENT
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the file cannot be decoded, decodeFile yields null and the image view is left empty.
        binding.image.setImageBitmap(BitmapFactory.decodeFile(filepath))

        // These four views start invisible and are made visible by listeners in playAnimations as
        // each animation starts, so none of them appears in its final position before its
        // animation runs.
        binding.cameraTop.invisible()
        binding.cameraBottom.invisible()
        binding.llAnimationContainer.invisible()
        binding.star.invisible()
        // The today_record format string receives total as its argument.
        binding.tvTotal.text = String.format(getString(R.string.today_record), total)

        val lifecycleOwner = viewLifecycleOwner
        val context = requireContext()
        // Created on the view lifecycle and passed to the mediator, which uses it for permission
        // requests through the activity's result registry.
        val permissionRequester = LifecyclePermissionRequester(
            lifecycleOwner, requireActivity().activityResultRegistry
        )

        run {
            val linkArray = context.resources.getStringArray(R.array.share_link)
            // Picks one random share_link entry each time the view is created and prefixes it with
            // "# ".
            binding.tvDesc.text = "# " + linkArray.random()
        }
        run {
            val calendar = Calendar.getInstance()
            // The selected value is multiplied by 1000 and set as milliseconds; the year and
            // month.day texts come from that instant in the default time zone and locale.
            calendar.timeInMillis = DatelessCalendar.getSelectedEpochDay() * 1000
            val dateFormat = SimpleDateFormat("MM.dd", Locale.getDefault())
            binding.tvYear.text = calendar.getYear().toString()
            binding.tvTime.text = dateFormat.format(calendar.time)
            binding.tvName.text = LoginManager.getNickname()
            // A null photo is replaced with an empty string, which Glide receives as the load
            // model.
            Glide.with(binding.avatar).load(LoginManager.getPhoto() ?: "")
                .into(binding.avatar)
        }

        val sharePlatformListView = binding.sharePlatformListView

        // The mediator gets this dialog as its canvas. Its close callback runs fade-then-dismiss,
        // and each finished share reports an event with the source from and the label of the
        // platform used.
        ShareComponentMediator(
            lifecycleOwner = lifecycleOwner,
            permissionRequester = permissionRequester,
            shareCanvas = this,
            platformListView = sharePlatformListView,
            stickerView = binding.shareStickerView,
            doOnClose = { fadeCaptureThenDismiss() },
            doOnShareResult = { platform ->
                UserEventReporter.reportMap(
                    "todo_share_finish",
                    mapOf("from" to from, "to" to SharePlatformListView.Platform.getLabel(platform))

                )
            }
        ).attach()

        // Posted so the views are measured first; playAnimations reads heights and widths that are
        // zero before layout.
        binding.root.post {
            playAnimations()
        }
    }

    /**
     * Disabling sharing locks the sticker view, and enabling it unlocks the view.
     */
    override fun setShareEnabled(enabled: Boolean) {
        binding.stickerView.setLocked(!enabled)
    }

    override fun getShareBitmap(): Bitmap {
        // Captures the content view in ARGB_8888; this is the bitmap handed out for sharing.
        return binding.content.captureBitmap(Bitmap.Config.ARGB_8888, false)
    }

    override fun addSticker(url: String) {
        // Runs in the view lifecycle scope, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Failures while loading the image are logged and the sticker is skipped
            val drawable =
                try {
                    // A blocking Glide get on the IO dispatcher with a 3 second limit; timeouts
                    // and load errors both end in the catch.
                    withContext(Dispatchers.IO) {
                        Glide.with(this@SharePhotoAnimationDialog).asBitmap().load(url).submit()
                            .get(3, TimeUnit.SECONDS)
                    }
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
                    null
                } ?: return@launch

            // Back on the lifecycle scope's main dispatcher, the bitmap is wrapped as a 50dp by
            // 50dp sticker and added to stickerView.
            binding.stickerView.addSticker(
                DrawableSticker(BitmapDrawable(resources, drawable)).apply {
                    setSize(floatDpToPx(50F), floatDpToPx(50F))
                }, 1
            )
        }
    }

    /**
     * Runs three animations one after another: the camera top slides in (400 ms), the star pops
     * and turns (400 ms), and the container scrolls into place (1000 ms). That is about 1800 ms in
     * all, after which the share platform list plays its enter animation. A flash fade runs
     * alongside, on its own timing.
     */
    private fun playAnimations() {
        // Animates topMargin through ViewAnimWrapper from minus the view's height to 0. For
        // example, a 120 px tall view starts at -120, shifted up by its full height.
        val animator1 = ObjectAnimator.ofInt(ViewAnimWrapper(binding.cameraTop), "topMargin",
            -binding.cameraTop.height, 0)
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator1.duration = 400
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // cameraBottom is shown at the same moment even though it is not animated.
                binding.cameraTop.visible()
                binding.cameraBottom.visible()
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        // The pivot is set to the centre so the star scales and rotates around its middle.
        binding.star.setPivotX(binding.star.width / 2f)
        binding.star.setPivotY(binding.star.height / 2f)
        // Scale goes 0→1→0 while rotation goes 0→160 degrees, so the star grows and then shrinks
        // away within the same 400 ms.
        val propertyValuesHolder0 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f, 0f)
        val propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f, 0f)
        val propertyValuesHolder2 = PropertyValuesHolder.ofFloat("rotation", 0f, 160f)
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(binding.star,
            propertyValuesHolder0, propertyValuesHolder1, propertyValuesHolder2)
        animator2.duration = 400
        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.star.visible()
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        // scrollY runs from the container's height down to 0, so its content starts scrolled out
        // by a full height and slides into view.
        val animator3 = ObjectAnimator.ofInt(binding.llAnimationContainer, "scrollY",
            binding.llAnimationContainer.height, 0)
        animator3.interpolator = AccelerateDecelerateInterpolator()
        animator3.duration = 1000
        animator3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.llAnimationContainer.visible()
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        val set = AnimatorSet()
        set.playSequentially(animator1, animator2, animator3)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.sharePlatformListView.playEnterAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()

        // The 400 ms delay matches the camera slide, so the flash rises to 0.8 alpha and back to 0
        // over the same 400 ms as the star animation.
        val animator = ObjectAnimator.ofFloat(binding.flash, "alpha", 0.0f, .8f, 0.0f)
        animator.setDuration(400)
        animator.setStartDelay(400)
        animator.start()
    }

    /**
     * Fades capture from opaque to transparent in 200 ms, and dismisses only when the fade ends.
     */
    private fun fadeCaptureThenDismiss() {
        val animator1 = ObjectAnimator.ofFloat(binding.capture, "alpha", 1F, 0F)
        animator1.duration = 200
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismissSafely()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        animator1.start()
    }

    /**
     * Returning false keeps the back key from dismissing the dialog, which leaves the mediator's
     * close callback as the way out shown here.
     */
    override fun canDismissOnBack(): Boolean {
        return false
    }
}
