package app.ui.components

import androidx.compose.ui.text.input.OffsetMapping

// Clamps offsets in both directions to the first 10 characters
class LineWrapOffsetMapping : OffsetMapping {

    /**
     * Offsets above 10 become 10, and smaller ones, including negatives, pass through unchanged.
     */
    override fun originalToTransformed(offset: Int): Int {
        return offset.coerceAtMost(10)
    }

    override fun transformedToOriginal(offset: Int): Int {
        return offset.coerceAtMost(10)
    }
}
