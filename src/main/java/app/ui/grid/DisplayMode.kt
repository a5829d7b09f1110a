package app.ui.grid

/**
 * Form of the home calendar (DateView): one week, half month, whole month, or height changing.
 */
enum class DisplayMode {
    /** One week row (the collapsed height). */
    SHRINK,
    /** The middle resting height. */
    MIDDLE,
    /** The full month grid. */
    SPREAD,
    /** Between resting heights while the height changes. */
    MOTION,
}
