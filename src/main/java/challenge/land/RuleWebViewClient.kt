/*
 * Handles page-level events for the rules WebView: both error callbacks keep the base behaviour,
 * while link navigation is intercepted so the view stays on its loaded page.
 */
package challenge.land

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class RuleWebViewClient: WebViewClient() {

    /**
     * This request-based overload serves newer API levels, and the error-code overload below
     * serves older ones.
     */
    override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    // Blocks every navigation away from the loaded page
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return true
    }


}
