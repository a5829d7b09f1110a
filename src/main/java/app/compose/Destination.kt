package app.compose

import android.os.Bundle
import androidx.navigation.NavController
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

    // The graph's destination for the route (the navigation library keeps a route's own deep link
    // apart from the deep links that matchDeepLink searches, so it never matched a plain route).
    val match = graph.findNode(route)
    if (match != null) {
        navigate(match.id, bundle, navOptions, navigatorExtras)
    } else {
        // No match: navigate by route string, which drops the bundle.
        navigate(route, navOptions, navigatorExtras)
    }
}
