/*
 * Records the dialog's content view into an .mp4 in the external cache's capture folder and copies
 * the finished video into the gallery. Errors from the capture flow are only logged. Only a
 * successful copy deletes the cached file and shows a success toast.
 */
package app.health.dialog

import app.ui.UserEventReporter
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import app.gl.MediaFileUtils.copyVideoToGallery
import app.gl.MediaFileUtils.deleteFileByPath
import kotlinx.coroutines.flow.catch
import app.log.LogUtils
import app.res.captureVideo
import widget.ext.showShortToast

private suspend fun PetUpgradeShareLevelCDialog.captureShareVideo() {
    val content = this.binding.content
    val file =
        App.instance.externalCacheDir?.absolutePath + "/capture/" + (System.currentTimeMillis() / 1000) + ".mp4"
    content.captureVideo(file, 1000, {
        startEntranceAnimation()
        showSharePopup()
    }, {
        dismissShareDialog()
        UserEventReporter.reportMap(
            "pet_levelup_share_finish",
            mapOf(
                "name" to petName,
                "to" to "live图"
            )
        )
    }).catch {
        LogUtils.logDebug(it.message)
    }
        .collect { videoPath: String ->
            if (copyVideoToGallery(videoPath)) {
                // The cached file is removed only after the copy succeeds, so a failed copy leaves
                // it on disk.
                deleteFileByPath(videoPath)
                App.context.showShortToast(getString(R.string.with_success_save))
            }
        }
}
