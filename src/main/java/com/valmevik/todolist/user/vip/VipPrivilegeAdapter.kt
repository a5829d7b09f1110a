/*
 * Shows VIP privileges in a RecyclerView, using a layout chosen by the caller and optionally as an
 * endless strip. The list is built once at construction from VipProducts.products and submitted.
 * When infinite is set, the adapter reports a very large item count and every adapter position is
 * folded back onto the real list with a modulo. Each item's checked flag sets its selector's
 * selected state and size, and clicks report the privilege with its real index.
 */
package com.valmevik.todolist.user.vip

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmevik.todolist.R
import app.response.VipPrivilege
import app.subscription.VipProducts
import androidx.annotation.LayoutRes
import app.ext.dpToPx

/**
 * VIP权益列表适配器
 */
class VipPrivilegeAdapter(
    @LayoutRes private val layoutRes: Int,
    private val infinite: Boolean = false,
    private val config: Config = Config.DEFAULT,
    private val onItemClick: (privilege: VipPrivilege, position: Int) -> Unit
) : ListAdapter<VipPrivilege, VipPrivilegeAdapter.PrivilegeViewHolder>(DIFF_CALLBACK) {

    private val items: ArrayList<VipPrivilege>

    init {
        // The same list is kept in items so getRealPosition can use its size as the modulo base.
        items = VipProducts.products.map { it.copy() }.toCollection(ArrayList())
        submitList(items)
    }

    /**
     * Maps an adapter position onto the list: with 5 items, position 12 gives 2.
     */
    private fun getRealPosition(position: Int): Int {
        return position % items.size
    }

    override fun getItemCount(): Int {
        // The infinite count doesn't depend on the list size, so every position must go through
        // getRealPosition.
        return if (infinite) 0x3FFFFFFF else super.getItemCount()
    }

    /**
     * boldText chooses a bold or normal typeface for each item's label; DEFAULT uses bold.
     */
    data class Config(val boldText: Boolean) {
        companion object {
            val DEFAULT = Config(boldText = true)
        }
    }

    class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VipPrivilege>() {
            // Only the label is compared when deciding whether a row's shown contents changed.
            override fun areContentsTheSame(oldItem: VipPrivilege, newItem: VipPrivilege): Boolean {
                return oldItem.label == newItem.label
            }

            override fun areItemsTheSame(oldItem: VipPrivilege, newItem: VipPrivilege): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val holder = PrivilegeViewHolder(view)
        // The optional container is given a centred 58 dp square and the icon 42 dp. The
        // parameters are LinearLayout ones, so they apply when the layout's parent is a
        // LinearLayout.
        view.findViewById<FrameLayout>(R.id.constraint_parent)?.apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(58), dpToPx(58)).apply {
                gravity = Gravity.CENTER
            }
            view.findViewById<ImageView>(R.id.privilegeIcon)?.apply {
                layoutParams.width = dpToPx(42)
                layoutParams.height = dpToPx(42)
            }
        }
        view.findViewById<AppCompatTextView>(R.id.label)?.apply {
            setTypeface(Typeface.defaultFromStyle(if (config.boldText) Typeface.BOLD else Typeface.NORMAL))
        }
        view.findViewById<View>(R.id.selector)?.apply {
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports its current item; clicks while the position is unknown are
            // ignored.
            setOnClickListener {
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val realPosition = getRealPosition(position)
                val data = getItem(realPosition)
                onItemClick(data, realPosition)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        val item = getItem(getRealPosition(position))
        val selectorView = holder.itemView.findViewById<View>(R.id.selector)
        selectorView.isSelected = item.checked

        // A checked selector fills the full 58 dp container, an unchecked one shrinks to 50 dp.
        // Both stay centred, so the size change reads as a highlight.
        val selectorParams = when {
            item.checked -> FrameLayout.LayoutParams(dpToPx(58), dpToPx(58)).apply {
                gravity = Gravity.CENTER
            }
            else -> FrameLayout.LayoutParams(dpToPx(50), dpToPx(50)).apply {
                gravity = Gravity.CENTER
            }
        }
        selectorView.layoutParams = selectorParams

        holder.itemView.findViewById<ImageView>(R.id.privilegeIcon)?.apply {
            setImageResource(item.icon)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.label)?.apply {
            text = item.label
        }
    }
}
