package app.mood.layout

import A2.K_2
import A2.f0_2
import A2.h_2
import A2.i_2

class WeekdayConstraints(
    private val dayDigitRef: i_2,
) : (h_2) -> Unit {
    /**
     * Vertical placement comes from scope.x() with offset 19; both other anchors follow
     * dayDigitRef.
     */
    override fun invoke(createRef: h_2) {
        f0_2.a_2.a(
            createRef.t(), createRef.x().i(), u2.h_2.g(19), 0.0f, 4, null
        )
        K_2.a_2.a(
            createRef.H(), dayDigitRef.n(), 0.0f, 0.0f, 6, null
        )
        K_2.a_2.a(
            createRef.s(), dayDigitRef.g(), 0.0f, 0.0f, 6, null
        )
    }
}
