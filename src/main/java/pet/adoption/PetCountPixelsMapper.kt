package pet.adoption

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Maps any input to the pixel size of 40dp in the given [density].
 */
class PetCountPixelsMapper(
    private val density: Density
) : (Int) -> Int {
    override fun invoke(value: Int): Int = dpToPixels(value)
    /**
     * The argument is ignored. At density 3.0 this gives 120px, and fractional pixels are
     * truncated.
     */
    fun dpToPixels(value: Int): Int = with(density) { 40.dp.toPx() }.toInt()
}
