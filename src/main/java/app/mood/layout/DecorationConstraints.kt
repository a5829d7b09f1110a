package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class DecorationConstraints(
    private val it: i_2,
) : (h_2) -> Unit {
    /**
     * The first anchor comes from createRef.x(), not the reference passed in, with offset 35.
     */
    override fun invoke(createRef: h_2) {
        f0_2.a_2.a(
            createRef.F(), createRef.x().l(), u2.h_2.g(35), 0.0f, 4, null
        )
        K_2.a_2.a(
            createRef.H(), it.g(), u2.h_2.g(25), 0.0f, 4, null
        )
    }
}
