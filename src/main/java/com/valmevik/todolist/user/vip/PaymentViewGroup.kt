package com.valmevik.todolist.user.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import analytics.Analytics
import databinding.VipPaymentBinding
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.network.entities.responses.VipProduct

class PaymentViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding: VipPaymentBinding

    var paymentMethod: PaymentMethod = PaymentMethod.WX
        private set

    var product: VipProduct? = null
        set(value) {
            field = value
            // Subscription products force Alipay and its check mark. Setting null or a
            // non-subscription product leaves the current choice unchanged.
            if (field != null && field!!.isSubscription) {
                // 订阅商品只能ali支付
                paymentMethod = PaymentMethod.ALI
                binding.aliCheck.isSelected = true
                binding.wechatCheck.isSelected = false
            }
        }

    init {
        orientation = HORIZONTAL
        weightSum = 2f
        val root = LayoutInflater.from(context)
        binding = VipPaymentBinding.inflate(root, this)
        val userConfig = Preference.userConfig()
        // Removing and re-adding both views appends them to the end of the container, Alipay panel
        // first, then the WeChat option. Alipay is also preselected.
        if (userConfig?.userInfo?.paymentChannel == "alipay") {
            binding.container.removeView(binding.aliPanel)
            binding.container.removeView(binding.radioWechat)
            binding.container.addView(binding.aliPanel)
            binding.container.addView(binding.radioWechat)
            binding.aliCheck.isSelected = true
            binding.wechatCheck.isSelected = false
            paymentMethod = PaymentMethod.ALI
        } else {
            binding.aliCheck.isSelected = false
            binding.wechatCheck.isSelected = true
            paymentMethod = PaymentMethod.WX
        }
        binding.radioWechat.setOnClickListenerDebounced {
            Analytics.trackClick()
            // WeChat is refused while a subscription product is set, so the selection stays on
            // Alipay and a toast explains why.
            if (product != null && product!!.isSubscription) {
                ToastUtils.T(R.string.vip_payment_subscription_noly_alipay)
            } else {
                paymentMethod = PaymentMethod.WX
                binding.aliCheck.isSelected = false
                binding.wechatCheck.isSelected = true
            }
        }
        binding.radioAli.setOnClickListenerDebounced {
            Analytics.trackClick()
            paymentMethod = PaymentMethod.ALI
            binding.aliCheck.isSelected = true
            binding.wechatCheck.isSelected = false
        }
    }

    /**
     * No subscription check here, unlike the WeChat click handler.
     */
    fun selectPayment(payment: PaymentMethod) {
        paymentMethod = payment
        if (paymentMethod == PaymentMethod.WX) {
            binding.wechatCheck.isSelected = true
            binding.aliCheck.isSelected = false
        } else {
            binding.wechatCheck.isSelected = false
            binding.aliCheck.isSelected = true
        }
    }

    enum class PaymentMethod {
        WX, ALI;
    }
}
