/*
 * Lets the user pick between two payment methods, WX and ALI, by toggling the selected state of
 * two radio views and publishing each choice through paymentMethodFlow. The starting choice comes
 * from the device config: "alipay" moves the WeChat entry after the Ali one and selects ALI, and
 * any other value selects WX. Assigning a product whose isAgreement is true forces ALI, after
 * which WX clicks are refused with a toast. selectPayment sets either method from code.
 */
package com.valmevik.todolist.user.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.PaymentViewGroupBinding
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.network.entities.responses.VipProduct

class PaymentViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding: PaymentViewGroupBinding

    /**
     * Holds the current choice. The private setter copies every assignment into
     * mutablePaymentMethodFlow, so the read value and the observed value stay equal. This
     * initializer writes the field directly, not through the setter.
     */
    var paymentMethod: PaymentMethod = PaymentMethod.WX
        private set(value) {
            field = value
            mutablePaymentMethodFlow.value = value
        }

    /**
     * Declared above the init block so it already exists when init assigns paymentMethod through
     * the setter. Moving init above this line would make the setter hit an uninitialized flow.
     */
    private val mutablePaymentMethodFlow = kotlinx.coroutines.flow.MutableStateFlow(PaymentMethod.WX)

    /** The chosen way to pay, as it changes (a click, a subscription product, [selectPayment]). */
    val paymentMethodFlow: kotlinx.coroutines.flow.StateFlow<PaymentMethod> = mutablePaymentMethodFlow

    var product: VipProduct? = null
        set(value) {
            field = value
            // Only a product with isAgreement switches to ALI. Null or a non-agreement product
            // leaves the current choice as it is.
            if (field != null && field!!.isAgreement) {
                // 订阅商品只能ali支付
                paymentMethod = PaymentMethod.ALI
                binding.radioAliView.isSelected = true
                binding.radioWechatView.isSelected = false
            }
        }

    init {
        orientation = HORIZONTAL
        weightSum = 2f
        val root = LayoutInflater.from(context)
        binding = PaymentViewGroupBinding.inflate(root, this)
        val userConfig = Preference.getDeviceConfig()?.config
        if (userConfig?.vipPayWay == "alipay") {
            // Removing and re-adding space and WeChat moves both to the end of radioGroup, so the
            // Ali entry is shown first.
            binding.radioGroup.removeView(binding.space)
            binding.radioGroup.removeView(binding.radioWechat)
            binding.radioGroup.addView(binding.space)
            binding.radioGroup.addView(binding.radioWechat)
            binding.radioAliView.isSelected = true
            binding.radioWechatView.isSelected = false
            paymentMethod = PaymentMethod.ALI
        } else {
            binding.radioAliView.isSelected = false
            binding.radioWechatView.isSelected = true
            paymentMethod = PaymentMethod.WX
        }
        binding.radioWechat.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // While an agreement product is set, WeChat stays unselected and only a toast is
            // shown.
            if (product != null && product!!.isAgreement) {
                ToastUtils.showShort(R.string.vip_payment_subscription_noly_alipay)
            } else {
                paymentMethod = PaymentMethod.WX
                binding.radioAliView.isSelected = false
                binding.radioWechatView.isSelected = true
            }
        }
        binding.radioAli.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            paymentMethod = PaymentMethod.ALI
            binding.radioAliView.isSelected = true
            binding.radioWechatView.isSelected = false
        }
    }

    /**
     * Sets the method from code and updates both views to match, without looking at product.
     */
    fun selectPayment(payment: PaymentMethod) {
        paymentMethod = payment
        if (paymentMethod == PaymentMethod.WX) {
            binding.radioWechatView.isSelected = true
            binding.radioAliView.isSelected = false
        } else {
            binding.radioWechatView.isSelected = false
            binding.radioAliView.isSelected = true
        }
    }

    enum class PaymentMethod {
        WX, ALI;
    }
}
