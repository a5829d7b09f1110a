/*
 * One-off effects: finish with a chosen challenge id, or show a toast message.
 */
package app.newuser

sealed interface NewUserEffect {
    data class Finish(
        val challengeId: Int,
    ) : NewUserEffect

    data class Toast(val message: String) : NewUserEffect
}
