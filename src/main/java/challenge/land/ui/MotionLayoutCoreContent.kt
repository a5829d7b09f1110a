/*
 * Composable lambda that either skips its group or runs the given content. The content receives
 * outerChanged's bits from 18 up, masked to bits 1 to 3. For example, 0x80000 shifted right by 18
 * gives 2, and 2 and 0xe gives 2.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.Composer

class MotionLayoutCoreContent(
    private val state: MotionLayoutScope,
    private val outerFlags: Int,
    private val content: (Composer, Int) -> Unit,
    private val outerChanged: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed, so the group may be skipped
        if ((changed and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        content.invoke(composer, (outerChanged shr 18) and 0xe)
    }
}
