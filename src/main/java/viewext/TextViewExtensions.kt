/*
 * Extensions that set one compound drawable of a TextView, either from a resource id or from a URL
 * loaded by Glide through TextDrawableTarget. The other slots keep their current drawables.
 */
package viewext

import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat


/**
 * The resource setters use the relative slots, so start and end follow the layout direction. A
 * resId of 0 or less clears the slot.
 */
fun TextView.setStartDrawableRes(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (resId > 0) ResourcesCompat.getDrawable(resources, resId, null) else null,
        compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3])
}

fun TextView.setEndDrawableRes(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        compoundDrawablesRelative[0], compoundDrawablesRelative[1],
        if (resId > 0) ResourcesCompat.getDrawable(resources, resId, null) else null,
        compoundDrawablesRelative[3]
    )
}

fun TextView.setTopDrawableRes(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        compoundDrawablesRelative[0],
        if (resId > 0) ResourcesCompat.getDrawable(resources, resId, null) else null,
        compoundDrawablesRelative[2], compoundDrawablesRelative[3]
    )
}

/**
 * The numbers passed to TextDrawableTarget are its slot indices (3 bottom, 2 right, 1 top, 0
 * left). These loaders write absolute left and right slots, unlike the relative start and end used
 * by the resource setters above.
 */
fun TextView.loadBottomDrawable(url: String?) = Glide.with(this).load(url).into(
    TextDrawableTarget(this, 3)
)

fun TextView.loadRightDrawable(url: String?) = Glide.with(this).load(url).into(
    TextDrawableTarget(this, 2)
)

fun TextView.loadTopDrawable(url: String?) = Glide.with(this).load(url).into(
    TextDrawableTarget(this, 1)
)

fun TextView.loadLeftDrawable(url: String?) = Glide.with(this).load(url).into(
    TextDrawableTarget(this, 0)
)
