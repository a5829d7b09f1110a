package focus.dialogs

/**
 * The choices of FocusMoreAttachPopup on a focus record: First edit (bind a plan), Second edit the
 * time, Third delete, Fourth save the video.
 */
enum class FocusMoreAction {
    First,
    Second,
    Third,
    Fourth,
}
