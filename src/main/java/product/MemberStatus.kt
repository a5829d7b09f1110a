package product

/**
 * Whether the user's focus card is in force: AVAILABLE until its end time, EXPIRED after it.
 */
enum class MemberStatus {
    AVAILABLE,
    EXPIRED;

    companion object {
        /** endTime in seconds; the card is in force while now is before it. */
        fun of(endTime: Long, nowMillis: Long = System.currentTimeMillis()): MemberStatus =
            if (endTime * 1000 > nowMillis) AVAILABLE else EXPIRED
    }
}
