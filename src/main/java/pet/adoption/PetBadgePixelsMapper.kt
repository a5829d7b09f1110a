package pet.adoption

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Maps any input to the pixel size of 40dp in the given [density].
 */
class PetBadgePixelsMapper(
    private val density: Density
) : (Int) -> Int {
    override fun invoke(value: Int): Int = dpToPixels(value)
    /**
     * The argument is ignored. At density 1.5 this gives 60px, and fractional pixels are
     * truncated.
     */
    fun dpToPixels(value: Int): Int = with(density) {
        40.dp.toPx()
    }.toInt()
}
