/*
 * Extension functions that load a URL or drawable into a MaskView with Glide, as content or as a
 * cover. Each public function posts the load to the view's queue, so the width and height used as
 * the target size are read later, not at call time.
 */
package notice.mask

import com.bumptech.glide.Glide
import com.valmevik.todolist.activity.dialog.notice.MaskView
import androidx.annotation.DrawableRes

fun MaskView.postSetContent(string: String) {
    post {
        setContent(string)
    }
}

/**
 * fitCenter scales the image to fit inside the view's size while keeping its aspect ratio.
 */
private fun MaskView.setContent(contentUrl: String) {
    Glide.with(this)
        .asBitmap()
        .fitCenter()
        .load(contentUrl)
        .into(ContentTarget(this, this.width, this.height))
}

/**
 * Only this cover loader reports completion, calling cb after the cover is set.
 */
fun MaskView.postSetCoverResource(@DrawableRes coverResourceId: Int, cb: () -> Unit) {
    post {
        setCoverResource(coverResourceId, cb)
    }
}

fun MaskView.postSetCover(string: String) {
    post {
        setCover(string)
    }
}

private fun MaskView.setCover(coverUrl: String) {
    Glide.with(this)
        .asBitmap()
        .fitCenter()
        .load(coverUrl)
        .into(CoverTarget(this, this.width, this.height))
}

private fun MaskView.setCoverResource(coverResourceId: Int, listener: () -> Unit) {
    Glide.with(this)
        .asBitmap()
        .fitCenter()
        .load(coverResourceId)
        .into(CoverCallbackTarget(this, listener, this.width, this.height))
}
