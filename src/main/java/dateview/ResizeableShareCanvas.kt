/*
 * A FrameLayout that shows a bitmap scaled to fit the view, with a sticker view stacked over it.
 * The image it shares is whatever the sticker view renders. Assigning bitmap and any later size
 * change both rescale the picture through calculateFitSize, using a 230dp minimum width. Stickers
 * are loaded by URL off the main thread in the view tree's lifecycle scope and added at 50dp.
 * setShareEnabled locks the stickers while sharing is disabled.
 */
package dateview

import app.ui.ext.loadBitmapCopy
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.scale
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.LogUtils
import app.share2.ShareState
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.ShareCanvasResizeableBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sticker.DrawableSticker
import app.ext.dp

/**
 * 可缩放的画布
 *
 */
class ResizeableShareCanvas : FrameLayout, ShareState {
    private val tag = "ResizeableShareCanvas"
    private val binding = ShareCanvasResizeableBinding.inflate(LayoutInflater.from(context), this, true)

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            // Before layout, width and height are 0, so this first fit falls back to the minimum
            // width; onSizeChanged fits the picture again once real sizes are known.
            value?.also { scaleBitmapToFit() }
        }

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun addSticker(url: String) {
        // With no lifecycle owner, for example when the view is detached, nothing is loaded.
        // Otherwise the load is cancelled along with that lifecycle.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            var resource: Bitmap? = null
            runCatching {
                // The load runs on Dispatchers.IO. The sticker is then added back on the lifecycle
                // scope's main dispatcher, because it touches views.
                resource = withContext(Dispatchers.IO) {
                    Glide.with(context).loadBitmapCopy(url, 3)
                }
            }.onFailure {
                // If the load fails, the error is logged and resource stays null, so no sticker is
                // added.
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", it)
            }
            resource?.apply {
                binding.stickerView.also {
                    it.addSticker(DrawableSticker(this.toDrawable(resources)).apply{
                        this.setSize(dp(50f), dp(50f))
                    }, 1)
                }
            }
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        // Disabling sharing locks the stickers so they can't be moved or edited.
        binding.stickerView.setLocked(!enabled)
    }

    /**
     * 缩放bitmap，以适应画布
     */
    private fun scaleBitmapToFit() {
        val displayedBmp = bitmap!!
        val bitmapConfiguredSize = calculateFitSize(displayedBmp, width, height, dp(230))
        val scaledBitmap = displayedBmp.scale(bitmapConfiguredSize.first, bitmapConfiguredSize.second)
        binding.iv.setImageBitmap(scaledBitmap)
    }

    override fun getShareBitmap(): Bitmap {
        // The share image comes from the sticker view's render, not from the bitmap field.
        return binding.stickerView.createBitmap()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (bitmap != null) {
            scaleBitmapToFit()
        }
    }

    companion object {
        /**
         * 计算缩放后图片的大小,以适应画布
         */
        fun calculateFitSize(bitmap: Bitmap, viewWidth: Int, viewHeight: Int, startWidth: Int) : Pair<Int, Int> {
            // A bitmap of 800x200 gives a ratio of 4.
            val bitmapRatio = 1f * bitmap.width / bitmap.height
            var width: Int
            var height: Int

            width = viewWidth
            height = viewHeight

            // When the view is narrower than startWidth, the result is widened to startWidth. The
            // branch check below still compares against the view's own aspect ratio.
            if (viewWidth < startWidth) {
                width = startWidth
                height = (width / bitmapRatio).toInt()
            }

            // The image is wider than the view, so the full width is used. For example, a 1000x500
            // view and a ratio of 4 give (1000, 250).
            if (bitmapRatio > 1f * viewWidth / viewHeight) {
                height = (width / bitmapRatio).toInt()
                return Pair(width, height)
            }

            val newWidth = (height * bitmapRatio).toInt()
            // A tall image is never narrower than startWidth, even if it then exceeds the view
            // height. For example, a 1000x500 view, a ratio of 0.5 and startWidth 600 give a
            // newWidth of 250, so the result is (600, 1200).
            if (newWidth < startWidth) {
                width = startWidth
                height = (width / bitmapRatio).toInt()
                return Pair(width, height)
            }
            return Pair(newWidth, height)
        }
    }
}
