package challenge.land

import A2.T_2
import o1.k_2

// Composable content holder for constraint layout
class ConstraintLayoutContent(
    private val mapper: T_2,
    private val content: @k_2 () -> Unit,
) {

    /**
     * Must run inside composition; mapper.h() and content compose in this order.
     */
    @k_2
    operator fun invoke() {

        // Composable step of the layout helper, run before the content
        mapper.h()

        content()
    }
}
