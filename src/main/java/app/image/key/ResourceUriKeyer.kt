package app.image.key

import android.content.ContentResolver
import android.net.Uri
import app.image.request.Options
import app.image.util.ImageUtils

/**
 * Only resource URIs carry the configuration in the key; other schemes use the bare URI string.
 */
class ResourceUriKeyer : CacheKeyer<Uri> {
    override fun key(uri: Uri, options: Options): String {
        // Resource URIs resolve differently per configuration, so the configuration is part of the key
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${ImageUtils.configurationKey(options.context.resources.configuration)}"
        } else {
            uri.toString()
        }
    }
}
