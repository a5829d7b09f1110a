/*
 * Adds a shortcut that starts an activity from its Kotlin class by building an explicit Intent.
 */
package widget.ext

import android.app.Activity
import android.content.Intent
import kotlin.reflect.KClass

/**
 * Activity's extension functions
 */

/**
 * Start activity
 */
inline fun <reified T : Activity> Activity.startActivity(clazz: KClass<T>) {
    startActivity(Intent(this, clazz.java))
}
