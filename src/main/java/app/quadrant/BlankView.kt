/*
 * An open View subclass with no added behavior, constructible from code or XML.
 */
package app.quadrant

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BlankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
