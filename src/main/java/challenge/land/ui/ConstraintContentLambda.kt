/*
 * Wraps constraint layout content. Unless the composer can skip, it registers the measurer's
 * design elements and then runs the content; otherwise it skips the group.
 */
package challenge.land.ui

import ui.constraint.createDesignElements
import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ConstraintContentLambda(
    val measurer: Measurer,
    val content: Function2<Composer, Int, Unit>,
    val parentChanged: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 2 gives (2 and 0xb) xor 2 = 0, so a skipping composer skips.
        // changed = 3 gives 1, so the body runs.
        if (((changed and 0xb) xor 2) != 0 || !composer.skipping) {
            val scopeInstance: Measurer = measurer
            scopeInstance.createDesignElements(composer, 0)
            // Hands the content its own bits of the enclosing call's change flags.
            content.invoke(composer, (parentChanged shr 18) and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
