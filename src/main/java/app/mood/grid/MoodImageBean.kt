/*
 * Image grid entry of type 1; bitmap is excluded from data-class equality and copy.
 */
package app.mood.grid

import android.graphics.Bitmap

data class MoodImageBean(var image: String,
                         var source: ImageSource, var canDelete: Boolean = true) : MoodBean(1) {
    var bitmap: Bitmap? = null

    companion object {

    }
}
