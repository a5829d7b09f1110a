/*
 * Exposes the target view's layout height as an Int property, with @Keep so that code shrinking
 * does not remove or rename its accessors.
 */
package com.valmevik.todolist.animator

import android.view.View
import androidx.annotation.Keep

class HeightAnimViewWrapper(val target: View) {
    companion object {
        const val PROPERTY_NAME = "animHeight"
    }

    private var height = 0

    @get:Keep
    @set:Keep
    var animHeight: Int
        get() = height
        set(newHeight) {
            height = newHeight;
            val layout = this.target.layoutParams
            layout.height = height
            // Reassigning layoutParams requests a new layout, so the height change takes effect.
            this.target.layoutParams = layout
        }
}
