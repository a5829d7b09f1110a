package app.timeline

import Dt.ICalendar
import Dt.RecurrenceRule
import Et.VAlarm
import Et.VEvent
import Gt.DurationProperty
import Gt.RRuleProperty
import Gt.RepeatCount
import Gt.Trigger
import Mt.Frequency
import android.os.Build
import dt.Clock
import dt.TimePoint
import dt.UtcOffsets
import dt.Zone
import et.ZoneSource
import k.RequiresApi
import java.time.Instant
import java.time.temporal.ChronoUnit
import ov.Durations
import ov.Periods

@RequiresApi(Build.VERSION_CODES.O)
fun runRecurrenceDemo() {
    val iCalendar = ICalendar()

    val c = VEvent()

    val rrule = RRuleProperty<Instant>()
    val rule = RecurrenceRule.Builder<Instant>()
        .frequency(Frequency.DAILY)
        .interval(1)
        .until(Instant.ofEpochMilli(111))
        .build()
    rrule.value = rule
    c.addProperty(rrule)

    val alarm = VAlarm()

    val pt = Trigger()

    val duration = Durations.of(5)

    pt.value = duration
    alarm.addProperty(pt)

    val da = DurationProperty()
    val period = Periods.of(-1)
    da.value = period
    alarm.addProperty(da)

    val rc = RepeatCount()
    rc.value = 2
    alarm.addProperty(rc)

    alarm.addComponent(alarm)

    iCalendar.addComponent(c)
    iCalendar.validate()
    // The cast relies on the VEVENT added above being the component returned.
    val c2 = iCalendar.getComponent("VEVENT").get() as VEvent
    val p2 = c2.getProperty("RRULE").get() as RRuleProperty<Instant>
    val r = p2.recurrence
    r.between(Instant.now(), Instant.now().plus(1, ChronoUnit.DAYS))
}


fun runScheduleDemo() {
    val start = TimePoint.parse("2025-06-20T00:00:00Z", ZoneSource.Utc.zone())
    val schedule = ScheduleSpec(
        dtStart = start,
        timezone = Zone.systemDefault(),
        utcOffset = UtcOffsets.of(Zone.systemDefault(), Clock.Default.now()),
        rrule = DailyRecurrenceRule(interval = 1, count = 10, until = null)
    )
    // The evaluator reads only the rule and the current clock, not dtStart, timezone or utcOffset.
    ScheduleEvaluator(ICalendarRuleEvaluator(RRuleChecker())).evaluate(schedule)
}


fun main(args: Array<String>) {
    runScheduleDemo()
}

fun runCustomRuleDemo() {
    val holder = RecurrenceHolder(BaseRecurrenceRule(interval = 1, count = 10, until = null))
    // BaseRecurrenceRule.advance always returns false, so this result never varies.
    holder.rrule.advance(Clock.Default.now())
    holder.rrule.toString()
}
