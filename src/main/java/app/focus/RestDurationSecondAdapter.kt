package app.focus

// 方法桥接
class RestDurationSecondAdapter(private val r: FocusesFragment) : (Int) -> Unit {
    /**
     * Calls the same fragment handler as RestDurationAdapter with the value unchanged.
     */
    override fun invoke(p1: Int) { r.onRestDurationChanged(p1) }
}
