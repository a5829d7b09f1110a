package pet.adoption

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Maps any input to the pixel size of 40dp in the given [density].
 */
class DpToPixelsMapper(
    private val density: Density
) : (Int) -> Int {
    override fun invoke(value: Int): Int = dpToPixels(value)
    /**
     * The argument is ignored. At density 2.625 this gives 105px, and at 1.33 it gives 53.2,
     * truncated to 53.
     */
    fun dpToPixels(value: Int): Int = with(density) { 40.dp.toPx() }.toInt()
}
