package app.focus

// 方法桥接
class FocusDurationAdapter(private val r: FocusesFragment) : (Int) -> Unit {
    /**
     * Forwards the new focus duration value unchanged to the fragment.
     */
    override fun invoke(p1: Int) { r.onFocusDurationChanged(p1) }
}
