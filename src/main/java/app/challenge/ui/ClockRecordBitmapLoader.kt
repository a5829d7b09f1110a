/*
 * Swaps a record's ImageModel.Image for a decoded ImageModel.BitmapImage using Coil and returns a
 * copy; records with any other image model come back unchanged.
 */
package app.challenge.ui

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import challenge.land.ui.ZaldeTorRecord
import challenge.land.ui.ImageModel
import coil.Coil
import coil.request.ImageRequest
import app.util.extensions.toBitmap

class ClockRecordBitmapLoader(
    private val record: ZaldeTorRecord,
    private val activity: FragmentActivity
) {

    suspend operator fun invoke(): ZaldeTorRecord {
        val imageModel = record.imageModel

        if (imageModel is ImageModel.Image) {
            // Hardware bitmaps are disabled so the decoded result can be drawn on a software
            // canvas.
            val request = ImageRequest.Builder(activity)
                .allowHardware(false)
                .data(imageModel.image)
                .build()
            val drawable = Coil.imageLoader(activity).execute(request).drawable
            // A failed load leaves drawable null, so a blank 1x1 bitmap is used instead.
            val bitmap = drawable?.toBitmap()
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return record.copy(imageModel = ImageModel.BitmapImage(bitmap))
        }

        return record
    }

}
