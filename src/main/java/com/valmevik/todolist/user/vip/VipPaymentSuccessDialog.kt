/*
 * Shows a full-screen, non-cancelable confirmation after a VIP purchase, with the buyer's avatar,
 * name and either an expiry date or a lifetime label. Callers go through show(), which puts the
 * bean and completion callback on a new instance before showing it. onViewCreated binds the bean
 * and then runs a timed sequence: the background fades in at once, the flag, the spring-scaled
 * content and the duck start after 100 ms, ctn fades in when the content fade ends, and the button
 * appears at 550 ms. Tapping the button fades everything out, dismisses, and then runs
 * onCompleted.
 */
package com.valmevik.todolist.user.vip

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.extension.getStringById
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.ui.SpringPhysics
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogVipPaymentSuccessBinding
import dialogs.DismissListenerSetter
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class VipPaymentSuccessDialog : DialogFragment(), DismissListenerSetter {

    data class VipPaymentSuccessBean(
        val name: String,
        val avatar: String? = null,
        val expiredTime: Long = 0
    )

    companion object {
        /**
         * Only bean and onCompleted are set here, so lifetime stays false and the expiry date is
         * shown. Both values live in plain fields, not in the arguments Bundle, so a fragment the
         * system recreates has a null bean and closes itself.
         */
        fun show(
            fm: FragmentManager,
            bean: VipPaymentSuccessBean,
            tag: String? = null,
            onCompleted: (() -> Unit)? = null
        ) {
            showDialogSafely(VipPaymentSuccessDialog().apply {
                this.onCompleted = onCompleted
                this.bean = bean
            }, fm, tag)
        }
    }

    private lateinit var binding: DialogVipPaymentSuccessBinding

    var onCompleted: (() -> Unit)? = null
    var bean: VipPaymentSuccessBean? = null
    /**
     * Chooses the lifetime label over the formatted date; it must be set before onViewCreated
     * runs.
     */
    var lifetime: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancel, touch-outside and back (see FullScreenDialog) are all disabled, so the button or a
     * missing bean are the only ways out. The transparent, undimmed, padding-free window filled to
     * the screen lets the layout draw its own backdrop.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullScreenDialog(requireContext()).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                this.attributes.dimAmount = 0f
                decorView.setPadding(0, 0, 0, 0)
                this.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                this.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Stored here and called from onDismiss after the fragment's own dismiss handling.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onStart() {
        super.onStart()
        // Hides the navigation bar each time the dialog starts; the immersive flag keeps it hidden
        // until the user swipes it back.
        dialog?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a bean, nothing is bound or animated, and the dialog closes.
        bean ?: run { dismissSafely(); return }
        Glide.with(this)
            .load(bean!!.avatar ?: R.mipmap.ic_launcher_round)
            .dontAnimate()
            .dontTransform()
            .circleCrop()
            .placeholder(R.mipmap.ic_launcher_round)
            .into(binding.avatar)
        binding.nickname.text = bean!!.name
        // expiredTime is taken as seconds: 1 becomes 1000 ms. The default of 0 gives the
        // calendar's epoch date.
        val expiredCalendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = bean!!.expiredTime * 1000
        }
        val expiredText = if (lifetime)
            R.string.vip_validity_lifetime.getStringById()
        else
            getString(
                R.string.vip_payment_success_expired,
                expiredCalendar.getYear(), expiredCalendar.getMonthNumber(), expiredCalendar.getDayOfMonth()
            )
        binding.expired.text = expiredText

        // The 100 ms fade-out finishes before dismissal, and onCompleted runs only after
        // dismissSafely has been called.
        binding.gotIt.setOnClickListenerDebounced {
            binding.root.animate()
                .alpha(0f)
                .setDuration(100)
                .withEndAction { dismissSafely(); onCompleted?.invoke() }
                .start()
        }
        binding.background.animate()
            .alpha(0.8f)
            .setDuration(100)
            .start()
        binding.flag.postDelayed({ binding.flag.playAnimation() }, 100)
        binding.content.postDelayed({
            // Set inside the delayed block so the view has been laid out and has a width; the
            // scale then grows from the centre instead of the top-left corner.
            binding.content.pivotX = binding.content.width / 2F
            binding.content.pivotY = binding.content.height / 2F
            // Springs the content's scale from 0 to a final value of 1. Both axes are set together
            // through the custom property.
            SpringAnimation(
                binding.content, object : FloatPropertyCompat<View>("scale") {
                    override fun getValue(v: View?): Float {
                        // A null view reads as full scale, the animation's end value.
                        v ?: return 1F
                        return v.scaleX
                    }

                    override fun setValue(v: View?, scale: Float) {
                        v?.scaleX = scale
                        v?.scaleY = scale
                    }
                }, 1F
            ).apply {
                setStartValue(0F)
                setMinimumVisibleChange(0.00390625F)
                spring.setStiffness(200F)
                spring.setDampingRatio(SpringPhysics.INSTANCE.computeDampingRatio(200f, 18f, 1f))
                start()
            }
            binding.duck.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
            binding.content.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction {
                    binding.ctn.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start()
                }
                .start()
        }, 100)
        // At 550 ms the button starts fading in, about when ctn starts (100 ms delay plus the 300
        // ms content fade), so it can't be tapped before the content is there.
        binding.gotIt.postDelayed({
            binding.gotIt.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
        }, 550)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    class FullScreenDialog(context: Context) : Dialog(context, R.style.VipPaymentSuccessDialogStyle) {
        override fun onBackPressed() {
            // Back presses are ignored
        }
    }
}
