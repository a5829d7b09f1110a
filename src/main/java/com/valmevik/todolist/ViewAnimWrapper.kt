/*
 * Exposes a view's four margins and its layout width and height as Int properties; each setter
 * edits the view's LayoutParams and hands them back to the view.
 */
package com.valmevik.todolist

import androidx.annotation.Keep

class ViewAnimWrapper(val target: android.view.View) {
    @get:Keep
    @set:Keep
    var leftMargin: Int
        get() {
            val lp = target.layoutParams
            return (lp as? android.view.ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        }
        set(value) {
            // The setter casts unchecked and throws when the params are not MarginLayoutParams,
            // whereas the getter falls back to 0.
            val lp = target.layoutParams as android.view.ViewGroup.MarginLayoutParams
            lp.leftMargin = value
            // Reassigning the same object matters: setLayoutParams requests a layout, while
            // editing the field alone leaves the view unmeasured until something else lays it out.
            target.layoutParams = lp
        }

    @get:Keep
    @set:Keep
    var rightMargin: Int
        get() {
            val lp = target.layoutParams
            return (lp as? android.view.ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        }
        set(value) {
            val lp = target.layoutParams as android.view.ViewGroup.MarginLayoutParams
            lp.rightMargin = value
            target.layoutParams = lp
        }

    @get:Keep
    @set:Keep
    var bottomMargin: Int
        get() {
            val lp = target.layoutParams
            return (lp as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }
        set(value) {
            val lp = target.layoutParams as android.view.ViewGroup.MarginLayoutParams
            lp.bottomMargin = value
            target.layoutParams = lp
        }

    @get:Keep
    @set:Keep
    var topMargin: Int
        get() {
            val lp = target.layoutParams
            return (lp as? android.view.ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        }
        set(value) {
            val lp = target.layoutParams as android.view.ViewGroup.MarginLayoutParams
            lp.topMargin = value
            target.layoutParams = lp
        }

    @get:Keep
    @set:Keep
    var viewHeight: Int
        get() = target.layoutParams.height
        set(value) {
            val lp = target.layoutParams
            lp.height = value
            target.layoutParams = lp
        }

    @get:Keep
    @set:Keep
    var viewWidth: Int
        get() = target.layoutParams.width
        set(value) {
            val lp = target.layoutParams
            lp.width = value
            target.layoutParams = lp
        }

}
