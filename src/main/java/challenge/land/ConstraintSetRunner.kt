package challenge.land

import A2.s_2
import Qs.l_2

class ConstraintSetRunner(
    private val measurer: l_2,
    private val constraintSet: s_2
) : Function0<Unit> {
    /**
     * Runs as a no-argument callback and hands the stored constraint set to measurer.
     */
    override fun invoke() {
        measurer.k(constraintSet);
    }
}
