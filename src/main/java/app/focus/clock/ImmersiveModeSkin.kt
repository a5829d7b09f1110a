/*
 * Holds the resource ids and packed ARGB colors that style one screen look and its digit display,
 * and its companion object builds three fixed looks from them. The resource fields are plain Ints,
 * so an id from the wrong resource type is only caught by lint through the annotations, not at run
 * time.
 */
package app.focus.clock

import com.valmevik.todolist.R
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Being a data class, a variant can be made with copy() by changing a single field, and two skins
 * are equal when all nine values match.
 */
data class ImmersiveModeSkin(@DrawableRes val mainBackground: Int,
        @StringRes val mainTitleText: Int,
        @ColorInt val mainTitleTextColor: Int,
        @DrawableRes val digitBackground: Int,
        @ColorInt val digitBackgroundColor: Int,
        @ColorInt val digitTextColor: Int,
        @ColorInt val digitRestColor: Int,
        @ColorInt val digitLineColor: Int,
        @ColorInt val infoBackgroundColor: Int) {
  /**
   * All three skins are built together the first time the companion is touched, so one malformed
   * color string would make Color.parseColor throw then and block every skin.
   */
  companion object {
    /**
     * Each six-digit hex string parses to a fully opaque color; here the title color and digit
     * background color are the same value.
     */
    val rose: ImmersiveModeSkin = ImmersiveModeSkin(mainBackground = R.drawable.bg_back,
            mainTitleText = R.string.main_title_rose,
            mainTitleTextColor = Color.parseColor(/* colorString = */"#FDEDF5"),
            digitBackground = R.drawable.app_widget_rose,
            digitBackgroundColor = Color.parseColor(/* colorString = */"#FDEDF5"),
            digitTextColor = Color.parseColor(/* colorString = */"#A43F59"),
            digitRestColor = Color.parseColor(/* colorString = */"#69A3CE"),
            digitLineColor = Color.parseColor(/* colorString = */"#A44059"),
            infoBackgroundColor = Color.parseColor(/* colorString = */"#A43F59"))

    /**
     * Here the title color equals the digit text color rather than the digit background color.
     */
    val forest: ImmersiveModeSkin = ImmersiveModeSkin(mainBackground = R.drawable.bg_glass,
            mainTitleText = R.string.main_title_forest,
            mainTitleTextColor = Color.parseColor(/* colorString = */"#406D4B"),
            digitBackground = R.drawable.app_widget_forest,
            digitBackgroundColor = Color.parseColor(/* colorString = */"#F3FFF5"),
            digitTextColor = Color.parseColor(/* colorString = */"#406D4B"),
            digitRestColor = Color.parseColor(/* colorString = */"#B6BA10"),
            digitLineColor = Color.parseColor(/* colorString = */"#62936E"),
            infoBackgroundColor = Color.parseColor(/* colorString = */"#A9CC7E"))

    /**
     * The digit text, line and info background colors all share one value in this skin.
     */
    val ocean: ImmersiveModeSkin = ImmersiveModeSkin(mainBackground = R.drawable.bg_owl,
            mainTitleText = R.string.main_title_forest,
            mainTitleTextColor = Color.parseColor(/* colorString = */"#F4FDFF"),
            digitBackground = R.drawable.app_widget_ocean,
            digitBackgroundColor = Color.parseColor(/* colorString = */"#F4FDFF"),
            digitTextColor = Color.parseColor(/* colorString = */"#4974BE"),
            digitRestColor = Color.parseColor(/* colorString = */"#FFAE9E"),
            digitLineColor = Color.parseColor(/* colorString = */"#4974BE"),
            infoBackgroundColor = Color.parseColor(/* colorString = */"#4974BE"))
  }
}
