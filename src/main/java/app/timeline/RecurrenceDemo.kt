/*
 * Demo entry points that exercise the timeline types. The runRecurrenceDemo function builds an
 * ical4j calendar holding one daily event with an alarm, validates it and reads the rule back. The
 * runScheduleDemo function evaluates a daily schedule through ScheduleEvaluator,
 * ICalendarRuleEvaluator and RRuleChecker. The runCustomRuleDemo function calls advance on a
 * BaseRecurrenceRule, and main runs only the schedule demo.
 */
package app.timeline

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.offsetAt
import net.fortuna.ical4j.model.Calendar
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.model.component.VAlarm
import net.fortuna.ical4j.model.component.VEvent
import net.fortuna.ical4j.model.property.Duration
import net.fortuna.ical4j.model.property.RRule
import net.fortuna.ical4j.model.property.Repeat
import net.fortuna.ical4j.model.property.Trigger
import net.fortuna.ical4j.transform.recurrence.Frequency
import org.threeten.extra.Days
import org.threeten.extra.Minutes

@RequiresApi(Build.VERSION_CODES.O)
fun runRecurrenceDemo() {
    val iCalendar = Calendar()

    val c = VEvent()

    val rrule = RRule<Instant>()
    val rule = Recur.Builder<Instant>()
        .frequency(Frequency.DAILY)
        .interval(1)
        .until(Instant.ofEpochMilli(111))
        .build()
    rrule.recur = rule
    c.add<VEvent>(rrule)

    val alarm = VAlarm()

    val pt = Trigger()

    val duration = Minutes.of(5)

    pt.duration = duration
    alarm.add<VAlarm>(pt)

    // RFC 5545 pairs REPEAT with DURATION in an alarm, where DURATION sets the gap between
    // repeats.
    val da = Duration()
    val period = Days.of(-1)
    da.duration = period
    alarm.add<VAlarm>(da)

    val rc = Repeat()
    rc.count = 2
    alarm.add<VAlarm>(rc)

    c.add<VEvent>(alarm)

    iCalendar.add<Calendar>(c)
    // Here validate throws on an invalid calendar, so the lookups below run only on a valid one.
    iCalendar.validate()
    // Calling get() on the Optional throws if no VEVENT is found, and the same holds for RRULE on
    // the next line.
    val c2 = iCalendar.getComponent<VEvent>("VEVENT").get() as VEvent
    val p2 = c2.getProperty<RRule<Instant>>("RRULE").get() as RRule<Instant>
    val r = p2.recur
    r.getDates(Instant.now(), Instant.now().plus(1, ChronoUnit.DAYS))
}


fun runScheduleDemo() {
    val start = kotlinx.datetime.Instant.parse("2025-06-20T00:00:00Z", DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)
    // The evaluate call reads only rrule and the current clock, so dtStart, timezone and utcOffset
    // don't change its result.
    val schedule = ScheduleSpec(
        dtStart = start,
        timezone = TimeZone.currentSystemDefault(),
        utcOffset = TimeZone.currentSystemDefault().offsetAt(Clock.System.now()),
        rrule = DailyRecurrenceRule(interval = 1, count = 10, until = null)
    )
    // DailyRecurrenceRule takes the DAILY branch, RRuleChecker.parse turns DAILY into rule text,
    // and isDue checks whether now is an occurrence within the next day.
    ScheduleEvaluator(ICalendarRuleEvaluator(RRuleChecker())).evaluate(schedule)
}


fun main(args: Array<String>) {
    runScheduleDemo()
}

fun runCustomRuleDemo() {
    // BaseRecurrenceRule.advance returns false for any instant, and BaseRecurrenceRule does not
    // override toString.
    val holder = RecurrenceHolder(BaseRecurrenceRule(interval = 1, count = 10, until = null))
    holder.rrule.advance(Clock.System.now())
    holder.rrule.toString()
}
