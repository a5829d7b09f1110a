package app.image.key

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.key.Keyer
import android.content.res.Configuration

/**
 * Only resource URIs carry the configuration in the key; other schemes use the bare URI string.
 */
class ResourceUriKeyer : Keyer<Uri> {
    override fun key(uri: Uri, options: Options): String {
        // Resource URIs resolve differently per configuration, so the configuration is part of the key
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            uri.toString()
        }
    }
}
