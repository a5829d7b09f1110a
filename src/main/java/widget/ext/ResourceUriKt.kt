package widget.ext

import com.valmevik.todolist.R
import android.content.Context
import android.net.Uri

/**
 * ## ResourceUri 扩展
 *
 * res/raw 资源以 Uri 访问的工具。
 *
 * demo:
 * ```kotlin
 * val uri = context.rawIdToUri(R.raw.demo)
 * val uri2 = resourceUriForContext(R.raw.demo, context)
 * ```
 */
fun Context.rawIdToUri(rawId: Int, packageName: String = this.packageName): Uri {
    // Builds an android.resource URI from the numeric id. The package defaults to this context's
    // own package.
    return Uri.parse("android.resource://$packageName/$rawId")
}

fun resourceUriForContext(rawId: Int, context: Context): Uri {
    return context.rawIdToUri(rawId, context.packageName)
}
