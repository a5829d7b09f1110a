package model

import androidx.annotation.DrawableRes

/**
 * One style of a list widget in EditWidgetStyleActivity: the thumbnail shown in the style list,
 * the preview shown once it is picked, and the widget background that goes with it.
 */
data class StyleItem(
    @DrawableRes val thumb: Int,
    @DrawableRes val style: Int,
    @DrawableRes val background: Int,
)
