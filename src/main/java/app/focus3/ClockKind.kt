package app.focus3

/**
 * State of a focus room's clock: room state 0 is ClockKindPrimary, any other ClockKindOther
 * (zaldetor.mapping.toUiState).
 */
enum class ClockKind {
    ClockKindPrimary,
    ClockKindOther,
}
