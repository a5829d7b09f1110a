package product

/**
 * The user's focus card (专注卡, the focus privilege), as FocusPrivilegeRepository holds it.
 */
data class FocusCardModel(
    val isVip: Boolean,
    val focusId: Int,
    /** The card's end time, in seconds. */
    val endTime: Long = 0L,
    val status: MemberStatus = MemberStatus.of(endTime),
)
