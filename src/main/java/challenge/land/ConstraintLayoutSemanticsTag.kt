package challenge.land

import A2.T_2
import A2.d0_2
import d2.y_2

// Semantics block for constraint layout
class ConstraintLayoutSemanticsTag(
    private val mapper: T_2,
) : (y_2) -> Unit {

    /**
     * Acts as a semantics block, handing the receiver and mapper to d0_2.l.
     */
    override fun invoke(semantics: y_2) {

        d0_2.l(semantics, mapper)
    }
}
