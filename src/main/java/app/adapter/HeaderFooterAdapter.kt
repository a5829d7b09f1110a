/*
 * Makes a multi-type list adapter inflate headerLayout for SectionItem.HEADER_TYPE rows and bind
 * them through the subclass's convert. The header type is declared fixed, and both bind overrides
 * handle header rows themselves. A full bind goes to convert, a bind with payloads goes to
 * bindWithPayloads, and all other rows fall through to the base adapter.
 */
package app.adapter

import androidx.annotation.LayoutRes as LayoutResource
import app.model.SectionItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as MultiItemAdapter

abstract class HeaderFooterAdapter<T : SectionItem, VH : BaseViewHolder> @JvmOverloads constructor(
    @param:LayoutResource val headerLayout: Int,
    data: MutableList<T>? = null
) : MultiItemAdapter<T, VH>(data) {

    /**
     * Runs the primary constructor first, so the header type is registered before the second
     * layout is added.
     */
    constructor(@LayoutResource headerLayout: Int, @LayoutResource footerLayout: Int, data: MutableList<T>? = null) : this(
        headerLayout,
        data
    ) {
        addFooterLayout(footerLayout)
    }

    init {
        // -99 is the item type of header items
        addItemType(SectionItem.HEADER_TYPE, headerLayout)
    }

    /**
     * Called only for header rows given a non-empty payload list; the empty default leaves such
     * rows unchanged unless overridden.
     */
    open fun bindWithPayloads(helper: VH, item: T, payloads: MutableList<Any>) {

    }

    override fun isFixedViewType(viewType: Int): Boolean {
        return super.isFixedViewType(viewType) || viewType == SectionItem.HEADER_TYPE
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == SectionItem.HEADER_TYPE) {
            // Subtracts the header view count to turn the adapter position into a data index, e.g.
            // with one header view, position 3 binds getItem(2).
            convert(holder, getItem(position - getHeaderLayoutCount()))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which goes through the two-argument override
        // above.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else if (holder.itemViewType == SectionItem.HEADER_TYPE) {
            bindWithPayloads(holder, getItem(position - getHeaderLayoutCount()),payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    abstract override fun convert(holder: VH, item: T)

    fun addFooterLayout(@LayoutResource footerLayout: Int) {
        addItemType(SectionItem.NORMAL_TYPE, footerLayout)
    }

}
