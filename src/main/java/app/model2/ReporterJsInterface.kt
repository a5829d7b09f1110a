package app.model2

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import analysis.usecase.GetPlansByDateRangeUseCase
import app.log.LogUtils

/**
 * The web page's JS bridge, registered on the WebView under [name]. Its share, reward and review
 * flows are the ReporterJsInterface extensions of this package; [sharePayloadCallback] gets a share
 * that has no image (link, title, description).
 */
class ReporterJsInterface(
    val activity: FragmentActivity,
    val webView: WebView,
    val getPlansByDateRangeUseCase: GetPlansByDateRangeUseCase,
    val sharePayloadCallback: ((String, String, String?) -> Unit)? = null
) {
    val name = "ReporterJsInterface"

    val logTag = "InanJs"

    /** The page url this bridge was prepared for; null before [prepare]. */
    var pageUrl: String? = null
        private set

    fun tag() = logTag

    fun prepare(url: String) {
        pageUrl = url
        LogUtils.logVerboseWithTag(logTag, "prepare->$url")
    }
}
