package app.common

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Stores one argument under [key]; bundleOf picks the put method from the value's type.
 */
fun Intent.addIntentExtra(key: String, value: Any?) {
    putExtras(bundleOf(key to value))
}

fun Bundle.addBundleExtra(key: String, value: Any?) {
    putAll(bundleOf(key to value))
}
