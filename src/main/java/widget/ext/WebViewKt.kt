package widget.ext

import android.webkit.WebView

/**
 * ## WebView 扩展
 *
 * 简化 webview 常用加载与 JS 调用。
 *
 * demo:
 * ```kotlin
 * webView.loadAssetPath("demo/index.html")
 * webView.callJavascript("refresh")
 * ```
 */
fun WebView.loadAssetPath(path: String) {
    // The path is relative to the assets folder and has no leading slash.
    val url = "file:///android_asset/$path"
    loadUrl(url)
}

fun WebView.callJavascript(methodName: String) {
    // Calls a global function with no arguments. methodName is inserted as-is.
    val methodCall = "javascript:$methodName()"
    loadUrl(methodCall)
}
