package contribution

import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import ui.constraint.createDesignElements
import androidx.compose.runtime.Composer

/**
 * Owns a layout helper and a content lambda. Unless the composition can be skipped,
 * [invoke] calls the helper's createDesignElements then the content, in that order.
 */
internal class ConstraintLayoutContent(
    private val constraintSet: Measurer,
    private val content: (Composer?, Int) -> Unit,
    private val outerChanged: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        val dirty = changed
        // Kotlin parses this as ((dirty and 0b1011) xor 0b0010) == 0, so it is true only when
        // those bits equal 0b0010. For example, changed = 2 can skip and changed = 3 cannot.
        if (dirty and 0b1011 xor 0b0010 == 0 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            constraintSet.createDesignElements(composer!!, 0)

            // Shifts right 18 and keeps bits 1–3. For example, outerChanged = 0x380000 gives 0xe,
            // while bit 18 alone gives 0.
            content.invoke(composer, outerChanged shr 18 and 0xe)
        }
    }
}
