/*
 * Open holder pairing a text with an optional bitmap and a long timestamp.
 */
package app.widget.beans

import android.graphics.Bitmap

open class TextBitmapItem(val text: String, val bitmap: Bitmap?, val timestamp: Long)
