package app.ui.grid

/**
 * Direction of the drag in progress on the home calendar's DragContainer, latched once the move
 * passes the touch slop and reset on ACTION_UP.
 */
enum class SlideDirection {
    STATICAL,
    HORIZONTAL,
    VERTICAL,
}
