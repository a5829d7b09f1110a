package focus.room.playground

/** The state of the focus room screen; see [FocusRoom]. */
typealias FocusRoomState = FocusRoom
