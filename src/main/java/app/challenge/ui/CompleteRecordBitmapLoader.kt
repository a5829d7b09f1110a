/*
 * Replaces an ImageModel.Image on the record with a Coil-decoded ImageModel.BitmapImage in a
 * copied record; other image models are returned as given.
 */
package app.challenge.ui

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import challenge.land.ui.ZaldeTorRecord
import challenge.land.ui.ImageModel
import coil.Coil
import coil.request.ImageRequest
import app.util.extensions.toBitmap

class CompleteRecordBitmapLoader(
    private val record: ZaldeTorRecord,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke(): ZaldeTorRecord {
        val imageModel = record.imageModel
        if (imageModel is ImageModel.Image) {
            // allowHardware(false) yields a software bitmap, which a software canvas needs for
            // drawing.
            val request = ImageRequest.Builder(activity)
                .allowHardware(false)
                .data(imageModel.image)
                .build()
            val drawable = Coil.imageLoader(activity).execute(request).drawable
            // When Coil returns no drawable, a 1x1 ARGB_8888 bitmap is used so the image model is
            // still replaced.
            val bitmap = drawable?.toBitmap()
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return record.copy(imageModel = ImageModel.BitmapImage(bitmap))
        }
        return record
    }
}
