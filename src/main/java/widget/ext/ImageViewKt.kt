package widget.ext

import android.widget.ImageView
import wt.BitmapGenerator

/**
 * ImageView's extension functions
 */

/**
 * Set generated bitmap
 * @see wt.BitmapGenerator.generate
 */
fun ImageView.setGeneratedBitmap(width: Int, height: Int = 2) {
    // Height defaults to 2, and a new bitmap is generated on every call.
    setImageBitmap(BitmapGenerator.generate(resources, width, height))
}
