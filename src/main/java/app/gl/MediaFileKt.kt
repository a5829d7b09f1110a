package app.gl

/** Copies the video file at this path into the gallery; false when that fails. */
fun String.copyVideoToGallery(): Boolean = MediaFileUtils.copyVideoToGallery(this)

/** Deletes the file at this path; false when nothing was deleted. */
fun String.deleteFileByPath(): Boolean = MediaFileUtils.deleteFileByPath(this)
