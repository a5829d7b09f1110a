package image.fetch

import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult

/** A [FetchResult] that holds encoded image data. */
data class SourceResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult()
