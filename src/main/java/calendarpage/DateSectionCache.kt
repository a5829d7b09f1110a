package calendarpage

import calendar2.DateViewBean
import dateview.DateViewRepository

/**
 * The loaded calendar pages of the three dateless view types, numbered from 0: 0 is the month
 * view, 1 the week view and 2 the three-day view (DateViewRepository's resolutions 2, 3 and 4).
 * The lists and indexes are DateViewRepository's own, so both view models share one cache.
 */
object DateSectionCache {
    fun sectionOne(): MutableList<List<DateViewBean>> = DateViewRepository.pastWeeks

    fun sectionTwo(): MutableList<List<DateViewBean>> = DateViewRepository.currentWeeks

    fun sectionThree(): MutableList<List<DateViewBean>> = DateViewRepository.futureWeeks

    fun indexOne(): Int = DateViewRepository.pastIndex

    fun indexTwo(): Int = DateViewRepository.currentIndex

    fun indexThree(): Int = DateViewRepository.futureIndex

    /** Builds the pages of view [type] and the index of the page holding the selected day. */
    suspend fun loadSection(type: Int): Pair<List<List<DateViewBean>>, Int> =
        DateViewRepository.loadWeeks(type + 2)
}
