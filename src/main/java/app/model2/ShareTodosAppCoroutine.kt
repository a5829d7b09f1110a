/*
 * Parses a share request in JSON and runs one of two paths. With no image URL, it hands the link,
 * title and description to a callback. Otherwise it fetches an image file on the IO dispatcher and
 * shows a share dialog. Sharing to any platform except saving the image reports success back to
 * the page through JavaScript.
 */
package app.model2

import app.log.LogUtils
import com.google.gson.Gson
import com.valmevik.todolist.mood.review.share.ShareImageDialog
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.ext.StringUtils

/**
 * 具体的分享流程
 */
suspend fun ReporterJsInterface.shareTodosApp(todosInfoJson: String) {
    val shareModel = Gson().fromJson(todosInfoJson, TodosShareModel::class.java)
    /* 没有图片地址的分享*/
    if (StringUtils.isEmpty(shareModel.imgUrl)) {
        // An empty description is passed as null, and if no callback is set the share does
        // nothing.
        sharePayloadCallback?.invoke(
            shareModel.link,
            shareModel.title,
            shareModel.desc.takeIf { it.isNotEmpty() })
        return
    }
    // A failed fetch is logged and a null path is dropped; either way the flow ends with no dialog
    // and no reply to the page.
    val imageFilePath = runCatching {
        /* 在IO线程获取分享图片文件 */
        withContext(Dispatchers.IO) { shareFileFetch(shareModel) }
    }.getOrElse { t ->
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", t)
        return
    } ?: return
    LogUtils.logVerboseWithTag(logTag, "a->" + imageFilePath.absolutePath)

    ShareImageDialog.show(
        activity.supportFragmentManager,
        imageFilePath.absolutePath,
        onShared = { _, item ->
            if (item != SharePlatformListView.Platform.SaveImagePlatform) {
                /* 回调给js */
                val callbackModel = TodosShareResultModel(
                    shareModel.type,
                    "success"
                )
                val toJson = Gson().toJson(callbackModel)
                LogUtils.logVerboseWithTag(logTag, "b->$toJson")
                // The result JSON is inlined as the function's argument; the value the script
                // returns is only logged.
                webView.evaluateJavascript("openTodosAppShareCallback($toJson)") { msg: String ->
                    LogUtils.logVerboseWithTag(logTag, "c->$msg")
                }
            }
        })
}
