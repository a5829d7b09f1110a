/*
 * Wraps motion layout content. It runs the content unless the composer is skipping and the checked
 * bits of changed match.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class MotionContentLambda(
    val scope: MotionLayoutScope,
    val capturedFlags: Int,
    val content: Function2<Composer, Int, Unit>,
    val parentChanged: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // For example, parentChanged = 0x100000 gives shr 18 = 4, and 4 and 0xe = 4, which is the
        // value passed to content.
        if (((changed and 0xb) xor 2) != 0 || !composer.skipping) {
            // Hands the content its own bits of the enclosing call's change flags.
            content.invoke(composer, (parentChanged shr 18) and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
