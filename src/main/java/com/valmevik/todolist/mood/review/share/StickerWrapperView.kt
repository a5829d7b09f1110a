/*
 * Shows an image under a sticker layer and, through ShareState, adds stickers downloaded from a
 * URL, locks sticker editing and builds one combined bitmap to share. Each sticker loads off the
 * main thread in the view's lifecycle scope and is added at a fixed 50 dp size. stickerMargins
 * insets the sticker layer inside the frame, while captureMargins only trims the image when the
 * share bitmap is built. getShareBitmap reads the image view's laid-out size, so it must run after
 * layout.
 */
package com.valmevik.todolist.mood.review.share

import app.ui.ext.loadBitmapCopy
import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.ext.captureBitmap
import app.share2.ShareState

import com.bumptech.glide.Glide
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.ViewStickerWrapperBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


import sticker.DrawableSticker


class StickerWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ShareState {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame.
     */
    private val binding =
        ViewStickerWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    var stickerMargins: Rect = Rect()
        set(value) {
            // The new margins are written into the sticker view's params, and the params are
            // assigned back so the view is laid out again; the cast relies on those params being
            // margin params.
            field = value
            val childView = binding.stickerView
            childView.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = value.left
                    topMargin = value.top
                    rightMargin = value.right
                    bottomMargin = value.bottom
                }
                childView.layoutParams = it
            }
        }
    /**
     * Read only by getShareBitmap; changing it does not affect layout.
     */
    var captureMargins: Rect = Rect()

    override fun addSticker(url: String) {
        // Nothing happens if the view has no lifecycle owner, and the load is cancelled when that
        // lifecycle ends.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Any failure while loading becomes null, so a failed download adds no sticker.
            val bitmap = ignoreThrowableAndGet { withContext(Dispatchers.IO) {
                Glide.with(this@StickerWrapperView).loadBitmapCopy(url, 3)
            } }
            if (bitmap != null) {
                // This runs back on the main thread, where lifecycleScope's coroutines run, so
                // touching the sticker view here is allowed.
                binding.stickerView.addSticker(DrawableSticker(bitmap.toDrawable(resources)).apply {
                    setSize(floatDpToPx(50f), floatDpToPx(50f))
                }, 1)
            }
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // Disabling sharing locks the stickers in place.
        binding.stickerView.locked = !enabled
    }

    fun hasStickers(): Boolean {
        return binding.stickerView.stickerCount > 0
    }

    // Crops the image by the capture margins and draws the stickers on top of it
    override fun getShareBitmap(): Bitmap {
        // Example: a 1080x1920 image view with captureMargins (20, 40, 20, 40) gives a 1040x1840
        // bitmap, and the image is drawn at (-20, -40), so its margins fall outside.
        val captureWidth = binding.imageView.width - captureMargins.left - captureMargins.right
        val captureHeight = binding.imageView.height - captureMargins.top - captureMargins.bottom
        val combineBitmap = createBitmap(captureWidth, captureHeight)
        val canvas = Canvas(combineBitmap)
        canvas.drawBitmap(
            binding.imageView.captureBitmap(Bitmap.Config.ARGB_8888, false),
            captureMargins.left * -1f,
            captureMargins.top * -1f,
            null
        )
        // The sticker layer is drawn last and unshifted, so it covers the cropped image from the
        // canvas origin.
        canvas.drawBitmap(
            binding.stickerView.createBitmap(),
            0f,
            0f,
            null
        )
        return combineBitmap
    }

    fun setupImage(bitmap: Bitmap) {
        binding.imageView.setImageBitmap(bitmap)
    }
}
