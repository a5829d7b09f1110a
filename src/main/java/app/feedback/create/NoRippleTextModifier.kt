/*
 * Builds a clickable modifier with no ripple whose click removes one image path from the given
 * image selector state. Apart from the click action it mirrors the launch variant: it handles its
 * own replace group and remembered slot during composition, with start and end kept paired.
 */
package app.feedback.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.components.ImageSelectorState

class NoRippleTextModifier(private val state: ImageSelectorState, private val path: String) :
    Function3<Modifier, Composer, Int, Modifier> {

    fun applyNoRipple(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Opening the group first ties the remembered slot read below to this group. The matching
        // endReplaceGroup must run on every path out.
        composer.startReplaceGroup(1590384685)
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685, changed, -1,
                "com.valmevik.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)"
            )
        }
        // One interaction source is kept in the composition across recompositions.
        val memoized = composer.rememberedValue()
        // Composer.Empty marks the first composition, so a new source is created and stored. Every
        // later recomposition reuses the stored instance instead of allocating one.
        val interactionSource = if (memoized == Composer.Empty) {
            val value = MutableInteractionSource()
            composer.updateRememberedValue(value)
            value
        } else {
            memoized
        }
        // The path is captured when the object is built, so a click removes that exact string even
        // if the list changes later. The cast holds since only a MutableInteractionSource is
        // written to this slot.
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = { state.removePath(path) }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    /**
     * Delegates to applyNoRipple so the object can stand in for a Modifier, Composer and Int to
     * Modifier function.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        applyNoRipple(modifier, composer, changed)
}
