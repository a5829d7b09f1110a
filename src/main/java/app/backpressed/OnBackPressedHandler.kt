package app.backpressed

/**
 * A back-press handler BackPressedManager asks in priority order: isEnabled() handles the press
 * and answers whether it was consumed, which ends the walk.
 */
interface OnBackPressedHandler {
    fun isEnabled(): Boolean
}
