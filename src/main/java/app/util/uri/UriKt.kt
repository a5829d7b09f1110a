package app.util.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Converts a [Uri] to a [File]. Requires [Uri] scheme is `file`. */
val Uri.file: File
    get() {
        // Only `file` URIs map to a local path; any other scheme fails fast.
        require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
        // A `file` URI can still have a null path.
        val path = requireNotNull(path) { "Uri path is null: $this" }
        return File(path)
    }

/** See [Uri.fromFile]. */
fun File.asUri(): Uri = Uri.fromFile(this)

/** @see Uri.parse */
fun String.asUri(): Uri = Uri.parse(this)
