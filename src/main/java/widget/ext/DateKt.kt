/*
 * Formats epoch milliseconds as strings and parses strings back to milliseconds, using one
 * SimpleDateFormat kept per thread. Each obtainFormatter call reapplies the requested pattern to
 * that thread's instance. A formatter obtained earlier on the same thread therefore switches
 * pattern when another is obtained.
 */
package widget.ext

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One instance per thread, because SimpleDateFormat is not safe to share between threads.
 */
private val FORMATTERS = ThreadLocal<SimpleDateFormat>()

/**
 * Obtain a SimpleDateFormat instance
 */
private fun obtainFormatter(mode: String) =
	FORMATTERS.get().let {
		// The first call on a thread creates the formatter; later calls reuse it with the new
		// pattern.
		if (it == null) {
			val formatter = SimpleDateFormat(mode, Locale.getDefault())
			FORMATTERS.set(formatter)
			formatter
		} else it.apply { applyPattern(mode) }
	}

private fun defaultFormatter() = obtainFormatter(DEFAULT_PATTERN)

/**
 * Parse time
 */
private fun parseTime(timeString: String, timeFormat: DateFormat) =
	try {
		// Unparseable text yields -1L; for example, "abc".parseTimeWith() returns -1.
		timeFormat.parse(timeString)!!.time
	} catch (e: ParseException) {
		e.printStackTrace()
		-1L
	}

/**
 * Formating a time millis
 */
fun formatTime(time: Long, formatMode: String = DEFAULT_PATTERN) =
	formatTimeWith(time, obtainFormatter(formatMode))

/**
 * Formating a time millis
 */
fun formatTimeWith(time: Long, format: DateFormat = defaultFormatter()) = format.format(Date(time))!!

/**
 * String parseTime
 */
fun String.parseTimeWithPattern(formatMode: String = DEFAULT_PATTERN) =
	parseTimeWith(obtainFormatter(formatMode))

/**
 * String parseTime
 */
fun String.parseTimeWith(format: DateFormat = defaultFormatter()) = parseTime(this, format)

/**
 * Default date format
 */
const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
