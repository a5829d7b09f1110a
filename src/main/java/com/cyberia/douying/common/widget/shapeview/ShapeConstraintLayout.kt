/*
 * Constraint layout whose construction passes the view and its XML attributes, which are null when
 * built in code, to ShapeBuilder.
 */
package com.cyberia.douying.common.widget.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.shape.ShapeBuilder
import kotlin.jvm.JvmOverloads

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        ShapeBuilder(this, attrs)
    }
}
