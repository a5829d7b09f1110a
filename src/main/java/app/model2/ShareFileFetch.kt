/*
 * Downloads the share image via Glide, blocking the caller until the file arrives.
 */
package app.model2

import com.bumptech.glide.Glide

internal fun ReporterJsInterface.shareFileFetch(share: TodosShareModel) = Glide.with(activity.applicationContext).download(share.imgUrl).submit().get()
