package app.ui

import android.widget.TextView
import app.gl.MediaFileUtils
import app.log.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * Helpers for media files shown in lists and dialogs.
 */
object MediaUtils {

    private val client by lazy { OkHttpClient() }

    /**
     * Shows the size of the remote file at [url] in [view], read from a HEAD request off the main
     * thread. The view keeps its text when the url is empty or the server gives no length. The url
     * is kept as the view's tag, so a recycled row does not get the size of the file it showed
     * before.
     */
    @JvmStatic
    fun showFileSize(url: String?, view: TextView) {
        view.tag = url
        if (url.isNullOrEmpty()) return
        thread {
            val length = try {
                client.newCall(Request.Builder().url(url).head().build()).execute().use {
                    it.header("Content-Length")?.toLongOrNull()
                }
            } catch (e: Exception) {
                LogUtils.logDebug("showFileSize failed: ${e.message}")
                null
            } ?: return@thread
            view.post {
                if (view.tag == url) view.text = MediaFileUtils.formatFileSize(length)
            }
        }
    }
}
