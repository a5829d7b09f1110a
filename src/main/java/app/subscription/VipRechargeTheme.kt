/*
 * Supplies a RechargePrivilegeElementScheme to composables through a static CompositionLocal.
 * createScheme builds a scheme from default colors, shapes and borders. LocalVipRechargeTheme
 * falls back to that default scheme when no provider is above. elementScheme reads the nearest
 * provided scheme. The VipRechargeTheme composable provides a scheme to its content.
 */
package app.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

object VipRechargeTheme {
    /**
     * Every parameter has a default, so callers override only what they need; for example,
     * createScheme(primaryColor = Color.Red) keeps all other values.
     */
    fun createScheme(
        primaryColor: Color = Color(0xFFFFDDC9),
        primaryShape: Shape = RoundedCornerShape(12.dp),
        primaryBorder: BorderStroke = BorderStroke(1.5.dp, Color(0xFFC75246)),
        secondaryColor: Color = Color(0xFFFFEFE5),
        secondaryShape: Shape = RoundedCornerShape(10.dp),
        secondaryBorder: BorderStroke = BorderStroke(0.dp, Color.Transparent),
        tertiaryColor: Color = Color(0xFFFFFFFF),
        tertiaryShape: Shape = RoundedCornerShape(8.dp),
        tertiaryBorder: BorderStroke = BorderStroke(1.dp, Color(0xFFE1B958)),
        onSecondaryColor: Color = Color(0xFF693434),
        extraIcon: Int = 0,
    ): RechargePrivilegeElementScheme {
        return RechargePrivilegeElementScheme(
            primaryColor = primaryColor,
            primaryShape = primaryShape,
            primaryBorder = primaryBorder,
            secondaryColor = secondaryColor,
            secondaryShape = secondaryShape,
            secondaryBorder = secondaryBorder,
            tertiaryColor = tertiaryColor,
            tertiaryShape = tertiaryShape,
            tertiaryBorder = tertiaryBorder,
            onSecondaryColor = onSecondaryColor,
            extraIcon = extraIcon,
        )
    }

    /**
     * Read-only composable because it only reads a CompositionLocal and emits no UI.
     */
    val elementScheme: RechargePrivilegeElementScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalVipRechargeTheme.current
}

/**
 * A static local recomposes the whole provided subtree when its value changes, instead of tracking
 * individual readers.
 */
val LocalVipRechargeTheme = staticCompositionLocalOf { defaultVipRechargeTheme() }

private fun defaultVipRechargeTheme() = VipRechargeTheme.createScheme()

/**
 * The scheme defaults to the one already in scope, so a nested call without a scheme re-provides
 * the outer scheme unchanged.
 */
@Composable
fun VipRechargeTheme(
    scheme: RechargePrivilegeElementScheme = VipRechargeTheme.elementScheme,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalVipRechargeTheme provides scheme) {
        content()
    }
}
