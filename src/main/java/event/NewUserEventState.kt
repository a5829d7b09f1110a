package event

import app.model.NewUserExpeditionEventInfo
import app.model.NewUserExpeditionJoinInfo

/**
 * The new-user expedition as the task center reads it: the event and the user's join of it.
 */
data class NewUserEventState(
    val eventInfo: NewUserExpeditionEventInfo?,
    val joinInfo: NewUserExpeditionJoinInfo?,
)
