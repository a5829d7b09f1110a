/*
 * Extension helpers that decode image files or resources into bitmaps on the calling thread and
 * place them on an ImageView or ViewFlipper.
 */
package app.widget.config

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import java.io.File
import kotlinx.coroutines.delay

suspend inline fun ImageView.playOneTimeFrameAnimation(files: Array<out File?>?) {
    if (files.isNullOrEmpty()) {
        return
    }
    // A null entry is skipped; no delay follows the last entry.
    for ((index, file) in files.withIndex()) {
        if (file == null) continue
        setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        // 1000 / 30 is integer division, so each step waits 33 ms, about 30 frames a second.
        if (index < files.lastIndex) delay(1000 / 30L)
    }
}

fun ImageView.setFirstFrame(fileArray: Array<File?>?) {
    if (fileArray == null) {
        return
    }
    val file = fileArray.getOrNull(0)
    // Only the first entry is used, and an empty array gives a null file here.
    setImageBitmap(BitmapFactory.decodeFile(file?.absolutePath))
}

fun ViewFlipper.setFlipperFiles(files: List<File>?) {
    // Existing children are removed first, so each call replaces every page. A null list leaves
    // the flipper empty, and each page fills the flipper.
    removeAllViews()
    files?.forEach { file ->
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        addView(
            ImageView(context).apply {
                setImageBitmap(bitmap)
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}

fun ViewFlipper.setFlipperResources(vararg resIds: Int) {
    // Same replace-all behaviour, but it reads bundled resources instead of files.
    removeAllViews()
    resIds.forEach { resId ->
        val bitmap = BitmapFactory.decodeResource(this.resources, resId)
        addView(
            ImageView(context).apply {
                setImageBitmap(bitmap)
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
