package api

import app.log.LogUtils
import cu.D_2
import cu.F_2
import zs.K_2

object EncryptRouteFilter {
    /**
     * A sync path has to appear in both isSyncRequest and urlNeedsEncryption; left out of the
     * second, it would need encryption.
     */
    const val categoryPath = "v2/sync/category.html"
    const val todosPath = "v2/sync/todos.html"
    const val concentratePath = "v2/sync/concentrate.html"
    const val targetPath = "v2/sync/target.html"
    const val targetTodosPath = "v2/sync/target-todos.html"
    const val targetMilepostPath = "v2/sync/target-milepost.html"
    const val pullPath = "v2/sync/pull.html"
    const val uploadPath = "v2/file/upload.html"

    fun isSyncRequest(request: D_2): Boolean {
        val urlPath = request.q().x()
        // These seven checks are repeated negated in urlNeedsEncryption, so a request matched here
        // never needs encryption.
        return K_2.b2(urlPath, categoryPath, false, 2, null)
                || K_2.b2(urlPath, todosPath, false, 2, null)
                || K_2.b2(urlPath, concentratePath, false, 2, null)
                || K_2.b2(urlPath, targetPath, false, 2, null)
                || K_2.b2(urlPath, targetTodosPath, false, 2, null)
                || K_2.b2(urlPath, targetMilepostPath, false, 2, null)
                || K_2.b2(urlPath, pullPath, false, 2, null)
    }

    fun needsEncryption(request: D_2): Boolean {
        val urlPath = request.q().x()
        return urlNeedsEncryption(urlPath)
    }

    fun needsEncryption(response: F_2): Boolean {
        // Uses the same path rule as the request overload, with the path read through c0().
        val urlPath = response.c0().q().x()
        return urlNeedsEncryption(urlPath)
    }

    fun urlNeedsEncryption(urlPath: String): Boolean {
        LogUtils.logVerboseWithTag("_TL_NW_", "doesApiNeedEncrypt: " + urlPath)
        // Besides the seven sync paths, the upload path is also exempt though it is no sync
        // request.
        return !K_2.b2(urlPath, categoryPath, false, 2, null)
                && !K_2.b2(urlPath, todosPath, false, 2, null)
                && !K_2.b2(urlPath, concentratePath, false, 2, null)
                && !K_2.b2(urlPath, targetPath, false, 2, null)
                && !K_2.b2(urlPath, targetTodosPath, false, 2, null)
                && !K_2.b2(urlPath, targetMilepostPath, false, 2, null)
                && !K_2.b2(urlPath, pullPath, false, 2, null)
                && !K_2.b2(urlPath, uploadPath, false, 2, null)
    }
}
