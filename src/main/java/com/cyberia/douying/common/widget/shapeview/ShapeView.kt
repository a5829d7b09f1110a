/*
 * Plain View that passes itself and its attributes to ShapeBuilder; unlike the layout variants, it
 * also forwards a default style attribute to View.
 */
package com.cyberia.douying.common.widget.shapeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.widget.shape.ShapeBuilder
import kotlin.jvm.JvmOverloads

class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    init {
        ShapeBuilder(this, attrs)
    }
}
