package app.model2

import com.bumptech.glide.Glide

/**
 * get() blocks until the download ends and must run off the main thread.
 */
private fun ReporterJsInterface.shareFileFetch(share: TodosShareModel) = Glide.with(appContext()).download(share.imgUrl2).submit().get()
