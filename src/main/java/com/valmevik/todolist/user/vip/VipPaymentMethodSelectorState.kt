/*
 * Holds the selected payment method as Compose state, so readers recompose when it changes. Its
 * saver stores the method as the enum ordinal and rebuilds the state from it.
 */
package com.valmevik.todolist.user.vip

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.valmevik.todolist.user.vip.PaymentViewGroup.PaymentMethod

/**
 * 支付方式选择状态
 *
 * 支持 Saver 序列化
 */
@Stable
class VipPaymentMethodSelectorState(initializePaymentMethod: PaymentMethod) {

    /**
     * 当前选中的支付方式
     */
    var paymentMethod: PaymentMethod by mutableStateOf(initializePaymentMethod)

    companion object {
        /**
         * Saver 用于状态持久化
         */
        fun saver(): Saver<VipPaymentMethodSelectorState, Int> {
            // The saved value depends on PaymentMethod's declaration order. During restore, an
            // out-of-range ordinal, e.g. 5 when there are fewer entries, falls back to the first
            // entry.
            return Saver(
                save = { state -> state.paymentMethod.ordinal },
                restore = { ordinal ->
                    // 序号越界时回退到第一个支付方式
                    val paymentMethods = PaymentMethod.entries.toTypedArray()
                    val paymentMethod = paymentMethods.getOrElse(ordinal) {
                        paymentMethods.first()
                    }
                    VipPaymentMethodSelectorState(paymentMethod)
                }
            )
        }
    }
}
