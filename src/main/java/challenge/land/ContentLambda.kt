/*
 * Wraps a stored composable body as a two-argument Composer function. When the composer allows it,
 * the call skips to the end of its group; otherwise it runs the body with a change mask taken from
 * the captured changedBits.
 */
package challenge.land

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.MotionLayoutScope

class ContentLambda(
    private val holder: MotionLayoutScope,
    private val defaultFlags: Int,
    private val content: Function2<Composer, Int, Unit>,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if (((changed and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The caller's changed value is not forwarded. The mask comes from changedBits shifted
        // right by 18 and kept to bits 1–3. For example, 0x1C0000 shifts to 7, and masking with 14
        // gives 6.
        content(composer, (changedBits shr 18) and 14)
    }
}
