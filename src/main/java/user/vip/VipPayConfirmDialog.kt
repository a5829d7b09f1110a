/*
 * Confirmation dialog shown before a VIP payment. The caller must set vipProduct and
 * onConfirmAction before the view is created, because onViewCreated reads vipProduct once to build
 * the subtitle. When the product's isAgreement is true, the subtitle carries two clickable links;
 * otherwise it carries one. The confirm button runs the callback and then closes the dialog.
 */
package user.vip

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import app.ext.dismissSafely
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import challenge.applySpans
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogVipPayConfirmBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * VIP 支付确认对话框。
 *
 * 根据VipProduct配置显示协议链接内容。
 * 点击确认按钮时执行自定义的回调并关闭对话框。
 */
class VipPayConfirmDialog : BaseDialog<DialogVipPayConfirmBinding>(DialogVipPayConfirmBinding::inflate) {
    /** VIP商品配置，用于决定显示哪些协议链接 */
    var vipProduct: VipProduct? = null
    /** 用户点击确认按钮时执行的回调 */
    var onConfirmAction: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans set
        // below, so the links would show but not respond.
        binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
        // A null vipProduct is treated like isAgreement false, so only the single-link subtitle is
        // built.
        if(vipProduct?.isAgreement == true) {
            val agreement = getString(R.string.privacy_protocol1)
            val privacy = getString(R.string.privacy_protocol2)
            val protocol = getString(R.string.privacy_protocol3)
            // protocol is formatted into the text, but unlike agreement and privacy it gets no
            // clickable span.
            val hint = getString(R.string.vip_pay_confirm_subtitle2,agreement,privacy,protocol)
            binding.subtitle.text = hint.applySpans(
                agreement to arrayOf(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openArticle79(requireActivity())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Overriding updateDrawState replaces the default link styling with the
                        // amber color and no underline; each span repeats this.
                        ds.color = Color.parseColor("#EEA700") //设置文字颜色
                        ds.isUnderlineText = false //设置无下划线
                    }
                }),
                privacy to arrayOf(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        // vipProduct is read again at click time, so if it is null by then the tap
                        // only plays the sound.
                        vipProduct?.let {
                            ConstantMethod.openProductPurchase(requireActivity(),it)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#EEA700") //设置文字颜色
                        ds.isUnderlineText = false //设置无下划线
                    }
                })
            )
        }else{
            val agreement = getString(R.string.privacy_protocol1)
            val hint = getString(R.string.vip_pay_confirm_subtitle1,agreement)
            binding.subtitle.text = hint.applySpans(
                agreement to arrayOf(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openArticle79(requireActivity())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#EEA700") //设置文字颜色
                        ds.isUnderlineText = false //设置无下划线
                    }
                })
            )
        }

        // onConfirmAction runs before dismissSafely, so the callback executes while the dialog is
        // still showing.
        binding.btn.setOnClickListenerDebounced {
            onConfirmAction()
            dismissSafely()
        }
    }

    /**
     * Both dimensions are WRAP_CONTENT, so the dialog takes the size of its layout content.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
