package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class FooterConstraints(
    private val it: i_2,
) : (h_2) -> Unit {
    /**
     * Only the second anchor carries an offset (20); both read from the same reference.
     */
    override fun invoke(createRef: h_2) {
        f0_2.a_2.a(
            createRef.F(), it.l(), 0.0f, 0.0f, 6, null
        )
        K_2.a_2.a(
            createRef.H(), it.g(), u2.h_2.g(20), 0.0f, 4, null
        )
    }
}
