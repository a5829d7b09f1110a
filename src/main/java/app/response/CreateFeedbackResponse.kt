package app.response

import com.valmevik.todolist.network.entities.responses.Feedback

/**
 * info is declared non-null here, unlike the nullable info in SetNewUserChallengeResponse.
 */
data class CreateFeedbackResponse(
    @property:FieldAlias("info") val info: Feedback,
    @property:FieldAlias("server_time") val serverTime: Long,
)
