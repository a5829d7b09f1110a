package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(private val onClick: () -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    
    /**
     * Must run during composition with the current composer, because it reads and writes a
     * remembered slot.
     */
    fun applyNoRipple(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This group must be closed by endReplaceGroup before returning. There is no early return,
        // so the group always closes.
        composer.startReplaceGroup(1590384685)
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685, changed, -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)"
            )
        }
        // The interaction source is kept across recompositions
        var interactionSource = composer.rememberedValue()
        // Empty means nothing is stored in this slot yet. Only the first composition creates a
        // source, and later passes reuse it.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        
        // Forwards the click to onClick
        class InvokeActionWrapper(private val action: () -> Unit) : () -> Unit {
            fun invokeAction() = action()
            override fun invoke() = invokeAction()
        }
        
        // No indication, so the click shows no ripple
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = InvokeActionWrapper(onClick)
        )
        // Paired with traceEventStart above, and guarded by the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
    
    /**
     * Lets an instance be passed wherever a (Modifier, Composer, Int) -> Modifier is expected. The
     * arguments pass straight through.
     */
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        return applyNoRipple(p1, p2, p3)
    }
}
