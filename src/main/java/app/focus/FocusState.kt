package app.focus

/**
 * State of the local focus timer, held by FocusStateHolder and set by the service delegates.
 */
enum class FocusState {
    IDLE,
    WAITING,
    FOCUSING,
    FOCUS_PAUSED,
    RESTING,
    REST_PAUSED,
}
