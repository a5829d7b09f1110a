package timeline.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.log.LogUtils
import java.util.Calendar

@Stable
class TimelineState(
    initialIndexWidth: Dp,
    initialHourHeight: Dp,
    initialStartHour: Int,
    initialEndHour: Int,
    initialStartOffset: Int,
    initialEndOffset: Int,
    val density: Density,
    val timer: Timer2,
    val indexScrollState: ScrollState,
    val contentScrollState: ScrollState,
){
    private val indexWidth = mutableStateOf(initialIndexWidth)
    private val hourHeight = mutableStateOf(initialHourHeight)
    private val startHour = mutableStateOf(initialStartHour)
    private val endHour = mutableStateOf(initialEndHour)
    private val startOffset = mutableStateOf(initialStartOffset)
    private val endOffset = mutableStateOf(initialEndOffset)
    private val expanded = mutableStateOf(true)
    private val fullDay = mutableStateOf(true)
    /**
     * Reads timer.elapsedMillis as epoch milliseconds through a Calendar in the default time zone.
     */
    private val currentHour = derivedStateOf {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timer.elapsedMillis
        calendar.getHourOfDay()
    }
    private val currentMinute = derivedStateOf {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timer.elapsedMillis
        calendar.getMinute()
    }

    private val scrollOffset = mutableStateOf(0.dp)

    // Computed once from the span visible at construction time
    private val totalHeight: Dp = initialHourHeight * getVisibleHourSpan()
    /**
     * Like totalHeight, this is fixed at construction, and setHourHeight updates neither.
     * totalHeight reads expanded and fullDay, so both must be declared above it. Both start true,
     * giving 24 × initialHourHeight.
     */
    private val halfHeight: Dp = initialHourHeight / 2

    /**
     * For example, 60.dp per hour at 14:30 gives 870.dp expanded and 570.dp collapsed. When
     * collapsed before 05:00 the result is negative.
     */
    fun getCurrentTimeOffset(): Dp {
        val hourHeightDps = getHourHeight()
        val endHour = getTimelineEndHour()
        return (hourHeightDps * endHour) + getCurrentMinuteOffset()
    }

    fun getTimelineEndHour(): Int {
        return if(isExpanded()){
            getCurrentHour()
        }else{
            // Five matches the leading hours that getVisibleHourSpan drops when collapsed.
            getCurrentHour() - 5
        }
    }

    suspend fun scrollToCurrentTime() {
        val viewportHalf = indexScrollState.viewportSize / 2
        // Centres the current time in the viewport. scrollTo clamps a negative or oversized target
        // to the scroll range.
        val targetScroll = (with(density){ getCurrentTimeOffset().toPx() } - viewportHalf).toInt()
        indexScrollState.scrollTo(targetScroll)
        // Both columns take the same target so their rows stay aligned.
        contentScrollState.scrollTo(targetScroll)
    }

    fun setStartOffset(startOffset: Int) {
        this.startOffset.value = startOffset
    }

    fun setEndOffset(endOffset: Int) {
        this.endOffset.value = endOffset
    }

    fun setFullDay(fullDay: Boolean) {
        this.fullDay.value = fullDay
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded.value = expanded
    }

    fun setScrollOffset(scrollOffset: Dp) {
        this.scrollOffset.value = scrollOffset
    }

    fun setIndexWidth(indexWidth: Dp) {
        this.indexWidth.value = indexWidth
    }

    fun setStartHour(startHour: Int) {
        this.startHour.value = startHour
    }

    fun setEndHour(endHour: Int) {
        this.endHour.value = endHour
    }

    fun setHourHeight(hourHeight: Dp) {
        this.hourHeight.value = hourHeight
    }

    fun onIndexSelected(position: Int) {
        LogUtils.logVerboseWithTag("xxxx",position.toString())
        // Positions outside 1..5 are clamped, so 0 scrolls like 1 and 9 like 5.
        val index = position.coerceIn(1, 5)
        setScrollOffset((getStartHourOffset() * index))
    }

    fun getStartOffset(): Int{
        return startOffset.value
    }

    fun getEndOffset(): Int{
        return endOffset.value
    }

    fun getTotalHeight(): Dp{
        return totalHeight
    }

    fun getCurrentHour(): Int{
        return currentHour.value
    }

    fun getCurrentMinute(): Int{
        return currentMinute.value
    }

    fun isFullDay(): Boolean {
        return fullDay.value
    }

    fun isExpanded(): Boolean {
        return expanded.value
    }

    fun getHalfHeight(): Dp{
        return halfHeight
    }

    fun getScrollOffset(): Dp{
        return scrollOffset.value
    }

    fun getMinuteHeight(): Dp{
        // At 60.dp per hour this gives 1.dp per minute.
        return (getHourHeight() * 1) / 60
    }

    fun getVisibleStartOffset(): Int{
        return if(isExpanded()) 0 else getStartOffset()
    }

    fun getVisibleEndOffset(): Int{
        return if(isFullDay()) 24 else getEndOffset()
    }

    fun getIndexWidth(): Dp{
        return indexWidth.value
    }

    fun getStartHourOffset(): Dp{
        return (getHourHeight() * getStartHour()) / 60
    }

    fun getEndHourOffset(): Dp{
        return (getHourHeight() * getEndHour()) / 60
    }

    fun getStartHour(): Int{
        return startHour.value
    }

    fun getEndHour(): Int{
        return endHour.value
    }

    fun getBottomOffset(): Dp{
        return getEndHourOffset()
    }

    /**
     * Collapsed and not full day gives 24 - 5 - 2 = 17 hours.
     */
    fun getVisibleHourSpan(): Int {
        val startHour = if (isExpanded()) 0 else 5
        val endHour = if (!isFullDay()) 2 else 0

        return 24 - startHour - endHour
    }

    /**
     * Returns the height of one hour on the timeline
     */
    fun getHourHeight(): Dp{
        return hourHeight.value
    }

    /**
     * Returns content scroll max scroll
     */
    fun getContentMaxScroll(): Int{
        return contentScrollState.maxValue
    }

    fun getCurrentMinuteOffset(): Dp {
        // At 60.dp per hour, 30 minutes gives 30.dp.
        return ((getHourHeight() * getCurrentMinute()) * 1f) / 60
    }

    private val allDayCount = mutableStateOf(0)

    /**
     * Number of all-day plans on the day shown; the all-day section grows with it. The index's all-day
     * header and the drag offset (computeDragOffset subtracts it) read its height as the scroll offset.
     */
    fun updateAllDayCount(count: Int) {
        allDayCount.value = count
        setScrollOffset(fullTimeSectionHeight)
    }

    /** Height of one all-day plan in the all-day section above the hours. */
    val fullTimeItemHeight: Dp
        get() = 24.dp

    /**
     * The all-day section: one row per all-day plan, at least one and at most two rows; more plans
     * scroll inside it.
     */
    val fullTimeSectionHeight: Dp
        get() = fullTimeItemHeight * allDayCount.value.coerceIn(1, 2)

    /** The shortest plan block and the grid a resized edge snaps to: the 15-minute step. */
    val minItemHeight: Dp
        get() = getStartHourOffset()

    /** How close to the top or bottom of the view a dragged plan must come to scroll the hours. */
    val scrollEdgeHeight: Dp
        get() = getHourHeight()
}
