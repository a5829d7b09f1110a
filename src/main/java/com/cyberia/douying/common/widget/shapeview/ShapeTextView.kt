/*
 * AppCompat text view that hands itself and its XML attributes to ShapeBuilder in init, leaving
 * its text behaviour inherited unchanged.
 */
package com.cyberia.douying.common.widget.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.widget.shape.ShapeBuilder
import kotlin.jvm.JvmOverloads

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        ShapeBuilder(this, attrs)
    }
}
