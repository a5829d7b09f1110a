/*
 * Supplies the chrome callbacks for the rules WebView built in createRuleWebView: title, progress
 * and console events go straight to the base class, and only the file chooser differs.
 */
package challenge.land

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class RuleWebChromeClient: WebChromeClient() {
    override fun onShowFileChooser(webView: WebView,
                                   callback: ValueCallback<Array<Uri>>?,
                                   params: FileChooserParams?,
    ): Boolean {
        // Returning true claims the file-chooser request for this client instead of leaving it
        // unhandled.
        return true
    }

    override fun onReceivedTitle(webView: WebView, s: String) {
        super.onReceivedTitle(webView, s)
    }

    override fun onProgressChanged(webView: WebView, i: Int) {
        super.onProgressChanged(webView, i)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }


}
