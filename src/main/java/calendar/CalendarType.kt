package calendar

import androidx.annotation.IntDef

/**
 * Page type of the analysis calendar: 0 shows a year (stepped by year), 1 a month.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class CalendarType
