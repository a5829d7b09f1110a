/*
 * Holds a single CalendarDay as the read-only info property.
 */
package app.standby

class WidgetInfoHolder(val info: CalendarDay)
