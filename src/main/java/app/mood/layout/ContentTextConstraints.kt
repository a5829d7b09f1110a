package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class ContentTextConstraints(
    private val it: i_2,
    private val extraColors: i_2,
) : (h_2) -> Unit {
    /**
     * Uses only the two references passed in; the offset of 8 applies to the first anchor alone.
     */
    override fun invoke(createRef: h_2) {
        f0_2.a_2.a(
            createRef.t(), it.l(), u2.h_2.g(8), 0.0f, 4, null
        )
        K_2.a_2.a(
            createRef.H(), extraColors.n(), 0.0f, 0.0f, 6, null
        )
    }
}
