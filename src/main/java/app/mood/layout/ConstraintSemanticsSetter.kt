package app.mood.layout

import A2.T_2
import A2.d0_2
import d2.y_2

class ConstraintSemanticsSetter(
    private val mapper: T_2,
) : (y_2) -> Unit {
    /**
     * Only forwards the receiver and the mapper given at construction; nothing is kept between
     * calls.
     */
    override fun invoke(semantics: y_2) {
        d0_2.l(
            semantics, mapper
        )
    }
}
