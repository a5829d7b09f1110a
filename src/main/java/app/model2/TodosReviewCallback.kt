/*
 * Receives a WebView string result, which may be null, and only logs it verbosely under the
 * reporter's tag.
 */
package app.model2

import android.webkit.ValueCallback
import app.log.LogUtils

private class TodosReviewCallback(private val reporter: ReporterJsInterface) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.logVerboseWithTag(reporter.tag(), "callbackFbxTodosReview2023: $value")
    }
}
