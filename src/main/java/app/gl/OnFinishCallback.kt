package app.gl

/**
 * Result of saving a captured image: onSuccess gets the path of the written file.
 */
interface OnFinishCallback {
    fun onError(msg: String?)

    fun onSuccess(p: String?)
}
