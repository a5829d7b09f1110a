/*
 * Connects a share panel's platform list to a share canvas, a permission requester and an optional
 * sticker view, then can reveal the list after a delay. attach installs every callback the list
 * and the sticker view use, so it must run before any of them can fire. The close, sticker and
 * pull-down handlers then send clicks back into this class, where the sticker handlers switch
 * between the list and the sticker view and toggle sharing on the canvas.
 */
package com.valmevik.todolist.mood.review.share

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.permission.LifecyclePermissionRequester
import app.share2.ShareStateSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AsyncShareComponentMediator(
    private val lifecycleOwner: LifecycleOwner,
    private val permissionRequester: LifecyclePermissionRequester,
    private val shareCanvas: ShareStateSource,
    private val platformListView: AsyncSharePlatformListView,
    private val extraView: View? = null,
    private val stickerView: ShareStickerView? = null,
    private val doOnClose: () -> Unit = {},
    private val doOnShareResult:
        (AsyncSharePlatformListView.Platform) -> Unit = {},
    private val doOnSaveToVideo: () -> Unit = {}
) : DefaultLifecycleObserver {

    // A delay of -1 leaves the list hidden; any other value shows it after that many milliseconds,
    // so 300 waits 300 ms first.
    fun attach(delayMillis: Long = -1) {
        platformListView.permissionRequester = permissionRequester
        platformListView.onShareResult = doOnShareResult
        platformListView.clickClose = ::onCloseClicked
        platformListView.bitmapGetter = shareCanvas::getShareBitmap
        platformListView.setExtraViewComponent(extraView)
        platformListView.useSticker = stickerView != null
        platformListView.saveToVideo = doOnSaveToVideo

        // The sticker click hook is set only when a sticker view exists; inside apply,
        // selectSticker and clickPullDown go on the sticker view, while the handlers are this
        // class's methods.
        stickerView?.apply {
            platformListView.clickSticker = ::onStickerClicked
            selectSticker = shareCanvas::addSticker
            clickPullDown = ::onStickerPullDown
        }

        // The launch runs in the owner's lifecycle scope, so a delayed show still pending when the
        // owner is destroyed is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            // -1 means the list is not shown automatically
            if (delayMillis != -1L) {
                delay(delayMillis)
                platformListView.showWithAnimation()
            }
        }
    }

    private fun onCloseClicked() {
        platformListView.hideWithAnimation()
        doOnClose()
    }

    private fun onStickerClicked() {
        // INVISIBLE keeps the list's layout space, so switching back to VISIBLE on pull-down
        // leaves the surrounding layout unshifted.
        platformListView.visibility = View.INVISIBLE
        stickerView?.animateShow()
        shareCanvas.setShareEnabled(true)
    }

    private fun onStickerPullDown() {
        platformListView.visibility = View.VISIBLE
        stickerView?.animateHide()
        shareCanvas.setShareEnabled(false)
    }
}
