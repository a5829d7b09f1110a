package challenge.land

import A2.X_2
import A2.d0_2
import d2.y_2

// Semantics tag container
class MotionLayoutSemanticsTag(
    private val value: X_2,
) : (y_2) -> Unit {

    /**
     * Acts as a semantics block, handing the receiver and value to d0_2.l.
     */
    override fun invoke(semantics: y_2) {

        d0_2.l(semantics, value)
    }
}
