/*
 * LinearLayout variant that, on construction, passes itself and its layout attributes (null when
 * created without XML) to ShapeBuilder.
 */
package com.cyberia.douying.common.widget.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.widget.shape.ShapeBuilder
import kotlin.jvm.JvmOverloads

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        ShapeBuilder(this, attrs)
    }
}
