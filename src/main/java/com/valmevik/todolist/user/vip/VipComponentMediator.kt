/*
 * Wires a VIP purchase screen. When the product group reports a selection, the mediator hands the
 * product to the payment group, rebuilds two link-bearing texts and refreshes the badge, margin,
 * price line and purchase button. The only state it keeps is the vip flag, which records whether
 * the last selected product is an agreement product and decides when the selected marker is reset.
 * bindViews is the entry point: it installs the link movement methods and the selection listener,
 * then selects the first product. Each optional view may be null, and its update is then skipped.
 */
package com.valmevik.todolist.user.vip

import com.valmevik.todolist.R
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.ext.showDialogSafely
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import challenge.applySpans
import com.valmevik.todolist.network.entities.responses.VipProduct
import user.vip.VipPriceHelper
import user.vip.VipSubscriptionQuestionDialog
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

class VipComponentMediator(
    private val activity: FragmentActivity,
    private val productViewGroup: ProductViewGroup,
    private val paymentViewGroup: PaymentViewGroup,
    private val selectedMarker: View? = null,
    private val agreementText: TextView? = null,
    private val policyText: TextView? = null,
    private val scrollView: NestedScrollView? = null,
    private val vipBadgeView: View? = null,
    private val priceText: TextView? = null,
    private val purchaseButton: View? = null
) {
    /**
     * Holds the isAgreement value of the last selected product. It starts false, so selecting a
     * non-agreement product first does not count as a change.
     */
    private var vip = false

    fun bindViews() {
        // Without a LinkMovementMethod, the ClickableSpans set below would be drawn but would not
        // react to taps.
        agreementText?.movementMethod = LinkMovementMethod.getInstance()
        policyText?.movementMethod = LinkMovementMethod.getInstance()
        productViewGroup.onAgreementProductsChanged = { }
        // The listener is registered before selectIndex(0) so that a selection reported by that
        // call reaches it.
        productViewGroup.addSelectionListener(object : ProductViewGroup.SelectionListener {
            override fun onProductSelected(product: VipProduct) {
                paymentViewGroup.product = product
                // The marker is cleared only when the selection switches between agreement and
                // non-agreement products; moving from one agreement product to another leaves it
                // as it is.
                if (vip != product.isAgreement) {
                    selectedMarker?.isSelected = false
                }
                vip = product.isAgreement
                // Both texts are rebuilt on every selection because their wording and links depend
                // on the new flag.
                buildAgreementText(vip)
                buildPolicyText(vip)
                refreshPurchaseState()
            }
        })
        productViewGroup.selectIndex(0)
    }

    /**
     * Picks one of two base texts and links each keyword found in it; the cancel-subscription link
     * is added only for agreement products.
     */
    private fun buildPolicyText(agreementValid: Boolean) {
        val policyTextValue = activity.getString(R.string.vip_policy_text)
        val agreementPolicy = activity.getString(R.string.vip_agreement_text)
        val servicePolicy = activity.getString(R.string.vip_service)
        val privacyPolicy = activity.getString(R.string.vip_privacy)
        val autoRenew = activity.getString(R.string.vip_auto)
        val cancelSubscription = activity.getString(R.string.vip_cancel_subscription)
        val spannableString = SpannableString(if (agreementValid) agreementPolicy else policyTextValue)
        setClickableSpan(spannableString, privacyPolicy) {
            ConstantMethod.openArticle65(activity)
        }
        setClickableSpan(spannableString, servicePolicy) {
            ConstantMethod.openArticle69(activity)
        }
        setClickableSpan(spannableString, autoRenew) {
            ConstantMethod.openArticle79(activity)
        }
        // The cancel link opens the purchase page of whichever product is selected at tap time,
        // and does nothing if none is.
        if (agreementValid) {
            setClickableSpan(spannableString, cancelSubscription) {
                productViewGroup.selectedProduct?.let {
                    ConstantMethod.openProductPurchase(activity, it)
                }
            }
        }
        policyText?.text = spannableString
    }

    private fun buildAgreementText(agreementValid: Boolean) {
        if (agreementValid) {
            // The three keywords are both format arguments of the hint and keys for applySpans, so
            // each link lands on the text it was formatted from.
            val agreementKeyword = activity.getString(R.string.vip_agreement)
            val purchaseKeyword = activity.getString(R.string.vip_purchase)
            val scrollKeyword = activity.getString(R.string.vip_auto_renewal)
            val fullText = activity.getString(R.string.vip_agreement_hint, agreementKeyword, purchaseKeyword, scrollKeyword)
            agreementText?.text = fullText.applySpans(
                agreementKeyword to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        ConstantMethod.openArticle79(activity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#EEA700")
                        ds.isUnderlineText = false
                    }
                }),
                purchaseKeyword to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        productViewGroup.selectedProduct?.let { product ->
                            ConstantMethod.openProductPurchase(activity, product)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#EEA700")
                        ds.isUnderlineText = false
                    }
                }),
                scrollKeyword to arrayOf(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectManager.playClick()
                        // 130 is View.FOCUS_DOWN: scroll towards the bottom
                        scrollView?.fullScroll(130)
                    }

                    // The scroll link keeps the default text colour and only gets an underline,
                    // unlike the two keyword links above.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                })
            )
            // Returns early so the non-agreement text below does not overwrite the agreement text.
            return
        }
        // Non-agreement products get a shorter hint with a single link.
        val agreementKeyword = activity.getString(R.string.vip_agreement)
        val fullText = activity.getString(R.string.vip_non_agreement_hint, agreementKeyword)
        agreementText?.text = fullText.applySpans(
            agreementKeyword to arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SoundEffectManager.playClick()
                    ConstantMethod.openArticle79(activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#EEA700")
                    ds.isUnderlineText = false
                }
            })
        )
    }

    private fun refreshPurchaseState() {
        val selectedProduct = productViewGroup.selectedProduct
        // True only for a selected agreement product; a null selection counts as not expanded.
        val expanded = selectedProduct?.isAgreement == true
        vipBadgeView?.visibility = if (expanded) View.VISIBLE else View.GONE
        // The cast requires paymentViewGroup to carry MarginLayoutParams; any other type throws
        // here.
        val params = paymentViewGroup.layoutParams as ViewGroup.MarginLayoutParams
        // Non-agreement products push the payment group down by 15 dp, while agreement products
        // drop the gap and show the badge instead.
        params.topMargin = if (expanded) 0 else 15.dp()
        paymentViewGroup.layoutParams = params
        // Prices are divided by 100.0, so a salePrice of 1999 becomes 19.99; with no selection
        // both amounts fall back to 0.0.
        val realAmount = (selectedProduct?.salePrice ?: 0) / 100.0
        val agreementRealAmount = (selectedProduct?.agreementAmount ?: 0) / 100.0
        val periodLabel = selectedProduct?.let {
            VipPriceHelper.getPeriodLabel(activity, it.agreementDays)
        }
        // The period label fills both the first and the last format slot; it is null when nothing
        // is selected.
        priceText?.text = activity.getString(
            R.string.vip_price_format,
            periodLabel,
            VipPriceHelper.formatDecimal(realAmount),
            VipPriceHelper.formatDecimal(agreementRealAmount),
            periodLabel
        )
        if (expanded) {
            // The dialog gets the product read at refresh time, not at click time, which stays
            // current because every new selection runs this method again.
            purchaseButton?.setOnClickListenerDebounced {
                val dialog = VipSubscriptionQuestionDialog().apply { product = selectedProduct }
                dialog.showDialogSafely(activity.supportFragmentManager)
            }
        } else {
            // Replaces the earlier listener, so a tap while a non-agreement product is selected
            // does nothing here.
            purchaseButton?.setOnClickListenerDebounced { }
        }
    }

    private fun setClickableSpan(spannableString: SpannableString, keyword: String, action: () -> Unit) {
        // Only the first occurrence gets a span, and a keyword missing from the text is skipped.
        // For example, keyword "Terms" in "Read Terms" gives start 5 and end 10.
        val start = spannableString.indexOf(keyword)
        if (start == -1) {
            return
        }
        val end = start + keyword.length
        spannableString.setSpan(ClickableActionSpan(action), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    /**
     * Span used by setClickableSpan: it plays the click sound before running the action and draws
     * the link coloured and underlined.
     */
    private class ClickableActionSpan(
        private val action: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            SoundEffectManager.playClick()
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#EEA700")
            ds.isUnderlineText = true
        }
    }
}
