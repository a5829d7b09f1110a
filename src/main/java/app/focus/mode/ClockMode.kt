/*
 * Describes a clock display mode, with orientation 0 for portrait or 1 for landscape.
 */
package app.focus.mode

data class ClockMode(val type: Int, val name:Int, val img: Int, val orientation: Int, val vipItem: Boolean) {
    companion object {
        const val ORIENTATION_PORTRAIT = 0
        const val ORIENTATION_LANDSCAPE = 1
    }
}
