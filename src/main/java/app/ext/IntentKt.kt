/*
 * Reads Parcelable extras with the type-checked getters on Android 13 and later and the untyped
 * getters below that, where clazz is unused. Both paths return null for a missing key.
 */
package app.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(
    key: String,
    clazz: Class<T>
): java.util.ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        getParcelableArrayListExtra(key)
    }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableExtraCompat(
    key: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }
}
