/*
 * Maps a server member record into the domain Member and converts focus states between integer
 * codes and FocusState in both directions. The flat focus fields become one nested FocusInfo.
 */
package zaldetor.mapping

import app.focus3.FocusInfo
import app.focus3.FocusState
import app.focus3.Member

/**
 * createTime and exitTime are dropped. focusStatus goes through toFocusState, so an unknown code
 * yields Unknown rather than an error.
 */
fun NetworkMember.toDomain(): Member = Member(
    id = memberId,
    avatar = memberPhoto,
    nickname = memberNickname,
    petStage = petStage,
    petId = petId,
    level = level,
    sort = sort,
    wstoken = wstoken,
    focusInfo = FocusInfo(
        focusDuration = focusDuration,
        focusTimes = focusTimes,
        restDuration = restDuration,
        focusState = focusStatus.toFocusState()
    )
)

// Unrecognized status codes fall back to FocusState.Unknown
fun Int.toFocusState(): FocusState {
    return when (this) {
        0 -> FocusState.Idle
        1 -> FocusState.Focusing
        2 -> FocusState.Resting
        3 -> FocusState.Completed
        4 -> FocusState.Interrupted
        5 -> FocusState.Unknown
        else -> FocusState.Unknown
    }
}

/**
 * Inverse of toFocusState: for codes 0 to 5, toFocusState then fromFocusStatus returns the same
 * code, while other codes come back as 5. With no else branch, every FocusState case must be
 * listed.
 */
fun FocusState.fromFocusStatus(): Int {
    return when(this) {
        FocusState.Idle -> 0
        FocusState.Focusing -> 1
        FocusState.Resting -> 2
        FocusState.Completed -> 3
        FocusState.Interrupted -> 4
        FocusState.Unknown -> 5
    }
}
