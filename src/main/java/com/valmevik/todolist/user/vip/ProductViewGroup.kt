/*
 * Shows a horizontally scrolling row of VIP product cards and reports which card the user picks.
 * Assigning products rebuilds the inner row with one card per handled product, in list order, and
 * the lookups by kind rely on child indexes matching product indexes. A click goes through onClick
 * to selectView, which clears every card, marks the clicked one, tells the listeners which product
 * is selected and scrolls the card into view. Each assignment also reports through
 * onAgreementProductsChanged whether any product is an agreement product.
 */
package com.valmevik.todolist.user.vip

import widget.ext.intDpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.valmevik.todolist.network.entities.responses.VipProduct
import app.log.LogUtils
import app.response.ProductKind
import app.ui.SoundEffectManager
import user.vip.VipProductFirstChargeView
import user.vip.VipProductView

/**
 * Vip Page Product Selector component.
 *
 **/
class ProductViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs), View.OnClickListener {

    /**
     * Called by notifySelected for each registered listener, in the order the listeners were
     * added.
     */
    fun interface SelectionListener {
        fun onProductSelected(product: VipProduct)
    }

    /**
     * Finds the first product of a trial, discount-on-discount or on-sale kind, or falls back to
     * position 0 when none exists. It returns the child at that position only when that child is a
     * VipProductFirstChargeView, and any thrown error is logged and becomes null.
     */
    val firstChargeView: VipProductFirstChargeView?
        get() {
            val index = products.indexOfFirst {
                it.productKind == ProductKind.TRIAL ||
                it.productKind == ProductKind.DISCOUNT_ON_DISCOUNT ||
                it.productKind == ProductKind.ON_SALE
            }
            val position = if (index == -1) {
                0
            } else {
                index
            }
            return try {
                productRow.getChildAt(position) as? VipProductFirstChargeView
            } catch (err: Throwable) {
                LogUtils.logDebug(err)
                null
            }
        }

    /**
     * Called at the end of every products assignment with true when any product is an agreement
     * product; by default it does nothing.
     */
    var onAgreementProductsChanged: (Boolean) -> Unit = {}

    private val productRow = LinearLayout(context).apply {
        this.orientation = LinearLayout.HORIZONTAL
    }

    private val listeners = mutableListOf<SelectionListener>()

    fun addSelectionListener(listener: SelectionListener) = listeners.add(listener)

    fun removeSelectionListener(listener: SelectionListener) = listeners.remove(listener)

    /**
     * Reads the product from the first child whose isSelected is true, trying the first-charge
     * card type first and then the plain card type. It is null when nothing is selected or the
     * child is neither type.
     */
    val selectedProduct: VipProduct?
        get() {
            val selected = productRow.children.find { it.isSelected }
            var product: VipProduct? = null
            if(selected is VipProductFirstChargeView) {
                product = selected.product
            }
            return product ?: (selected as? VipProductView)?.product
        }

    /**
     * Resets every card to unselected and then marks only the given view, passing its row index. A
     * view that is not in the row keeps index 0.
     */
    fun selectView(view: View) {
        var selectPosition = 0
        productRow.children.forEachIndexed { index, child ->
            if(view == child) {
                selectPosition = index
            }
            if(child is VipProductView) {
                child.updateColors(index, selected = false)
            }
            if(child is VipProductFirstChargeView) {
                child.updateSelectedState(index, selected = false)
            }
        }

        if(view is VipProductView) {
            view.updateColors(selectPosition, selected = true)
        }

        if(view is VipProductFirstChargeView) {
            view.updateSelectedState(selectPosition, selected = true)
        }

        // Listeners get the product read back through selectedProduct, so nothing is sent when no
        // child reports itself as selected.
        selectedProduct?.let(::notifySelected)

        scrollToView(view)
    }

    fun findProduct(productType: ProductKind?) : VipProduct? {
        return products.firstOrNull { it.productKind == productType }
    }

    /**
     * Maps the first product of the kind to the child at the same index. The result is null when
     * the row is empty, the kind is absent, or the index is past the last child.
     */
    fun findViewForType(productType: ProductKind): View? {
        val index = products.indexOfFirst { it.productKind == productType }
        val view = index.takeUnless {
            productRow.childCount <= 0
        }?.takeIf {
            it >= 0 && it < productRow.childCount
        }?.let { productRow.getChildAt(it) }
        return view
    }

    /**
     * Scrolls only as far as needed. A view starting left of the window gets its left edge aligned
     * to the window start, and one ending past the right edge gets its right edge aligned to the
     * window end. Example: extent 360, view left 500, width 130 gives scrollTo(500 - 230 = 270),
     * so the window spans 270 to 630 and the view ends at 630.
     */
    private fun scrollToView(view: View) {
        val scrollExtent = computeHorizontalScrollExtent()
        val scrollOffset = computeHorizontalScrollOffset()
        val visibleEnd = scrollOffset + scrollExtent

        val viewStart = view.left
        val viewEnd = viewStart + view.width

        LogUtils.logVerboseWithTag(
            "INAN_VIP",
            "ProductViewGroup: extent=$scrollExtent, visibleStart=$scrollOffset, visibleEnd=$visibleEnd, itemStart=$viewStart, itemEnd=$viewEnd, itemWidth=${view.width}",
        )

        // 如果view不可见，滚动使view完全可见
        if (viewStart < scrollOffset) {
            scrollTo(view.left, scrollY)
        } else if (viewEnd > visibleEnd) {
            // For a view wider than the window this clamps to 0, so its left edge is aligned
            // instead.
            val scrollX = (scrollExtent - view.width).coerceAtLeast(0)
            scrollTo(view.left - scrollX, scrollY)
        }
    }

    fun notifySelected(product: VipProduct) {
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.onProductSelected(product)
        }
    }

    /**
     * HorizontalScrollView hosts a single direct child, so every card goes into productRow rather
     * than into this view.
     */
    init {
        isHorizontalScrollBarEnabled = false
        addView(productRow, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * An index past the last child does nothing.
     */
    fun selectIndex(index: Int) {
        productRow.children.elementAtOrNull(index)?.let(::selectView)
    }

    fun selectType(productType: ProductKind) {
        val index = products.indexOfFirst { it.productKind == productType }
        // When no product has the kind, the first card is selected.
        selectIndex(if (index == -1) { 0 } else { index })
    }

    override fun onClick(v: View) {
        SoundEffectManager.playClick()
        selectView(v)
    }

    /**
     * Every assignment discards all previous cards, including their selection, and builds new ones
     * from the new list.
     */
    var products: List<VipProduct> = emptyList()
        set(value) {
            field = value

            // Trial cards use trialWidth, while on-sale, discount-on-discount and repurchase cards
            // use minWidth; the other kinds keep itemWidth, which is the same 130 dp as
            // trialWidth.
            val minWidth = intDpToPx(190)
            val trialWidth = intDpToPx(130)
            val itemWidth = intDpToPx(130)

            productRow.removeAllViews()

            products.forEachIndexed { index, product ->
                val layoutParams = LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT)

                // The first card gets 20 dp on the left and 10 dp on the right, the last gets 20
                // dp on the right, and the others get 10 dp on the right. A single product takes
                // only the first branch.
                if(index == 0) {
                    layoutParams.setMargins(intDpToPx(20), 0, intDpToPx(10), 0)
                } else if(index == products.size - 1) {
                    layoutParams.setMargins(0, 0, intDpToPx(20), 0)
                } else {
                    layoutParams.setMargins(0, 0, intDpToPx(10), 0)
                }

                when(product.productKind) {
                    ProductKind.TRIAL -> {
                        val view = VipProductFirstChargeView(context).apply {
                            onStateChanged(product.itemTpl)
                            this.product = product
                            setOnClickListener(this@ProductViewGroup)
                            isTagImgVisible = true
                            updateCountdownVisibility(true, false)
                        }
                        layoutParams.width = trialWidth
                        view.showSalePrice()
                        productRow.addView(view, layoutParams)
                    }
                    ProductKind.COMMON, ProductKind.MAIN, ProductKind.SCHOOL, ProductKind.EDUCATION -> {
                        val itemView = VipProductView(context).apply {
                            updateLayout(product.itemTpl, index)
                            this.product = product
                            setOnClickListener(this@ProductViewGroup)
                        }
                        productRow.addView(itemView, layoutParams)
                    }

                    ProductKind.ON_SALE, ProductKind.DISCOUNT_ON_DISCOUNT -> {
                        val view = VipProductFirstChargeView(context).apply {
                            onStateChanged(product.itemTpl)
                            this.product = product
                            setOnClickListener(this@ProductViewGroup)
                            isTagImgVisible = true
                            updateCountdownVisibility(true, true)
                        }
                        // On these cards the sale price is shown only when the list also holds a
                        // trial product.
                        if(products.any { it.productKind == ProductKind.TRIAL }) {
                            view.showSalePrice()
                        }
                        layoutParams.width = minWidth
                        productRow.addView(view, layoutParams)
                    }

                    ProductKind.REPURCHASE -> {
                        val view = VipProductFirstChargeView(context).apply {
                            onStateChanged(product.itemTpl)
                            this.product = product
                            setOnClickListener(this@ProductViewGroup)
                            isTagImgVisible = true
                            updateCountdownVisibility(false, true)
                        }
                        layoutParams.width = minWidth
                        view.showSalePrice()
                        productRow.addView(view, layoutParams)
                    }
                }
            }

            val containsAgreement = products.any(VipProduct::isAgreement)

            onAgreementProductsChanged(containsAgreement)
        }
}
