package app.calendar2

/**
 * 清单排序方式。
 */
sealed class SortMode(name: String)

/** The default order (ListFilter.sortMode starts with it). */
object SortModes : SortMode("default")
