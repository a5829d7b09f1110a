/*
 * Shows an image with a sticker layer on top and builds the share bitmap from the sticker view
 * alone. setupImage posts showBitmap, so the root's measured size can be read. showBitmap then
 * sizes the sticker view to the bitmap, scaled down to fit the root while keeping its aspect
 * ratio. Stickers are loaded from a URL off the main thread and added at 50 dp. setShareEnabled
 * locks or unlocks them.
 */
package com.valmevik.todolist.mood.review.share

import app.ui.ext.loadBitmapCopy
import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.log.LogUtils
import app.share2.ShareState

import com.bumptech.glide.Glide
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.ViewTodolistShareBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


import kotlin.math.max

import sticker.DrawableSticker


class TodolistShareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShareState {

    private val binding =
        ViewTodolistShareBinding.inflate(LayoutInflater.from(context), this)

    override fun addSticker(url: String) {
        // Without a lifecycle owner the load is skipped; otherwise it is tied to that lifecycle.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Load errors yield null, and no sticker is added.
            val bitmap = ignoreThrowableAndGet {
                withContext(Dispatchers.IO) {
                    Glide.with(this@TodolistShareImageView).loadBitmapCopy(url, 3)
                }
            }
            if (bitmap != null) {
                binding.stickerView.addSticker(DrawableSticker(bitmap.toDrawable(resources)).apply {
                    setSize(floatDpToPx(50f), floatDpToPx(50f))
                }, 1)
            }
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        binding.stickerView.locked = !enabled
    }

    // Shrinks the sticker canvas to fit the root when the bitmap is larger than it
    fun showBitmap(bitmap: Bitmap) {
        val rootW = binding.root.width
        val rootH = binding.root.height
        var w = bitmap.width * 1f
        var h = bitmap.height * 1f
        var scale = 0f
        // Each ratio compares the bitmap with the root on one axis; a value above 1 means that
        // axis overflows.
        val rootRatio = w / rootW
        val rootRatio2 = h / rootH

        // Example: a 1000x1500 root and a 2000x1500 bitmap give ratios 2 and 1, so scale is 2 and
        // the canvas is 1000x750. A bitmap that fits keeps its own size, and scale stays 0, which
        // is used only in the log.
        if (rootRatio > 1 || rootRatio2 > 1) {
            scale = max(rootRatio, rootRatio2)
            w /= scale
            h /= scale
        }

        // The params are assigned back so the new size triggers a layout pass.
        val layoutParams = binding.stickerView.layoutParams
        layoutParams.width = w.toInt()
        layoutParams.height = h.toInt()
        binding.stickerView.layoutParams = layoutParams
        binding.imageView.setImageBitmap(bitmap)
        LogUtils.logVerboseWithTag("INAN_SHARE", "rootWidth=$rootW, rootHeight=$rootH, bitmapWidth=${bitmap.width}, bitmapHeight=${bitmap.height}, canvasWidth=${w}, canvasHeight=${h}, scale=${scale}")
    }

    fun hasStickers(): Boolean {
        return binding.stickerView.stickerCount > 0
    }

    override fun getShareBitmap(): Bitmap {
        // The shared image is whatever the sticker view renders, at the size showBitmap gave it.
        return binding.stickerView.createBitmap()
    }

    fun setupImage(bitmap: Bitmap) {
        // Posting defers showBitmap until after pending layout, so the root reports real
        // dimensions rather than zero.
        binding.root.post { showBitmap(bitmap) }
    }
}
