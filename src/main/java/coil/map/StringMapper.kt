package coil.map

import android.net.Uri
import coil.request.Options

/**
 * [Mapper] that converts a [String] into an [Uri].
 */
class StringMapper : Mapper<String, Uri> {
    /**
     * Uri.parse does no validation, so a malformed string still maps to a Uri without throwing.
     */
    override fun map(data: String, options: Options): Uri = Uri.parse(data)
}
