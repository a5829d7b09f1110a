package dateview

/**
 * State of DatelessHolderFragment's view-type panel: open, closed, or animating between the two.
 */
enum class PanelState {
    OPEN,
    CLOSE,
    ANIM
}
