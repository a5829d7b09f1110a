package app.ui.ext

import A9.I_2
import A9.m_2
import A9.o_2

import J9.i_2

import K9.n_2

import L9.f_2

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide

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
    // placeholder is passed to both G0 and x.
    loadWithOptions(
        this,
        resource,
        i_2.f1(q9.g_2(o_2(), m_2()))
            .E0(errorResId)
            .G0(placeholder)
            .x(placeholder)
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
        i_2.g1()
            .E0(width)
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
    options: i_2
) {
    // Glide.with(imageView) scopes the request to the lifecycle of the activity or fragment
    // hosting the view.
    Glide.with(imageView).w().j(resource)
        .a(options)
        .y1(imageView)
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
    // This has the same lifecycle scoping as loadWithOptions. width feeds I_2, and placeholder
    // goes to both G0 and x.
    Glide.with(this).w().j(resource)
        .a(
            i_2.f1(q9.g_2(I_2(width)))
                .G0(placeholder)
                .x(placeholder)
        )
        .v1(object : n_2<Bitmap>() {
            override fun n(
                resource: Bitmap,
                transition: f_2<in Bitmap>?
            ) {
                // The bitmap is set through this@loadBitmapInto, the ImageView the load was
                // started on.
                this@loadBitmapInto.setImageBitmap(resource)
            }
        })
}
