package product

/**
 * The user's focus card (专注卡, the focus privilege), as FocusPrivilegeRepository holds it.
 */
data class FocusCardModel(
    val isVip: Boolean,
    val focusId: Int,
)
