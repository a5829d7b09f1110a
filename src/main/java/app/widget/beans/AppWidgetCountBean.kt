/*
 * Holds total and finished counts plus a list of type integers, exposed through read-only getters.
 */
package app.widget.beans

data class AppWidgetCountBean(
    private val total: Int,
    private val finished: Int,
    private val types: List<Int>,
) {

    val finishedCount: Int
        get() = finished

    val totalCount: Int
        get() = total

    val typeList: List<Int>
        get() = types

}
