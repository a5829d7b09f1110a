package com.valmevik.todolist.analysis.common

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Puts an argument value of any Bundle-supported type under a key, into an activity's intent
 * extras or a fragment's arguments. A null value is stored as null; an unsupported type throws
 * IllegalArgumentException (as bundleOf does).
 */
internal object Transport {

    fun putExtra(intent: Intent, key: String, value: Any?) {
        intent.putExtras(bundleOf(key to value))
    }

    fun putArgument(arguments: Bundle, key: String, value: Any?) {
        arguments.putAll(bundleOf(key to value))
    }
}
