/*
 * Horizontal two-option payment picker that chooses between the WeChat and Alipay radio buttons.
 * At construction it reads vipPayWay from the device config, and for "alipay" it reorders the
 * group and checks Alipay. paymentMethod starts as WX and changes only through the group's check
 * listener, which selectPayment also triggers.
 */
package com.valmevik.todolist.user.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DiamondPaymentViewGroupBinding

class DiamondPaymentViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = DiamondPaymentViewGroupBinding.inflate(LayoutInflater.from(context), this)

    enum class PaymentMethod {
        WX, ALI
    }

    var paymentMethod: PaymentMethod = PaymentMethod.WX
        private set

    init {
        with(this) {
            orientation = LinearLayout.HORIZONTAL
            weightSum = 2f
        }

        val pay_default = Preference.getDeviceConfig()?.config?.vipPayWay

        // 默认支付宝时把支付宝排到前面并选中
        if(pay_default=="alipay")
        {
            // Removing the spacer and WeChat button and adding them back appends them after the
            // remaining children, which puts Alipay first.
            binding.radioGroup.removeView(binding.space)
            binding.radioGroup.removeView(binding.radioWechat)
            binding.radioGroup.addView(binding.space)
            binding.radioGroup.addView(binding.radioWechat)
            binding.radioAli.isChecked =true
        }

        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            SoundEffectManager.playClick()

            // Any id other than the WeChat button maps to ALI, including -1 when the check is
            // cleared.
            paymentMethod = when(id) {
                R.id.radio_wechat -> PaymentMethod.WX
                else -> PaymentMethod.ALI
            }
        }
    }

    fun selectPayment(payment: PaymentMethod) {
        when(payment) {
            // Checking a button inside the group fires the listener above, which plays the click
            // sound and updates paymentMethod. A button that is already checked causes no change.
            PaymentMethod.WX -> binding.radioWechat.isChecked = true
            else -> binding.radioAli.isChecked = true
        }
    }
}
