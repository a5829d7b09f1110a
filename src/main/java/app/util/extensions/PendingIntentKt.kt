/*
 * Builds PendingIntents that start an activity or send a broadcast to a given component, carrying
 * key/value extras. Each builder creates an explicit Intent, copies the pairs into it through
 * putPairExtras, and wraps it with FLAG_UPDATE_CURRENT. On API 31 and above FLAG_MUTABLE is added,
 * because from then on a mutability flag must be stated.
 */
package app.util.extensions

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * The caller's flags are used as given; FLAG_MUTABLE is OR-ed in only on API 31+.
 */
inline fun <reified AC : Activity> Context.activityPendingIntent(
    action: String? = null,
    requestCode: Int = 0,
    flags: Int = PendingIntent.FLAG_UPDATE_CURRENT,
    vararg pairs: Pair<String, Any?>
): PendingIntent {
    val intent = Intent(this, AC::class.java).also {
        // NEW_TASK together with CLEAR_TASK clears any existing task for the activity before
        // starting it. TASK_ON_HOME puts home behind it, so back returns there.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_TASK_ON_HOME
        if (action != null) {
            it.action = action
        }
        it.putPairExtras(*pairs)
    }
    return PendingIntent.getActivity(
        this,
        requestCode,
        intent,
        if (Build.VERSION.SDK_INT >= 31) {
            // For example, the default FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or
            // FLAG_MUTABLE here.
            flags or PendingIntent.FLAG_MUTABLE
        } else {
            flags
        },
    )
}

fun Context.activityPendingIntentFor(
    action: String? = null,
    clz: Class<out Activity>,
    vararg pairs: Pair<String, Any?>
): PendingIntent {
    val intent = Intent(this, clz).also {
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_TASK_ON_HOME
        if (action != null) {
            it.action = action
        }
        it.putPairExtras(*pairs)
    }

    // The request code is always 0. Two calls for the same activity and action therefore yield one
    // PendingIntent, and FLAG_UPDATE_CURRENT lets the later call's extras replace the earlier
    // ones.
    return PendingIntent.getActivity(
        this,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        },
    )
}

fun Context.broadcastPendingIntent(
    clz: Class<out BroadcastReceiver>,
    action: String,
    vararg pairs: Pair<String, Any?>
): PendingIntent {
    val intent = Intent(this, clz).also {
        it.action = action
        it.putPairExtras(*pairs)
    }
    // Extras are not part of intent matching. Two broadcasts with the same receiver and action but
    // different pairs share one PendingIntent, and the last extras win.
    return PendingIntent.getBroadcast(
        this,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        },
    )
}

/**
 * This is the same as broadcastPendingIntent, with the receiver class taken from the reified type
 * parameter.
 */
inline fun <reified BR : BroadcastReceiver> Context.genericBroadcastPendingIntent(
    action: String,
    vararg pairs: Pair<String, Any?>
): PendingIntent {
    val intent = Intent(this, BR::class.java).also {
        it.action = action
        it.putPairExtras(*pairs)
    }
    return PendingIntent.getBroadcast(
        this,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        },
    )
}

fun Intent.putPairExtras(vararg pairs: Pair<String, Any?>) {
    pairs.forEach {
        // Order matters. String is checked before CharSequence, and Bundle before Parcelable, so
        // each value reaches its most specific putExtra overload. Null values and unlisted types
        // fall into else and are silently skipped.
        when (val second = it.second) {
            is Boolean -> putExtra(it.first, second)
            is Byte -> putExtra(it.first, second)
            is Char -> putExtra(it.first, second)
            is Short -> putExtra(it.first, second)
            is Int -> putExtra(it.first, second)
            is Long -> putExtra(it.first, second)
            is Float -> putExtra(it.first, second)
            is Double -> putExtra(it.first, second)
            is String -> putExtra(it.first, second)
            is Bundle -> putExtra(it.first, second)
            is CharSequence -> putExtra(it.first, second)
            is Parcelable -> putExtra(it.first, second)
            is BooleanArray -> putExtra(it.first, second)
            is ByteArray -> putExtra(it.first, second)
            is CharArray -> putExtra(it.first, second)
            is DoubleArray -> putExtra(it.first, second)
            is FloatArray -> putExtra(it.first, second)
            is IntArray -> putExtra(it.first, second)
            is LongArray -> putExtra(it.first, second)
            is ShortArray -> putExtra(it.first, second)
            else -> {
            }
        }
    }
}
