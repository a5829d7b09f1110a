package app.focus3

/**
 * Focus state of a focus-room member, coded 0..5 by toFocusState/fromFocusStatus.
 */
enum class FocusState {
    Idle,
    Focusing,
    Resting,
    Completed,
    Interrupted,
    Unknown,
}
