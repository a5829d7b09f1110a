package notice.mask

import com.bumptech.glide.b_2
import com.valmevik.todolist.activity.dialog.notice.MaskView
import k.v_2

fun MaskView.postSetContent(string: String) {
    // The target is sized from width and height as they are when the posted block runs, not when
    // this is called.
    post {
        setContent(string)
    }
}

private fun MaskView.setContent(contentUrl: String) {
    b_2.F(this)
        .w()
        .B()
        .s(contentUrl)
        .v1(ContentTarget(this, this.width, this.height))
}

/**
 * cb runs only after the cover bitmap has been set, not when the request is posted.
 */
fun MaskView.postSetCoverResource(@v_2 coverResourceId: Int, cb: () -> Unit) {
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
    b_2.F(this)
        .w()
        .B()
        .s(coverUrl)
        .v1(CoverTarget(this, this.width, this.height))
}

private fun MaskView.setCoverResource(coverResourceId: Int, listener: () -> Unit) {
    b_2.F(this)
        .w()
        .B()
        .r(coverResourceId)
        .v1(CoverCallbackTarget(this, listener, this.width, this.height))
}
