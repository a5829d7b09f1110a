/*
 * Small Context helpers: a typed lookup of system services, and two wrappers that obtain a
 * TypedArray of styled attributes, run the block with it as receiver, then recycle it.
 */
package app.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

/**
 * Returns null when ContextCompat finds no service of type T.
 */
inline fun <reified T : Any> Context.getSystemService(): T? = ContextCompat.getSystemService(this, T::class.java)

fun Context.withStyledAttributes(
        @StyleRes defStyleRes: Int,
        attrs: IntArray,
        block: TypedArray.() -> Unit) {
    obtainStyledAttributes(defStyleRes, attrs).apply(block).recycle()
}

fun Context.withStyledAttributes(
        set: AttributeSet? = null,
        attrs: IntArray,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0,
        block: TypedArray.() -> Unit) {
    obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).apply(block).recycle()
}
