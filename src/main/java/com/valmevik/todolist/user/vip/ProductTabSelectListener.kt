/*
 * Handles a tap on a product tab. It records the tapped item's id with the payment tracker, then
 * replaces the activity's fragment container with a detail fragment. That fragment is built from
 * the chosen payment method, the position, the limit type and the selected product.
 */
package com.valmevik.todolist.user.vip

import analytics.PaymentTracker
import com.valmevik.todolist.R
import model.ProductListItem

class ProductTabSelectListener(private val items: List<ProductListItem>, private val activity: VipProductsActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        onProductTabSelected(position)
    }

    private fun onProductTabSelected(position: Int) {
        // position must be a valid index into items, or this lookup throws.
        val item = items[position]
        PaymentTracker.track(item.id().toString())


        val binding = activity.binding
        // With no selected product, only the tracking call runs and no fragment is shown.
        val product = binding.productPanel.getSelectedProduct() ?: return
        val method = binding.paymentPanel.getPaymentMethod()

        // replace removes whatever fragment is in the container, and the "detail" tag lets the new
        // one be looked up later.
        activity.supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            ProductDetailFragment.create(
                method,
                position,
                activity.limitType,
                product
            ),
            "detail"
        ).commit()
    }

}
