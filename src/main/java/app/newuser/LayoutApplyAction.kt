package app.newuser

import A2.s_2
import Qs.l_2

internal class LayoutApplyAction(
    private val layout: l_2<s_2>,
    private val ref: s_2,
) : () -> Unit {

    override fun invoke() {
        applyLayout()
    }

    private fun applyLayout() {
        // Passes the same ref on every invocation; it is fixed at construction.
        layout.k(ref)
    }
}
