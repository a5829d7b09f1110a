/*
 * Holds list filter settings: search keyword, whether done or deleted items show, and the sort
 * mode.
 */
package app.calendar2

/**
 * 清单筛选项类。
 */
class ListFilter {
    var keyword: String = ""

    var showDone = false
    var showDeleted = false

    var sortMode: SortMode = SortModes
}
