package com.valmevik.todolist.user.currency

import android.widget.ImageView
import android.widget.TextView
import app.response.DiamondBillResponse
import app.response.ShrimpBillResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the shrimp (jifen) and diamond bills (item_bill): currency icon, the bill's notes, the
 * amount as the server sends it and the creation time (server seconds).
 *
 * loadMoreModule: BRVAH's load-more module is not in the BRVAH stand-in, so this adapter carries the
 * part BillListFragment uses (listener, loadMoreComplete, loadMoreEnd): binding the last row asks
 * the listener for the next page once, until the page arrives (loadMoreComplete) or the end is
 * reached (loadMoreEnd; a refresh with setList starts over).
 */
class BillAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_bill) {

    val loadMoreModule = LoadMore()

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val icon: Int
        val notes: String
        val amount: Int
        val createTime: Long
        when (item) {
            is ShrimpBillResponse.ShrimpBillBean -> {
                icon = R.drawable.ic_shrimp
                notes = item.notes
                amount = item.jifenNum
                createTime = item.createTime
            }
            is DiamondBillResponse.DiamondBillBean -> {
                icon = R.drawable.ic_diamond
                notes = item.notes
                amount = item.diamondNum
                createTime = item.createTime
            }
            else -> return
        }
        holder.getView<ImageView>(R.id.iv_shrimp_or_diamond).setImageResource(icon)
        holder.getView<TextView>(R.id.tv_content).text = notes
        holder.getView<TextView>(R.id.tv_shrimp_or_diamond_value).text = amount.toString()
        holder.getView<TextView>(R.id.tv_time).text = timeFormat.format(Date(createTime * 1000L))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position == itemCount - 1) loadMoreModule.onLastItemBound()
    }

    override fun setList(list: Collection<Any>?) {
        loadMoreModule.reset()
        super.setList(list)
    }

    class LoadMore {
        private var listener: (() -> Unit)? = null
        private var loading = false
        private var ended = false

        fun setOnLoadMoreListener(listener: () -> Unit) {
            this.listener = listener
        }

        fun loadMoreComplete() {
            loading = false
        }

        /** No further pages; gone (hide the footer) has no footer to hide here. */
        @Suppress("UNUSED_PARAMETER")
        fun loadMoreEnd(gone: Boolean = false) {
            loading = false
            ended = true
        }

        internal fun reset() {
            loading = false
            ended = false
        }

        internal fun onLastItemBound() {
            if (loading || ended) return
            val l = listener ?: return
            loading = true
            l()
        }
    }
}
