/*
 * Extension helpers for Android Views. The three image loaders hand their arguments to
 * ImageLoadUtil.loadIntoView. The background setters do nothing when the view is null. Click
 * debouncing stores the time of the last accepted click as a view tag. clickDebounce and both
 * setDebouncedClickListener overloads run each click through isClickAllowed, which reads that tag
 * through clickTime and refreshes it through saveClickTime.
 */
package app.extension

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import app.imageload.ImageLoadUtil
import com.valmevik.todolist.R
import java.io.File
import kotlin.jvm.JvmOverloads

/**
 * Default debounce window in milliseconds.
 */
const val debounceMillis = 200L
/**
 * Tag key under which the last accepted click time, a Long from SystemClock.elapsedRealtime, is
 * stored.
 */
val debounceTagKey = R.id.click_time_tag
@JvmOverloads
fun View.loadUrl(url:String?,placeholderResId:Int? = null,cornerRadius:Int = 0,scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,width:Int = -1,height:Int = -1,@RawRes @DrawableRes fallbackResId:Int? = null,@RawRes @DrawableRes overlayResId:Int? = null,@IntRange(0,25) blurRadius:Int = 0,@IntRange(0) quality:Int = 4,fastLoadResId:Int? = null){
    // A non-null fastLoadResId replaces placeholderResId as the placeholder passed to the loader.
    ImageLoadUtil.loadIntoView(this@loadUrl, url, null, cornerRadius, scaleType, width, height, fastLoadResId ?: placeholderResId, fallbackResId, blurRadius, quality)
}
@JvmOverloads
fun View.loadResource(@RawRes @DrawableRes resId:Int?,placeholderResId:Int? = null,cornerRadius:Int = 0,scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,width:Int = -1,height:Int = -1,@RawRes @DrawableRes fallbackResId:Int? = null,@RawRes @DrawableRes overlayResId:Int? = null,@IntRange(0,25) blurRadius:Int = 0,@IntRange(0) quality:Int = 4,fastLoadResId:Int? = null){
    ImageLoadUtil.loadIntoView(this@loadResource, resId, null, cornerRadius, scaleType, width, height, fastLoadResId ?: placeholderResId, fallbackResId, blurRadius, quality)
}
@JvmOverloads
fun View.loadFile(file:File?,placeholderResId:Int? = null,cornerRadius:Int = 0,scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,width:Int = -1,height:Int = -1,@RawRes @DrawableRes fallbackResId:Int? = null,@RawRes @DrawableRes overlayResId:Int? = null,@IntRange(0,25) blurRadius:Int = 0,@IntRange(0) quality:Int = 4,fastLoadResId:Int? = null){
    ImageLoadUtil.loadIntoView(this@loadFile, file, null, cornerRadius, scaleType, width, height, fastLoadResId ?: placeholderResId, fallbackResId, blurRadius, quality)
}
fun View?.setBackgroundColorRes(@ColorRes colorRes:Int){
    if (this != null) setBackgroundColor(resources.getColor(colorRes, context.theme))
}
fun View?.setBackgroundRes(@DrawableRes resId:Int?){
    // A null or 0 resId clears the background instead of looking up a drawable.
    if (this != null) background = if(resId != null && resId != 0) ResourcesCompat.getDrawable(resources, resId, context.theme) else null
}
fun View?.setBackgroundDrawable(drawable: Drawable?) {
    if (this == null) return
    background = drawable
}
fun View.captureBitmap() : Bitmap {
    // Bitmap.createBitmap throws when width or height is 0, so the view must already be measured
    // and laid out.
    val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
    return b.also {b -> this.draw(Canvas(b)) }
}
fun View.saveClickTime(time:Long) = setTag(debounceTagKey, time)
// Ignores clicks that arrive within delayMillis of the last accepted one on this view.
fun <T : View> T.clickDebounce(delayMillis:Long = debounceMillis, block:(T) -> Unit){
    // The listener is registered on this view, so the view it receives is the receiver and the
    // cast to T holds.
    setOnClickListener(fun(view:View?) {
        if(isClickAllowed(delayMillis)) block(view as T)
    })
}
/**
 * Does nothing when view or listener is null, as does the overload below, which only takes its
 * arguments in another order.
 */
fun setDebouncedClickListener(view:View?,delayMillis:Long = debounceMillis,listener:View.OnClickListener?){
    if(view == null || listener == null) return
    view.clickDebounce(delayMillis) { listener.onClick(view) }
}
fun setDebouncedClickListener(view:View?,listener:View.OnClickListener?,delayMillis:Long = debounceMillis){
    if(view == null || listener == null) return
    view.clickDebounce(delayMillis) { listener.onClick(view) }
}
val View.clickTime
    get() = if(getTag(debounceTagKey) != null) getTag(debounceTagKey) as Long else 0L

fun View.isClickAllowed(delayMillis: Long = debounceMillis): Boolean {
    val currentTime = SystemClock.elapsedRealtime()
    val lastTime = clickTime
    // Example: with the last accepted click at 1000 and a 200 ms window, a click at 1150 is
    // rejected and leaves the stored time unchanged, so a click at 1200 is accepted.
    if ((currentTime - lastTime) >= delayMillis) {
        saveClickTime(currentTime)
        return true
    }
    return false
}
val View.activity : Activity? get() {
    var t = context
    // Unwraps nested ContextWrappers until an Activity is found, returning null once the chain
    // reaches a context that is not a wrapper.
    while (t is ContextWrapper){
        if(t is Activity) return t
        t = t.baseContext
    }
    return null
}
