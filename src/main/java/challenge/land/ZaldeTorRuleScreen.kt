/*
 * Shows the challenge rules as a full-screen web page below a top app bar and registers that
 * screen as a navigation destination. addZaldeTorRule maps the rule route to ZaldeTorRuleScreen,
 * and addZaldeTorRuleEntry navigates to that same route. The screen embeds a WebView from
 * createRuleWebView, which sets its options, attaches RuleWebViewClient and RuleWebChromeClient,
 * and starts loading the rules page.
 */
package challenge.land

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.compose.navigateToRoute
import app.ui.components.TodolistTopAppBar

/**
 * Holds title and content string resource ids for four rules, with the title first in each pair.
 */
val rulePairs = listOf(
    Pair(R.string.challenge_land_rule_title_one, R.string.challenge_land_rule_content_one),
    Pair(R.string.challenge_land_rule_title_two, R.string.challenge_land_rule_content_two),
    Pair(R.string.challenge_land_rule_title_three, R.string.challenge_land_rule_content_three),
    Pair(R.string.challenge_land_rule_title_four, R.string.challenge_land_rule_content_four)
)

@Composable
fun ZaldeTorRuleScreen(
    onNavigateUp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        TodolistTopAppBar(title = stringResource(id = R.string.challenge_land_rule), modifier = Modifier, navigationIcon = onNavigateUp)
        // weight(1f) gives the WebView all height left below the app bar. factory runs once per
        // view instance, so the page loads once, while update runs after it and on every
        // recomposition.
        AndroidView(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            factory = {
                createRuleWebView(it)
            },
            update = {
                updateWebView(it)
            })
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun createRuleWebView(ctx: Context): WebView {
    return WebView(ctx).apply {
        // 启用DOM存储
        settings.domStorageEnabled = true
        //Enable JavaScript
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)      //是否支持缩放
        settings.textZoom = 100//网页字体缩放
        settings.blockNetworkImage = false //是否从网络获取图片
        //设置图像资源的加载
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // SINGLE_COLUMN reflows page content to fit the view width.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.defaultTextEncodingName = "utf-8"
        // Clearing the cache before setting LOAD_NO_CACHE makes each load fetch the page from the
        // network, so edits to the rules are not hidden by stored copies.
        this.clearCache(true)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE


        // Both clients are set before loadUrl, so the first load already passes through their
        // callbacks, including the navigation block.
        webViewClient = RuleWebViewClient()
        webChromeClient = RuleWebChromeClient()

        loadUrl("https://www.todo-app.example/webapp/rules/integral")
    }
}

fun updateWebView(webview: WebView) {

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ScreenPreview() {
    ZaldeTorRuleScreen(onNavigateUp = {})
}

fun NavGraphBuilder.addZaldeTorRule(
    onNavigateUp: () -> Unit
) {
    composable(route = NavRoute.ZaldeTorRoutes.ZaldeTorRuleRoute.route) {
        // The white full-size Surface gives the destination a background behind the screen.
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            ZaldeTorRuleScreen(onNavigateUp = onNavigateUp)
        }
    }
}

/**
 * Opens the screen registered under the same route in addZaldeTorRule.
 */
fun NavController.addZaldeTorRuleEntry() {
    this.navigateToRoute(NavRoute.ZaldeTorRoutes.ZaldeTorRuleRoute.route)
}
