package app.challenge.ui

/**
 * Text and time helpers of the challenge-land event model ([com.valmevik.todolist.land.model.ZaldeTorEventInfo]).
 */
object RequestFactory {
    /** A count as shown on the event cards: below ten thousand as is, above in units of 万 with one decimal. */
    fun formatCount(count: Int): String =
        if (count < 10000) count.toString() else String.format("%.1f万", count / 10000f)

    /** The length in seconds of a clock-in period written "时:分:秒-时:分:秒"; 0 when it is missing. */
    fun parseDuring(during: String?): Long {
        val parts = during?.trim()?.split("-")?.takeIf { it.size == 2 } ?: return 0
        val (start, end) = parts.map { part ->
            part.trim().split(":").mapIndexed { i, v -> (v.toLongOrNull() ?: 0L) * longArrayOf(3600, 60, 1).getOrElse(i) { 0L } }.sum()
        }
        return end - start
    }
}
