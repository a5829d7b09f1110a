package app.compose

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * 转换deep_link 进行路由
 */
fun NavController.navigateToRoute(
    route: String,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {

    // createRoute turns the route string into a URI so it can match deep-link patterns in the
    // graph.
    val deeplinkRequest =
        NavDeepLinkRequest.Builder.fromUri(Uri.parse(NavDestination.createRoute(route))).build()
    val match = graph.matchDeepLink(deeplinkRequest)
    if (match != null) {
        navigate(match.destination.id, bundle, navOptions, navigatorExtras)
    } else {
        // No match: navigate by route string, which drops the bundle.
        navigate(route, navOptions, navigatorExtras)
    }
}
