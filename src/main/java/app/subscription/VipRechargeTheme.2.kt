package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalVipRechargeTheme = staticCompositionLocalOf { defaultVipRechargeTheme() }

private fun defaultVipRechargeTheme() = VipRechargeTheme.createScheme()

@Composable
fun VipRechargeTheme(
    scheme: RechargePrivilegeElementScheme = VipRechargeTheme.getElementScheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalVipRechargeTheme provides scheme) {
        content()
    }
}
