/*
 * Holds a MarkedCounter so callers can reach its advance and mark.
 */
package app.timeline

class RecurrenceHolder(val rrule: MarkedCounter)
