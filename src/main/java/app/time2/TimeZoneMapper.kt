package app.time2

import javax.inject.Inject

class TimeZoneMapper @Inject constructor(
    val toUTC0TimeZone: TodoToUtcTimeConverter,
    val toLocalTimeZone: TodoToLocalTimeConverter
)
