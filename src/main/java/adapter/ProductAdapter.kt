/*
 * Shows the recharge page's diamond products and keeps exactly one of them checked by writing
 * isCheck on the beans themselves. Binding reads each bean's prices, tag and check flag, and a tap
 * moves the check and redraws every row.
 */
package adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.response.DiamondProductResponse.DiamondProductBean
import com.valmevik.todolist.databinding.ItemDiamondProductsBinding
import user.vip.VipPriceHelper

/**
 * The diamond products of the recharge page (item_diamond_products). One item is checked at a
 * time: a tap checks it and unchecks the others; the checked one shows its border.
 */
class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /** The products shown; null until the first list arrives. */
    var items: List<DiamondProductBean>? = null
        private set

    /**
     * The whole list is replaced and every row redrawn; a null list shows nothing, because
     * getItemCount then returns 0.
     */
    fun submitList(list: List<DiamondProductBean>?) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            ItemDiamondProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A position past the end leaves the recycled row unbound.
        val item = items?.getOrNull(position) ?: return
        val binding = holder.binding
        binding.tvTitle.text = item.title
        // Prices come in fen: 600 shows as ¥6.
        binding.tvSalePrice.text = "¥" + VipPriceHelper.formatDecimal(item.salePrice / 100.0)
        binding.tvMarketPrice.text = "¥" + VipPriceHelper.formatDecimal(item.marketPrice / 100.0)
        binding.tvMarketPrice.paintFlags = binding.tvMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The crossed-out price appears only when it is higher than the sale price: market 800
        // against sale 600 shows ¥8, while equal prices hide it.
        binding.tvMarketPrice.isVisible = item.marketPrice > item.salePrice
        binding.constraintTag.isVisible = item.tagText.isNotEmpty()
        binding.tvTagText.text = item.tagText
        binding.ivBorder.isVisible = item.isCheck
        binding.root.isSelected = item.isCheck
        binding.root.setOnClickListener {
            val list = items ?: return@setOnClickListener
            // The position is read when the tap happens rather than captured at bind time, because
            // a recycled or moved row would otherwise check the wrong product.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION || list[index].isCheck) return@setOnClickListener
            // Each bean's flag is rewritten, and the full redraw is what removes the border from
            // the row checked before.
            list.forEachIndexed { i, product -> product.isCheck = i == index }
            notifyDataSetChanged()
        }
    }

    class ProductViewHolder(val binding: ItemDiamondProductsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
