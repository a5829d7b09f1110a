package viewext

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

// Decodes the image file at this path; a bitmap with a nine-patch chunk becomes a NinePatchDrawable.
fun String.pathToDrawable(resources: Resources): Drawable? {
    // Returns null when the file cannot be decoded.
    val bitmap = BitmapFactory.decodeFile(this)
    return bitmap?.let {
        // Only a non-empty chunk gives a NinePatchDrawable, with an empty padding Rect.
        if (it.ninePatchChunk != null && it.ninePatchChunk?.isEmpty() != true) {
            NinePatchDrawable(resources, it, it.ninePatchChunk, Rect(), null)
        } else {
            BitmapDrawable(resources, it)
        }
    }
}
