/*
 * Wraps Glide so that one source, either a String, a resource Int or a File, becomes a Drawable,
 * Bitmap, File or GifDrawable request with optional scaling, circle or rounded corners, a target
 * size and blur. Each entry point first checks isContextValid, then builds the request through
 * loadSource and applyTransforms, which always stack scaling, then shape, then blur. Results leave
 * in one of three ways: loadSync blocks on a future, loadCallback hands them to a LoadCallback
 * through TempFileRequestListener while SizedTarget only supplies the size, and loadIntoView adds
 * thumbnail, error and ready-tag options before loadIntoViewTarget picks the view target. For a
 * PreloadFileCallback, a File result is also copied into a glide_temp folder.
 */
package app.imageload

import app.image.DrawableViewTarget
import app.transform.BlurTransform
import app.transform.RoundedCornersTransform
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

// ═══════════════════════════════════════════════════════════════════════
// 统一图片加载入口
//
// - 按 scaleType 决定裁剪/缩放；
// - mode 为 10 时裁成圆形，否则按 cornerRadius 叠加圆角；
// - blurRadius / blurSampling 控制模糊，最后叠加。
// ═══════════════════════════════════════════════════════════════════════
object ImageLoadUtil {

    private const val UNSET = -1

    // ─────────────────────────────────────────────────────────────
    // 异步回调
    //
    // [width] / [height] 表示目标尺寸（像素），<= 0 时按原尺寸加载。
    // ─────────────────────────────────────────────────────────────

    /**
     * 异步加载并把最终 Drawable 交给 [listener]。
     */
    @JvmOverloads
    fun loadDrawableCallback(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1,
        listener: LoadCallback<Drawable>
    ) = loadCallback(context, source, Drawable::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling, listener)

    /**
     * 异步加载并把结果 Bitmap 交给 [listener]。
     */
    @JvmOverloads
    fun loadBitmapCallback(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1,
        listener: LoadCallback<Bitmap>
    ) = loadCallback(context, source, Bitmap::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling, listener)

    /**
     * 异步加载为文件并交给 [listener]，可用时另复制一份临时文件，见 [PreloadFileCallback]。
     */
    @JvmOverloads
    fun preloadFile(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1,
        listener: PreloadFileCallback
    ) = loadCallback(context, source, File::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling, listener)

    /**
     * 异步加载 GIF，[listener] 收到 [GifDrawable]。
     */
    @JvmOverloads
    fun loadGifCallback(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1,
        listener: LoadCallback<GifDrawable>
    ) = loadCallback(context, source, GifDrawable::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling, listener)

    // ─────────────────────────────────────────────────────────────
    // 同步获取（需在子线程调用），失败时返回 null
    // ─────────────────────────────────────────────────────────────

    @WorkerThread
    @JvmOverloads
    fun getDrawableSync(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1
    ): Drawable? = loadSync(context, source, Drawable::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling)

    /**
     * Same pipeline as getDrawableSync but decoded to a Bitmap; the default width and height of -1
     * become Target.SIZE_ORIGINAL in loadSync.
     */
    @WorkerThread
    @JvmOverloads
    fun getBitmapSync(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1
    ): Bitmap? = loadSync(context, source, Bitmap::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling)

    /**
     * Returns the file Glide holds for the source; unlike preloadFile, no temp copy is made,
     * because loadSync attaches no TempFileRequestListener.
     */
    @WorkerThread
    @JvmOverloads
    fun getFileSync(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1
    ): File? = loadSync(context, source, File::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling)

    /**
     * Requests a GifDrawable; any failed load ends up as null through loadSync's runCatching.
     */
    @WorkerThread
    @JvmOverloads
    fun getGifSync(
        context: Context,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1
    ): GifDrawable? = loadSync(context, source, GifDrawable::class.java, mode, cornerRadius, scaleType, width, height, blurRadius, blurSampling)

    // ─────────────────────────────────────────────────────────────
    // 加载到 View
    //
    // [thumbnailRes]：资源 ID，作为缩略图请求先行加载
    // [errorRes]：   最终失败时显示的资源 ID
    // ─────────────────────────────────────────────────────────────

    @JvmOverloads
    fun loadIntoView(
        view: View,
        source: Any?,
        mode: Int? = null,
        cornerRadius: Int = 0,
        scaleType: ScaleType = ScaleType.CENTER_CROP,
        width: Int = -1,
        height: Int = -1,
        @DrawableRes thumbnailRes: Int? = UNSET,
        @DrawableRes errorRes: Int? = null,
        @IntRange(from = 0, to = 25) blurRadius: Int = 0,
        @IntRange(from = 0) blurSampling: Int = 1,
        readyTag: Int? = null
    ) {
        // Checks the View's own Context, so a View inside a finishing or destroyed Activity loads
        // nothing and shows no error resource either.
        if (!isContextValid(view)) return

        // Glide.with(view) ties the request to the lifecycle around the view; asDrawable fixes T
        // as Drawable, which is the only type loadIntoViewTarget handles.
        var request = loadSource(Glide.with(view).asDrawable(), source)
        // Override is set only when at least one side is positive: width 200 and height -1 give
        // override(200, Target.SIZE_ORIGINAL); with both at 0 or less, no override is set and the
        // size comes from the view target.
        if (width > 0 || height > 0) {
            request = request.override(width.clampSize(), height.clampSize())
        }
        // 指定 readyTag 时监听加载结果
        if (readyTag != null) {
            // Added before applyOptions because the thumbnail built there is a clone of this
            // request that clears its listener, so only the main image sets the tag.
            request = request.listener(DrawableReadyListener(readyTag, view))
        }

        val finalRequest = applyOptions(request, mode, cornerRadius, scaleType, thumbnailRes, errorRes, blurRadius, blurSampling)

        // Must come last, since into starts the load; dispatch depends on the reified type
        // Drawable.
        loadIntoViewTarget(finalRequest, view)
    }

    // ─────────────────────────────────────────────────────────────
    // 工具
    // ─────────────────────────────────────────────────────────────

    fun copyFile(moveFile: File, file: File) {
        // An existing destination is kept as it is, even if its content differs from moveFile, so
        // repeated calls with the same target copy only once.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            // use closes both streams even when read or write throws; moveFile is only read, never
            // moved or deleted.
            FileInputStream(moveFile).use { input ->
                FileOutputStream(file).use { out ->
                    val data = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks; read returns -1 at end of stream, and len holds
                    // the count actually read, so the last, shorter chunk is written without
                    // padding.
                    while (input.read(data).also { len = it } != -1) {
                        out.write(data, 0, len)
                    }
                    out.flush()
                }
            }
        }
    }

    /**
     * <= 0 时使用 Target.SIZE_ORIGINAL，表示按原尺寸加载。
     */
    private fun Int.clampSize(): Int = if (this > 0) this else Target.SIZE_ORIGINAL

    /**
     * 校验 Activity / Fragment / View / Context 是否仍可用于加载。
     */
    fun isContextValid(context: Any?): Boolean {
        // A Fragment is checked through its Activity, and one with a null activity is invalid; a
        // View defers to its Context; any other Context, such as the application context, counts
        // as valid; null and any other object are invalid.
        return when (context) {
            null -> false
            is Activity -> !context.isFinishing && !context.isDestroyed
            is Fragment -> context.activity != null && !context.requireActivity().isFinishing && !context.requireActivity().isDestroyed
            is View -> isContextValid(context.context)
            is Context -> true
            else -> false
        }
    }

    /** 按 source 类型给 RequestBuilder 加 load */
    private fun <T> loadSource(request: RequestBuilder<T>, source: Any?): RequestBuilder<T> {
        // String and File go to Glide as models and Int as a resource ID; null and every other
        // type, such as a Uri, are replaced by an empty-string model, so the load still runs and
        // its outcome is left to Glide.
        return when (source) {
            is String -> request.load(source)
            is Int -> request.load(source)
            is File -> request.load(source)
            else -> request.load("")
        }
    }

    /**
     * 按顺序叠加变换：scaleType → 圆形 / 圆角 → 模糊。
     */
    private fun <T> applyTransforms(request: RequestBuilder<T>, mode: Int?, cornerRadius: Int, scaleType: ScaleType, blurRadius: Int, blurSampling: Int): RequestBuilder<T> {
        // Built as one list and applied in a single transform call, in list order.
        val transforms = mutableListOf<Transformation<Bitmap>>()

        // 按 scaleType 选择缩放变换
        when (scaleType) {
            // MATRIX and CENTER fall into the else branch and add no scaling transform.
            ScaleType.CENTER_CROP -> transforms.add(CenterCrop())
            ScaleType.CENTER_INSIDE -> transforms.add(CenterInside())
            // FIT_START and FIT_END both become FitCenter, so the bitmap ends up centered rather
            // than aligned to the start or end.
            ScaleType.FIT_CENTER, ScaleType.FIT_START, ScaleType.FIT_END -> transforms.add(FitCenter())
            ScaleType.FIT_XY -> transforms.add(CenterInside())

            else -> {}
        }
        // mode 为 10 时裁成圆形；否则按 cornerRadius 加圆角，mode 为空时按 1 处理
        if (mode == 10) {
            // mode 10 ignores cornerRadius entirely.
            transforms.add(CircleCrop())
        } else if (cornerRadius > 0) {
            // Example: mode null with cornerRadius 16 gives RoundedCornersTransform(16, 0, 1); a
            // cornerRadius of 0 or less adds nothing, whatever the mode.
            transforms.add(RoundedCornersTransform(cornerRadius, 0, mode ?: 1))
        }
        // 最后叠加模糊
        if (blurRadius > 0) {
            // Added last so the blur runs on the already scaled and shaped bitmap; blurSampling is
            // passed on unchecked.
            transforms.add(BlurTransform(blurRadius, blurSampling))
        }

        // With no entries, for example MATRIX with no corners and no blur, the spread array is
        // empty.
        return request.transform(*transforms.toTypedArray())
    }

    private fun <T> applyOptions(request: RequestBuilder<T>, mode: Int?, cornerRadius: Int, scaleType: ScaleType, thumbnailRes: Int?, errorRes: Int?, blurRadius: Int, blurSampling: Int): RequestBuilder<T> {
        // Transforms go on first so the thumbnail clone below inherits them.
        var r = applyTransforms(request, mode, cornerRadius, scaleType, blurRadius, blurSampling)
        if (thumbnailRes != null) {
            // clone copies r's transforms, size override and listener; listener(null) drops the
            // DrawableReadyListener so the thumbnail never sets the view tag, and
            // load(thumbnailRes) swaps the model for the resource ID.
            r = r.thumbnail(r.clone().listener(null).load(thumbnailRes))
        }
        if (errorRes != null) {
            // Taken as a drawable resource ID that is shown when the main request fails.
            r = r.error(errorRes)
        }
        return r
    }

    /**
     * 创建指定资源类型的请求并叠加变换。
     */
    private fun <T> buildRequest(context: Context, clazz: Class<T>, source: Any?, mode: Int?, cornerRadius: Int, scaleType: ScaleType, blurRadius: Int, blurSampling: Int): RequestBuilder<T> {
        // as(clazz) selects the resource type to decode; no size override is set here, because
        // callers pass the size to submit or to the target.
        return applyTransforms(loadSource(Glide.with(context).`as`(clazz), source), mode, cornerRadius, scaleType, blurRadius, blurSampling)
    }

    /**
     * 同步加载：提交请求并阻塞等待结果，需在子线程调用；失败时打印异常并返回 null。
     */
    private fun <T : Any> loadSync(context: Context, source: Any?, clazz: Class<T>, mode: Int?, cornerRadius: Int, scaleType: ScaleType, width: Int, height: Int, blurRadius: Int, blurSampling: Int): T? {
        // An invalid context returns null at once, the same value a failed load gives.
        if (!isContextValid(context)) return null
        return runCatching {
            val request = buildRequest(context, clazz, source, mode, cornerRadius, scaleType, blurRadius, blurSampling)
            val w = width.clampSize()
            val h = height.clampSize()
            // With the default -1 inputs, both sides become SIZE_ORIGINAL; get() blocks until the
            // load finishes and throws on failure, and runCatching turns that into a printed trace
            // and null.
            request.submit(w, h).get()
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * 异步加载：结果经 [TempFileRequestListener] 交给 [listener]，发起失败时回调 [LoadCallback.onError]。
     */
    private fun <T : Any> loadCallback(context: Context, source: Any?, clazz: Class<T>, mode: Int?, cornerRadius: Int, scaleType: ScaleType, width: Int, height: Int, blurRadius: Int, blurSampling: Int, listener: LoadCallback<T>) {
        // Returns without calling the listener when the context is invalid, so a caller waiting on
        // onSuccess or onError gets neither.
        if (!isContextValid(context)) return
        runCatching {
            val request = buildRequest(context, clazz, source, mode, cornerRadius, scaleType, blurRadius, blurSampling)
            val w = width.clampSize()
            val h = height.clampSize()
            // The listener returns false so Glide still delivers to SizedTarget, which exists only
            // to supply w and h.
            request
                .listener(TempFileRequestListener(listener))
                .into(SizedTarget(w, h))
        }.onFailure {
            // Only the message is kept; the original exception type and its cause are not passed
            // on.
            listener.onError(Exception(it.message))
            it.printStackTrace()
        }
    }

    /** 加载结果回调 */
    interface LoadCallback<T> {
        fun onSuccess(resource: T)
        fun onError(exception: Exception?)
    }

    /**
     * [onFileReady] 收到的临时文件用完后需自行删除，否则会一直存在。
     */
    interface PreloadFileCallback : LoadCallback<File> {
        /**
         * By default this forwards the cached file to the deprecated onFileResource and drops
         * tempFile; override it to receive the copy, which may be null.
         */
        fun onFileReady(tempFile: File?, sourceFile: File) = onFileResource(sourceFile)

        @Deprecated(message = "源文件后缀名是.0,并且最好不要直接操作原文件")
        fun onFileResource(resource: File) {
        }
    }

    /**
     * Routes Glide results to a LoadCallback; a PreloadFileCallback with a File result gets
     * onFileReady instead of onSuccess.
     */
    private class TempFileRequestListener<T>(private val callback: LoadCallback<T>?) : RequestListener<T> {

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            (callback as? PreloadFileCallback)?.takeIf { resource is File }?.let { listener ->
                val tempFile = (resource as File).takeIf { it.exists() && it.isFile }
                    ?.parentFile?.parent?.takeIf { it.isNotEmpty() }?.let { parent ->
                        var fileName = resource.name.substring(0, resource.name.lastIndexOf("."))
                        // Example: model "img/photo.jpg?w=1#top" loses the query, the fragment and
                        // the path, leaving "photo.jpg", so a cached "key.0" becomes "key.jpg"; a
                        // non-String model adds no extension.
                        val originName = (model as? String)?.substringBefore('?')?.substringBefore('#')?.substringAfterLast('/')
                        if (originName != null && originName.contains('.')) {
                            fileName += originName.substring(originName.lastIndexOf("."))
                        }
                        // Placed in glide_temp under the grandparent of the cached file:
                        // /data/cache/disk/key.0 gives /data/cache/glide_temp/key.jpg, and since
                        // copyFile skips existing files, the same key reuses an earlier copy.
                        val tempFile = File(parent, "glide_temp/$fileName")
                        tempFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
                        copyFile(resource, tempFile)
                        tempFile
                    }
                // tempFile is null when the resource is missing, is not a regular file or has no
                // grandparent path; sourceFile is always the cached file itself.
                listener.onFileReady(tempFile, resource)
                return false
            }
            // Reached for every non-File result, and for File results when the callback is not a
            // PreloadFileCallback.
            callback?.onSuccess(resource)
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            // e may be null and is forwarded unchanged.
            callback?.onError(e)
            return false
        }

    }

    /**
     * 仅供 loadCallback 使用：按指定 w×h 发起加载，本身不处理结果，结果由 RequestListener 回调。
     */
    private class SizedTarget<T : Any>(width: Int, height: Int) : CustomTarget<T>(width, height) {

        /**
         * Nothing to release, because this target never stores the resource it is given.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * Left empty because results reach the caller through TempFileRequestListener instead.
         */
        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        }
    }

    /** 加载完成时把 [readyTag] 设为 view 的 tag */
    private class DrawableReadyListener(private val readyTag: Int?, private val view: View) : RequestListener<Drawable> {

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Sets the tag on each successful main load; a failed load leaves the previous tag in
            // place.
            view.tag = readyTag
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            return false
        }
    }

    // ─────────────────────────────────────────────────────────────
    // 按资源类型选择 into 目标：ImageView 直接 into，其余 View 走 DrawableViewTarget
    // ─────────────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> loadIntoViewTarget(request: RequestBuilder<T>, view: View) {
        // T is fixed at compile time; only a type whose simple name is Drawable is handled, and
        // for any other type into is never called, so the request never starts.
        when (T::class.simpleName) {
            "Drawable" -> {
                val r = request as RequestBuilder<Drawable>
                // An ImageView takes the request directly; any other View is wrapped in a
                // DrawableViewTarget.
                if (view is ImageView) r.into(view) else r.into(DrawableViewTarget(view))
            }
        }
    }
}
