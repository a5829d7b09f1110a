/*
 * Closed set of image states: placeholder, loading, error, a string source, or an in-memory
 * bitmap.
 */
package challenge.land.ui

import android.graphics.Bitmap

sealed interface ImageModel {
    object PlaceholderImage : ImageModel

    object LoadingImage : ImageModel

    object ErrorImage : ImageModel

    data class Image(val image: String) : ImageModel

    data class BitmapImage(val bitmap: Bitmap) : ImageModel
}
