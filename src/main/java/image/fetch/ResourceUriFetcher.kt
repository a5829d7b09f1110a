/*
 * Loads images for the image library from android.resource URIs. The Factory accepts only that
 * scheme, and fetch reads the URI's authority as a package name and its last path segment as a
 * numeric resource id. It takes Resources from the own context or from the package manager, and
 * guesses a MIME type from the resource's file path. XML resources come back as drawables, with
 * vectors rasterized to bitmaps. Every other resource is streamed undecoded as a SourceResult
 * carrying the package, id and density.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image.fetch

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import okio.buffer
import okio.source
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import coil.util.DrawableUtils
import coil.util.getDrawableCompat
import coil.util.getMimeTypeFromUrl
import coil.util.getXmlDrawableCompat
import coil.util.isVector

/**
 * A [Fetcher] that fetches drawables from android resources.
 */
class ResourceUriFetcher(
    private val uri: Uri,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val packageName = uri.authority
        if (packageName.isNullOrBlank()) throwInvalidUri(uri)

        val id = uri.pathSegments.lastOrNull()?.toIntOrNull() ?: throwInvalidUri(uri)
        return with(options.context) {
            val resources = when (packageName) {
                this.packageName -> this.resources
                else -> packageManager.getResourcesForApplication(packageName)
            }

            // Resolve the resource's MIME type.
            val value = TypedValue()
            // Passing true resolves references, so value.string holds the final file path.
            resources.getValue(id, value, true)
            // A path such as "res/drawable/icon.xml" is cut from its first '/' to
            // "/drawable/icon.xml", and its extension then gives the MIME type.
            val path = value.string.subSequence(value.string.indexOf('/'), value.string.length)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(path.toString())

            if (mimeType == XML_MIME_TYPE) {
                var drawable = when (packageName) {
                    // The own package uses the context loader, while another package's XML is
                    // inflated against that package's Resources.
                    this.packageName -> getDrawableCompat(id)
                    else -> getXmlDrawableCompat(resources, id)
                }

                // Vector drawables are rasterized to a bitmap.
                val isVectorDrawable = drawable.isVector
                if (isVectorDrawable) {
                    val bitmap = DrawableUtils.convertToBitmap(
                        drawable,
                        options.config,
                        options.size,
                        options.scale,
                        options.allowInexactSize
                    )
                    // The bitmap is wrapped with the app's own Resources, and isSampled below is
                    // true only for this rasterized case.
                    drawable = BitmapDrawable(this.resources, bitmap)
                }

                return DrawableResult(
                    drawable = drawable,
                    isSampled = isVectorDrawable,
                    dataSource = DataSource.DISK
                )
            } else {
                val typedValue = TypedValue()
                // openRawResource fills typedValue, whose density goes into ResourceMetadata.
                val source = resources.openRawResource(id, typedValue).source().buffer()
                return SourceResult(
                    source = ImageSource(
                        source,
                        this,
                        ResourceMetadata(packageName, id, typedValue.density)
                    ),
                    mimeType = mimeType,
                    dataSource = DataSource.DISK
                )
            }
        }
    }

    fun throwInvalidUri(uri: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $uri")
    }

    class Factory : Fetcher.Factory<Uri> {
        private fun Uri.isAndroidResourceUri(): Boolean = scheme == "android.resource"

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Returning null for other schemes leaves the URI to other fetchers.
            if (!data.isAndroidResourceUri()) return null
            return ResourceUriFetcher(data, options)
        }
    }

    companion object {
        const val XML_MIME_TYPE = "text/xml"
    }
}
