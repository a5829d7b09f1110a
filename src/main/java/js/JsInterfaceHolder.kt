/*
 * Prepares each listed JavaScript interface for the page URL on the IO dispatcher, then registers
 * it on the WebView.
 */
package js

import android.webkit.WebView
import androidx.annotation.MainThread
import app.log.LogUtils
import app.model2.ReporterJsInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsInterfaceHolder(private val reporterJsInterface: ReporterJsInterface) {
    private val jsInterfaces =
        listOf(
            reporterJsInterface
            // 更多 js interface
        )

    @MainThread
    suspend fun initializeAll(webView: WebView, url: String) {
        // Interfaces run in list order; each prepare finishes before that interface is added and
        // before the next starts.
        jsInterfaces.forEach {
            withContext(
                Dispatchers.IO
            ) {
                it.prepare(url)
            }
            LogUtils.logVerboseWithTag("InanJs", "addJsInterface->${it.name}")
            webView.addJavascriptInterface(it, it.name)
        }
    }
}
