package app.gl

/**
 * Progress of a video export (ViewRecorder, BitmapVideoMerger). Every call arrives on the thread
 * that drives the export; onSuccess gets the path of the written MP4.
 */
interface VideoCallback {
    fun onStart()

    /** Percent done, 0..100; only rising values are reported. */
    fun onProgress(p: Int)

    fun onCancel()

    fun onError(msg: String?)

    fun onSuccess(p: String?)
}
