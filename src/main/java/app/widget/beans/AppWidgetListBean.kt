/*
 * Pairs a widget list type with the resource ids of its list view and empty view. When the ids are
 * not passed, the constructor defaults derive both from the type through the companion lookups.
 * Building an instance with an unmapped type and no explicit ids therefore throws
 * IllegalArgumentException.
 */
package app.widget.beans

import app.res.ResourceIds
import app.widget7.AppWidgetStub

/**
 * AppWidget列表数据
 * appWidget列表id及空列表id
 */
data class AppWidgetListBean @JvmOverloads constructor(
    // -1 表示默认类型
    private val type: Int = -1,
    private val idListView: Int = getListViewResId(type),
    private val idEmptyView: Int = getEmptyViewResId(type),
) {

    val typeValue: Int
        get() = type

    val listViewIdValue: Int
        get() = idListView

    val emptyViewIdValue: Int
        get() = idEmptyView

    companion object {
        /**
         * 根据AppWidget类型生成ListViewId
         */
        fun getListViewResId(type: Int): Int = when (type) {
            // Branches are matched in order against AppWidgetStub values read at call time. For
            // example, type -1 yields listViewDefault, and any other unmatched value throws.
            AppWidgetStub.getMinCount() -> ResourceIds.Ids.listViewMinCount
            AppWidgetStub.getMaxCount() -> ResourceIds.Ids.listViewMaxCount
            AppWidgetStub.getCompletedCount() -> ResourceIds.Ids.listViewCompletedCount
            AppWidgetStub.getColor() -> ResourceIds.Ids.listViewColor
            -1 -> ResourceIds.Ids.listViewDefault
            else -> throw IllegalArgumentException("Unknown type $type for ListView id generation")
        }

        /**
         * 根据AppWidget类型生成EmptyViewId
         */
        fun getEmptyViewResId(type: Int): Int = when (type) {
            // Mirrors getListViewResId branch for branch, so a type valid for one lookup is valid
            // for the other.
            AppWidgetStub.getMinCount() -> ResourceIds.Ids.emptyViewMinCount
            AppWidgetStub.getMaxCount() -> ResourceIds.Ids.emptyViewMaxCount
            AppWidgetStub.getCompletedCount() -> ResourceIds.Ids.emptyViewCompletedCount
            AppWidgetStub.getColor() -> ResourceIds.Ids.emptyViewColor
            -1 -> ResourceIds.Ids.emptyViewDefault
            else -> throw IllegalArgumentException("Unknown type $type for EmptyView id generation")
        }
    }

}
