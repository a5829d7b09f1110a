package app.time2

import javax.inject.Inject

class TodoCatTimeMapper @Inject constructor(
    val toUtc0: TodoCatToUtcTimeConverter,
    val toLocalTime: TodoCatToLocalTimeConverter
)
