/*
 * Wraps the callback-based ViewRecorder image and video captures in cold Flows that emit a single
 * saved path string. Each collection builds a new ViewRecorder and starts a fresh capture. The
 * flow suspends until a callback resumes it. A success that arrives with a null path, an error or
 * a cancellation makes the flow fail with a Throwable instead of emitting.
 */
package app.res

import android.graphics.Bitmap
import android.view.View
import app.capture.ViewRecorder
import app.gl.OnFinishCallback
import app.gl.VideoCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**Capture View */
fun View.captureImage(
    path:String? = null,
    fileType:Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality:Int = 100,
    scale:Float = 1F
):Flow<String> = flow {
    // Suspends until onError or onSuccess resumes the continuation; when path is null the call
    // omits it, so saveImage's own default applies.
    val img = suspendCoroutine<String> { cont ->
        if (path != null) ViewRecorder().saveImage(this@captureImage,
            object : OnFinishCallback{
                override fun onError(msg: String?) {
                    cont.resumeWithException(Throwable(msg))
                }
                override fun onSuccess(p: String?) {
                    // A null path is turned into a failure so the flow never emits null; return
                    // leaves onSuccess before the resume below runs.
                    p?:run {
                        cont.resumeWithException(Throwable("path is null"))
                        return
                    }
                    cont.resume(p)
                }
            },path,fileType,quality,scale )
        else {
            ViewRecorder().saveImage(this@captureImage,object : OnFinishCallback {
                override fun onError(msg: String?) {
                    cont.resumeWithException(Throwable(msg))
                }
                override fun onSuccess(p: String?) {
                    p?:run {
                        cont.resumeWithException(Throwable("path is null"))
                        return
                    }
                    cont.resume(p)
                }
            }, fileType = fileType, quality = quality, scale = scale)
        }
    }
    // Emits exactly one path, then the flow completes.
    emit(img)
}

/**Capture View */
suspend fun View.captureVideo(
    path:String? = null,
    durationMs:Long = 3000L,
    startAction: (() -> Unit)  = {},
    endAction: (() -> Unit)  = {}
):Flow<String> = flow {
    // Suspends until the recorder reports cancel, error or success; durationMs is passed on as
    // duration.
    val vid = suspendCoroutine<String> { cont ->
        ViewRecorder().startCapture(this@captureVideo,
            object: VideoCallback{
                override fun onStart() {
                    startAction.invoke()
                }
                // Progress values are ignored, so nothing is emitted during recording.
                override fun onProgress(p: Int) {
                }

                // endAction runs before the flow fails, so the caller's cleanup happens on cancel
                // and error as well as success.
                override fun onCancel() {
                    endAction.invoke()
                    cont.resumeWithException(Throwable("capture cancelled"))
                }

                override fun onError(msg: String?) {
                    endAction.invoke()
                    cont.resumeWithException(Throwable(msg))

                }

                override fun onSuccess(p: String?) {
                    // Runs even when the reported path is null and the flow then fails.
                    endAction.invoke()
                    p?:run {
                        cont.resumeWithException(Throwable("path is null"))
                        return
                    }
                    cont.resume(p)
                }
            },
            path = path,
            duration = durationMs
        )
    }
   emit(vid)
}
