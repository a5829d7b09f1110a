/*
 * Describes one room member: profile, pet, level, sort order, an optional wstoken and optional
 * FocusInfo.
 */
package app.focus3

data class Member(
    val id: Int,
    val avatar: String,
    val nickname: String,
    val petStage: String,
    val petId: Int,
    val level: Int,
    val sort: Int,
    val wstoken: String?,
    val focusInfo: FocusInfo?,
)
