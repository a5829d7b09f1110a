/*
 * Holds lazily built, shared DecimalFormat instances and a main-looper Handler; initHandler must
 * run before handler is read, or the lateinit access throws.
 */
package app.ui.ext

import android.os.Handler
import android.os.Looper

import java.text.DecimalFormat

import androidx.annotation.MainThread

object NumberFormatter {
    lateinit var handler: Handler
    val integerFormat: DecimalFormat by lazy {
        DecimalFormat(",##0.##")
    }

    val decimalFormat: DecimalFormat by lazy {
        DecimalFormat(",###.00")
    }

    /**
     * initialize handler
     */
    @MainThread
    fun initHandler() {
        handler = Handler(Looper.getMainLooper())
    }
}
