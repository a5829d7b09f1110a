package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class HeaderConstraints(
    private val it: i_2,
    private val it2: i_2,
) : (h_2) -> Unit {
    /**
     * The offset of -1 is the only negative offset among these constraints.
     */
    override fun invoke(createRef: h_2) {
        f0_2.a_2.a(
            createRef.t(), it.i(), u2.h_2.g(-1), 0.0f, 4, null
        )
        K_2.a_2.a(
            createRef.H(), it2.g(), 0.0f, 0.0f, 6, null
        )
    }
}
