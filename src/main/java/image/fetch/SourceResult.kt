package image.fetch

import playPetStateLottie.CacheSource
import playPetStateLottie.ImageSource

/** A [FetchResult] that holds encoded image data. */
data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: CacheSource
) : FetchResult()
