/*
 * Loads the VIP products through a settings summary request, then hands the views to
 * VipComponentMediator for binding. A payment tap goes through login, the agreement checkbox check
 * and, for agreement products, a subscription agreement dialog before the payment dialog opens.
 * State shared between these steps lives in the views: the selection on binding.products and the
 * tick on binding.cb.isSelected. The router label from the intent, or its default, is passed on to
 * the payment dialog.
 */
package com.valmevik.todolist.user.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.popup2.PopupTypes
import app.subscription.SubscriptionAgreementDialog
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.ActivityVipProductsV2Binding
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.di.VipProductRepository
import user.vip.VipPayConfirmDialog
import user.vip.toPaymentProduct
import widget.ext.setOnClickListenerDebounced

/**
 * The VIP products page: products and payment methods from v1/vip/products.html, paid through
 * VipPaymentDialog.
 */
@AndroidEntryPoint
class VipProductsV2Activity :
    Hilt_VipProductsV2Activity<ActivityVipProductsV2Binding>(ActivityVipProductsV2Binding::inflate) {

    @Inject
    lateinit var vipProductRepository: VipProductRepository

    private var router = DEFAULT_ROUTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the default when the extra is absent, such as a launch that bypasses
        // startWithLimit.
        router = intent.getStringExtra(KEY_ROUTER) ?: DEFAULT_ROUTER
        UserEventReporter.reportEvent("order_member_show")

        binding.back.setOnClickListenerDebounced { finish() }
        // The checkbox is only its selected flag, toggled here and read by onPaymentClick.
        binding.cb.setOnClickListenerDebounced { binding.cb.isSelected = !binding.cb.isSelected }
        binding.paymentNow.setOnClickListenerDebounced { onPaymentClick() }

        lifecycleScope.launch { loadProducts() }
    }

    private suspend fun loadProducts() {
        // A null response, a code other than 200 or missing data each end the load silently,
        // leaving the page unbound with no retry.
        val response = withContext(Dispatchers.IO) { NetworkClient.fetchSettingsSummary() } ?: return
        val summary = response.data
        if (response.code != 200 || summary == null) return
        // A null product list becomes empty.
        binding.products.products = summary.list.orEmpty()
        // The mediator is created only after a successful load.
        VipComponentMediator(
            this,
            binding.products,
            binding.payments,
            selectedMarker = binding.cb,
            agreementText = binding.tvXieyi,
            policyText = binding.links,
            scrollView = binding.scrollView,
            vipBadgeView = binding.ctnVipQuestion,
            purchaseButton = binding.ctnVipQuestion
        ).bindViews()
    }

    private fun onPaymentClick() {
        SoundEffectManager.playClick()
        UserEventReporter.reportEvent("order_member_paynow_touch")
        // Checked on every tap; without login only the prompt is shown.
        if (!LoginManager.isLoggedIn()) {
            LoginManager.showLoginPrompt(this)
            return
        }
        // With no product selected the tap does nothing.
        val product = binding.products.selectedProduct ?: return
        // With the agreement switch on and the box unticked, a confirm dialog is shown instead of
        // paying. Confirming ticks the box and runs this click again.
        if (Preference.deviceConfig?.config?.isVipAgree == 1 && !binding.cb.isSelected) {
            VipPayConfirmDialog().apply {
                vipProduct = product
                // Confirming re-enters this method with the box ticked, so the check above passes
                // and login is checked again.
                onConfirmAction = {
                    this@VipProductsV2Activity.binding.cb.isSelected = true
                    onPaymentClick()
                }
            }.showDialogSafely(supportFragmentManager)
            return
        }
        // Agreement products fetch the summary again to get subscriptionAgent; if the request
        // fails or the field is missing, the tap ends with no dialog.
        if (product.isAgreement) {
            lifecycleScope.launch {
                val response = withContext(Dispatchers.IO) { NetworkClient.fetchSettingsSummary() }
                val agreement = response?.data?.subscriptionAgent ?: return@launch
                // Payment starts only from the agreement dialog's callback.
                SubscriptionAgreementDialog.show(supportFragmentManager, agreement, product) {
                    startPayment()
                }
            }
        } else {
            startPayment()
        }
    }

    private fun startPayment() {
        // Reads the selection again instead of taking it as an argument, so whatever is selected
        // when the dialog completes is paid for.
        val product = binding.products.selectedProduct ?: return
        VipPaymentDialog.show(this, router, product.toPaymentProduct(), binding.payments.paymentMethod)
    }

    companion object {
        const val KEY_ROUTER = "EXTRA_ROUTER"
        const val KEY_LIMIT_TYPE = "EXTRA_LIMIT_TYPE"
        private const val DEFAULT_ROUTER = "功能_默认_未设定"

        /**
         * Without login this only starts the login flow; an empty router is replaced with a fixed
         * label.
         */
        fun start(context: Context, router: String) {
            startWithLimit(context, router, PopupTypes.NONE)
        }

        fun startWithLimit(context: Context, router: String, @PopupTypes.PopupTypeDef limitType: Int) {
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
                return
            }
            val intent = Intent(context, VipProductsV2Activity::class.java)
            // ifEmpty replaces only the empty string, so a blank router is kept as given.
            intent.putExtra(KEY_ROUTER, router.ifEmpty { DEFAULT_ROUTER })
            intent.putExtra(KEY_LIMIT_TYPE, limitType)
            context.startActivity(intent)
        }
    }
}
