package app.ui.ext

import java.util.concurrent.TimeUnit
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation

const val DEFAULT_WIDTH = 320

/**
 * 使用错误图片加载
 * @receiver ImageView
 * @param resource Any?
 * @param placeholder Int
 * @param errorResId Int
 */
fun ImageView.loadWithError(
    resource: Any?,
    placeholder: Int = 0,
    errorResId: Int = DEFAULT_WIDTH
) {
    // placeholder is passed to both placeholder and error.
    loadWithOptions(
        this,
        resource,
        RequestOptions.bitmapTransform(MultiTransformation(CircleCrop(), CenterCrop()))
            .override(errorResId)
            .placeholder(placeholder)
            .error(placeholder)
    )
}

/**
 * 重写窗口读取
 * @receiver ImageView
 * @param resource Any?
 * @param width Int
 */
fun ImageView.loadWithOverride(
    resource: Any?,
    width: Int = DEFAULT_WIDTH
) {
    loadWithOptions(
        this,
        resource,
        RequestOptions.centerCropTransform()
            .override(width)
    )
}

/**
 * 读取并且配置
 * @param imageView ImageView
 * @param resource Any?
 * @param options
 */
fun loadWithOptions(
    imageView: ImageView,
    resource: Any?,
    options: RequestOptions
) {
    // Glide.with(imageView) scopes the request to the lifecycle of the activity or fragment
    // hosting the view.
    Glide.with(imageView).asBitmap().load(resource)
        .apply(options)
        .into(imageView)
}

/**
 * 加载目标视图
 * @receiver ImageView
 * @param resource Any?
 * @param width Int
 * @param placeholder Int
 */
fun ImageView.loadBitmapInto(
    resource: Any?,
    width: Int,
    placeholder: Int = 0
) {
    // This has the same lifecycle scoping as loadWithOptions. width feeds RoundedCorners, and placeholder
    // goes to both placeholder and error.
    Glide.with(this).asBitmap().load(resource)
        .apply(
            RequestOptions.bitmapTransform(MultiTransformation(RoundedCorners(width)))
                .placeholder(placeholder)
                .error(placeholder)
        )
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The bitmap is set through this@loadBitmapInto, the ImageView the load was
                // started on.
                this@loadBitmapInto.setImageBitmap(resource)
            }
        })
}

/**
 * Blocking: loads [model] as a bitmap and returns a copy, then clears the request, so that Glide
 * can reuse its own bitmap. Runs off the main thread; [timeoutSeconds] limits the wait.
 */
fun RequestManager.loadBitmapCopy(model: Any?, timeoutSeconds: Long? = null): Bitmap {
    val target = asBitmap().load(model).submit()
    try {
        val bitmap = if (timeoutSeconds == null) target.get() else target.get(timeoutSeconds, TimeUnit.SECONDS)
        return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
    } finally {
        clear(target)
    }
}
