/*
 * Decides by URL path how the network layer treats a request. isSyncRequest recognises seven sync
 * endpoints. urlNeedsEncryption reports true for any path that is none of those seven and not the
 * file upload path. Both needsEncryption overloads reduce to urlNeedsEncryption on the encoded
 * path, so a request and its response always get the same answer.
 */
package api

import app.log.LogUtils
import okhttp3.Request
import okhttp3.Response

object EncryptRouteFilter {
    /**
     * Each constant is matched as a substring of the encoded URL path, so a base path before it
     * still matches; the query string is not part of encodedPath.
     */
    const val categoryPath = "v2/sync/category.html"
    const val todosPath = "v2/sync/todos.html"
    const val concentratePath = "v2/sync/concentrate.html"
    const val targetPath = "v2/sync/target.html"
    const val targetTodosPath = "v2/sync/target-todos.html"
    const val targetMilepostPath = "v2/sync/target-milepost.html"
    const val pullPath = "v2/sync/pull.html"
    /**
     * Upload is exempt from encryption but is not counted as a sync request.
     */
    const val uploadPath = "v2/file/upload.html"

    fun isSyncRequest(request: Request): Boolean {
        val urlPath = request.url.encodedPath
        return urlPath.contains(categoryPath)
                || urlPath.contains(todosPath)
                || urlPath.contains(concentratePath)
                || urlPath.contains(targetPath)
                || urlPath.contains(targetTodosPath)
                || urlPath.contains(targetMilepostPath)
                || urlPath.contains(pullPath)
    }

    fun needsEncryption(request: Request): Boolean {
        val urlPath = request.url.encodedPath
        return urlNeedsEncryption(urlPath)
    }

    fun needsEncryption(response: Response): Boolean {
        // Uses the same path rule as the request overload, with the path read through request.
        val urlPath = response.request.url.encodedPath
        return urlNeedsEncryption(urlPath)
    }

    /**
     * Every check is logged at verbose level. For example, "/v2/file/upload.html" gives false,
     * while "/v2/user/info.html" gives true because it contains none of the eight paths.
     */
    fun urlNeedsEncryption(urlPath: String): Boolean {
        LogUtils.logVerboseWithTag("_TL_NW_", "doesApiNeedEncrypt: " + urlPath)
        return !urlPath.contains(categoryPath)
                && !urlPath.contains(todosPath)
                && !urlPath.contains(concentratePath)
                && !urlPath.contains(targetPath)
                && !urlPath.contains(targetTodosPath)
                && !urlPath.contains(targetMilepostPath)
                && !urlPath.contains(pullPath)
                && !urlPath.contains(uploadPath)
    }
}
