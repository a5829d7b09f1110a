package app.focus2

import product.FocusCardModel

/**
 * State of the user's focus card (专注卡) as the Mine tab shows it.
 */
enum class FocusStatus {
    /** No focus card. */
    UNAVAILABLE,

    /** A card that currently grants the focus privilege. */
    AVAILABLE,

    /** A card that no longer grants the privilege. */
    EXPIRED,
}

/**
 * A card whose isVip flag is set grants the privilege; any other card has run out.
 */
val FocusCardModel.status: FocusStatus
    get() = if (isVip) FocusStatus.AVAILABLE else FocusStatus.EXPIRED
