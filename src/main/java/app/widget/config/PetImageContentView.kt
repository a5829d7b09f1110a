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
    val size = files.size
    var index = 0
    // A null entry is skipped; the loop returns after the last entry is reached.
    while (true) {
        val file = files.getOrNull(index)
        if (file == null) {
            if (++index >= size) {
                return
            }
            continue
        } else {
            setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
            if (++index >= size) {
                return
            }
        }
        // Integer division: 1000 / 30 = 33 ms per frame.
        delay(1000 / 30L)
    }
}

fun ImageView.setFirstFrame(fileArray: Array<File?>?) {
    if (fileArray == null) {
        return
    }
    val file = fileArray.getOrNull(0)
    setImageBitmap(BitmapFactory.decodeFile(file?.absolutePath))
}

fun ViewFlipper.setFlipperFiles(files: List<File>?) {
    // Old children are cleared so each call replaces the images rather than appending.
    removeAllViews()
    files?.forEach { file ->
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        addView(
            ImageView(context).apply {
                setImageBitmap(bitmap)
            },
            ViewGroup.LayoutParams(-1, -1)
        )
    }
}

fun ViewFlipper.setFlipperResources(vararg resIds: Int) {
    removeAllViews()
    resIds.forEach { resId ->
        val bitmap = BitmapFactory.decodeResource(this.resources, resId)
        addView(
            ImageView(context).apply {
                setImageBitmap(bitmap)
            },
            ViewGroup.LayoutParams(-1, -1)
        )
    }
}
