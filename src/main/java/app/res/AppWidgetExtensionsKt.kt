/*
 * Provides top-level helpers for building app widgets. They cover pending intents and click
 * handlers for RemoteViews, and they recognise the three template provider classes. They also make
 * bitmaps, including rounded and sampled ones, and compute calendar and date text. Color alpha
 * math lives here too. Each helper stands alone and holds no state, except the DataStore delegate.
 */
package app.res

import android.app.PendingIntent
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import android.widget.RemoteViews

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.core.content.getSystemService
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import app.log.LogUtils

import com.valmevik.todolist.appwidget.providers.impls.AppWidgetLargeTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetMiddleTemplateProvider
import com.valmevik.todolist.appwidget.providers.impls.AppWidgetSmallTemplateProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The preferencesDataStore delegate keeps one DataStore per process for the file named
 * "appwidgets", so every Context reaches the same store.
 */
val Context.appwidgetDatastore: DataStore<Preferences> by
    preferencesDataStore(name = "appwidgets") // 应用小组件：DataStore

fun RemoteViews.setClickIntent(viewId: Int, pendingIntent: PendingIntent) {
    // Below API 29 the plain click PendingIntent is set. On newer releases it is wrapped in a
    // RemoteResponse.
    if (Build.VERSION.SDK_INT < 29) {
        setOnClickPendingIntent(viewId, pendingIntent)
    } else {
        setOnClickResponse(viewId, RemoteViews.RemoteResponse.fromPendingIntent(pendingIntent))
    }
}

val AppWidgetProviderInfo.isTemplateProvider: Boolean get() {
    // The provider component's class name is compared with the three template provider classes,
    // and any other provider gives false.
    val c = provider.className
    return c == AppWidgetSmallTemplateProvider::class.java.name ||
            c == AppWidgetMiddleTemplateProvider::class.java.name ||
            c == AppWidgetLargeTemplateProvider::class.java.name
}

fun Bitmap.toCircularDrawable(res: Resources): Drawable {
    val drawable = RoundedBitmapDrawableFactory.create(res, this)
    drawable.isCircular = true
    return drawable
}

fun Calendar.clearTimeOfDay() {
    set(Calendar.MILLISECOND, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
}

fun decodeSampledBitmap(file: File, reqSize: Int): Bitmap {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        inSampleSize = 1
    }
    // inSampleSize doubles before each bounds-only decode, so the first size tried is half scale.
    // For example, with a 4000x3000 image and reqSize 15,552,000, sample 2 gives 2000*1500*4 =
    // 12,000,000 and the loop stops.
    do {
        options.inSampleSize *= 2
        BitmapFactory.decodeFile(file.absolutePath, options)
    } while (options.run { outWidth * outHeight * 4 > reqSize })
    // Only now are the pixels decoded, using the sample size the loop settled on.
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeFile(file.absolutePath, options)
}

fun Calendar.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)

val Calendar.daysInMonth: Int
    /**
     * The JvmName annotation fixes the getter's name as seen from Java.
     */
    @JvmName("getDaysInMonth")
    get() {
        val year = get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to get months 1 to 12.
        val month = get(Calendar.MONTH) + 1
        val is31DaysMonth = month in listOf(1, 3, 5, 7, 8, 10, 12)
        return when (month) {
            // Gregorian leap rule, so for example 2000 gives 29 days and 1900 gives 28.
            2 -> if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
            else -> if (is31DaysMonth) 31 else 30
        }
    }

fun formatCurrentTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)

/**
 * Real screen pixel count times 6
 */
fun Context.getScreenArea(): Int {
    val wm = getSystemService<WindowManager>()
    val realSize = Point()
    // If no WindowManager is available, realSize stays 0x0 and the result is 0.
    wm?.defaultDisplay?.getRealSize(realSize)
    return 6 * realSize.x * realSize.y
}

/**
 * Calendar.MONTH runs from 0 (January) to 11 (December).
 */
fun getMonthName(calendar: Calendar): String = when (calendar.get(Calendar.MONTH)) {
    0 -> "Jan.1月"
    1 -> "Feb.2月"
    2 -> "Mar.3月"
    3 -> "Apr.4月"
    4 -> "May.5月"
    5 -> "Jun.6月"
    6 -> "Jul.7月"
    7 -> "Aug.8月"
    8 -> "Sept.9月"
    9 -> "Oct.10月"
    10 -> "Nov.11月"
    11 -> "Dec.12月"
    else -> ""
}

fun formatMonthDay(): String = SimpleDateFormat("MM/dd", Locale.getDefault()).format(Calendar.getInstance().time)

fun Intent.getActivityPendingIntent(context: Context, requestCode: Int = 0): PendingIntent {
    return PendingIntent.getActivity(
        context,
        requestCode,
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

/**
 * FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras.
 * requestCode keeps separate PendingIntents apart when their intents would otherwise match.
 */
fun Intent.getBroadcastPendingIntent(context: Context, requestCode: Int = 0): PendingIntent {
    return PendingIntent.getBroadcast(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

/**
 * 创建[RemoteViews]
 */
fun Context.createRemoteViews(@LayoutRes layoutId: Int): RemoteViews {
    return RemoteViews(packageName, layoutId)
}

fun getCurrentWeekday(): String = SimpleDateFormat("E", Locale.getDefault()).format(Calendar.getInstance().time).run {
    // The first character of the locale's short weekday name is dropped.
    substring(1)
}

fun Context.getWeekText(number: Int): String {
    val weeks = resources.getStringArray(ResourceIds.Attributes.attr_h)
    // An index outside the array is logged and falls back to the last entry. If the array is
    // empty, last() throws.
    return try {
        weeks[number]
    } catch (e: Throwable) {
        LogUtils.logErrorWithTag("_TL_AWG_", "Get week text error", e)
        weeks.last()
    }
}

fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

/**
 * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this gives Monday = 0 up to Sunday =
 * (1+5)%7 = 6.
 */
fun Calendar.getWeekdayIndex(): Int = (get(Calendar.DAY_OF_WEEK) + 5) % 7

fun getCurrentDate(): String = SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(Calendar.getInstance().time)

fun getCurrentYearText(): String = getCurrentYear().toString()

fun Bitmap.toRoundedDrawable(res: Resources, radius: Float): Drawable {
    val drawable = RoundedBitmapDrawableFactory.create(res, this)
    drawable.cornerRadius = radius
    return drawable
}

fun RemoteViews.setBackgroundResource(viewId: Int, resId: Int) {
    setInt(viewId, "setBackgroundResource", resId)
}

@ColorInt
fun withAlphaFraction(color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    // toInt truncates, so 0.5 gives 127.
    val alphaInt = (255 * alpha).toInt()
    return withAlpha(color, alphaInt)
}

@ColorInt
fun withAlpha(color: Int, @IntRange(from = 0, to = 0xFF) alpha: Int): Int {
    // The mask clears the alpha bits set in 0xFF - alpha. For example, 0xFFFF0000 with alpha 0x80
    // uses mask 0x80FFFFFF and gives 0x80FF0000.
    return color and ((0xFF - alpha) shl 24).inv()
}

fun RemoteViews.setImageAlpha(viewId: Int, alpha: Int) {
    // The call goes through RemoteViews' reflective setInt, so the target view must have a
    // setImageAlpha(int) method.
    setInt(viewId, "setImageAlpha", alpha)
}
