package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a list with header rows (HeaderFooterAdapter): header rows take item type -99, the
 * other rows -100.
 */
interface SectionItem : MultiItemEntity {

    /** True for a header row. */
    val isHeader: Boolean

    override fun getItemType(): Int = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
