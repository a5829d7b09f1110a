/*
 * Renders widget configuration views off-screen into bitmaps and keeps them for reuse. The public
 * getters check a cache first. On a miss they go through a load function that picks a
 * configuration, and all rendering runs through getAppWidgetHostViewBitmap. Default-style bitmaps
 * are held strongly in bitmapCache, keyed by tag plus style index. Installed-widget bitmaps are
 * held in weakBitmapCache through weak references keyed by installed id, so the runtime may
 * collect them. The two preload functions run in the activity's lifecycleScope, with one async job
 * per tag or per installed widget, to fill these maps before they are needed.
 */
package app.todo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ext.dpToPx
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResources
import app.util3.AppWidgetInstaller
import app.widget.config2.BorderConfigView
import com.valmevik.todolist.appwidget.config.AppWidgetConfigView
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewCaptureHostBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import widget2.BinaryRetainedMarker
import widget2.WidgetTags

object AppWidgetHostViewBitmap {
    private const val TAG = "AppWidgetHostViewBitmap"
    /**
     * Key is the tag with the style index appended, for example "tag_x" and 1 give "tag_x1";
     * within this object entries are only ever added, never removed.
     */
    private val bitmapCache: MutableMap<String, Bitmap> = mutableMapOf()
    /**
     * An entry whose bitmap was collected stays in the map and reads as null, which sends the
     * caller back to rendering.
     */
    private val weakBitmapCache: MutableMap<String, WeakReference<Bitmap>> = mutableMapOf()

    private fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        // Both specs are EXACTLY, so the measured size equals the requested width and height;
        // layout must run after measure and before draw so that children have positions when
        // drawn.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        val bitmap = Bitmap.createBitmap(
            view.getMeasuredWidth(),
            view.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
        view.draw(canvas)
        return bitmap
    }

    fun getPreloadSize(@BinaryRetainedMarker appwidgetTag: String): Size {
        // A sizeType other than the three listed falls through to the small square; for example,
        // "middle" gives 336 by 155 dp converted to pixels.
        when (WidgetResources.findByTag(appwidgetTag).sizeType) {
            "large" -> return Size(336.dpToPx(), 336.dpToPx())
            "middle" -> return Size(336.dpToPx(), 155.dpToPx())
            "small" -> return Size(155.dpToPx(), 155.dpToPx())
        }
        return Size(155.dpToPx(), 155.dpToPx())
    }

    fun getPreviewSize(@BinaryRetainedMarker appWidgetTag: String): Size {
        // Same mapping as getPreloadSize, with preview dimensions and the same small-square
        // fallback.
        when (WidgetResources.findByTag(appWidgetTag).sizeType) {
            "large" -> return Size(321.dpToPx(), 321.dpToPx())
            "middle" -> return Size(321.dpToPx(), 160.dpToPx())
            "small" -> return Size(160.dpToPx(), 160.dpToPx())
        }
        return Size(160.dpToPx(), 160.dpToPx())
    }

    fun getInstalledSize(@BinaryRetainedMarker appwidgetTag: String): Size {
        // Same mapping again, with installed dimensions.
        when (WidgetResources.findByTag(appwidgetTag).sizeType) {
            "large" -> return Size(321.dpToPx(), 321.dpToPx())
            "middle" -> return Size(321.dpToPx(), 148.dpToPx())
            "small" -> return Size(148.dpToPx(), 148.dpToPx())
        }
        return Size(148.dpToPx(), 148.dpToPx())
    }

    private suspend fun getAppWidgetHostViewBitmap(
        activity: FragmentActivity,
        tag: String,
        conf: WidgetConfiguration,
        showBorder: Boolean = false
    ): Bitmap {

        val binding = ViewCaptureHostBinding.inflate(activity.layoutInflater)
        // Every capture uses the preload size, whether the bitmap is a default or an installed
        // widget.
        val size = getPreloadSize(tag)

        val configView = binding.configView
        // With showBorder a single BorderConfigView is passed as the preview card list; otherwise
        // null is passed.
        val borderConfigView = if (showBorder) {
            val borderConfigView = BorderConfigView()
            listOf(borderConfigView)
        } else {
            null
        }
        configView.initialize(
            tag, conf,
            previewCardServiceList = borderConfigView
        )
        val bitmap = renderViewToBitmap(
            configView,
            size.width,
            size.height
        )

        // The view is rendered at full size and stored at half resolution.
        return Bitmap.createScaledBitmap(bitmap, size.width/2, size.height/2, true)
    }

    // Clock widgets are rendered each time instead of being cached.
    private fun shouldCacheItem(@BinaryRetainedMarker tag: String): Boolean {
        // Exactly two clock tags are excluded; every other tag is cacheable.
        return tag !in listOf(
            "tag_small_clock",
            "tag_middle_clock",
        )
    }

    suspend fun getDefaultWidgetBitmap(
        activity: FragmentActivity,
        @BinaryRetainedMarker appwidgetTag: String,
        indexOfStyle: Int,
    ): Bitmap {
        // Clock tags skip both the lookup and the store, so they are rendered on every call.
        if (!shouldCacheItem(appwidgetTag)) {
            LogUtils.logVerboseWithTag(TAG, "load no need to cache item[$appwidgetTag-$indexOfStyle]")
            return loadDefaultWidgetBitmap(activity, appwidgetTag, indexOfStyle)
        }
        val key = "$appwidgetTag$indexOfStyle"
        // A hit returns the same Bitmap instance to every caller, so callers share it.
        val cache = bitmapCache[key]
        if (cache != null) {
            LogUtils.logVerboseWithTag(TAG, "hit cache[$appwidgetTag-$indexOfStyle]")
            return cache
        }
        LogUtils.logVerboseWithTag(TAG, "missing cache[$appwidgetTag-$indexOfStyle]")
        val defaultWidgetBitmap = loadDefaultWidgetBitmap(activity, appwidgetTag, indexOfStyle)
        bitmapCache[key] = defaultWidgetBitmap
        return defaultWidgetBitmap
    }

    private suspend fun loadDefaultWidgetBitmap(
        activity: FragmentActivity, @BinaryRetainedMarker tag: String, index: Int
    ): Bitmap {
        val defaultConfiguration = WidgetConfigurationPref.defaultConfiguration(tag)
        // Only styleIndex is overridden on the tag's default configuration; the border is always
        // requested for default bitmaps.
        defaultConfiguration.styleIndex = index
        return getAppWidgetHostViewBitmap(activity, tag, defaultConfiguration, true)
    }

    suspend fun getInstalledWidgetBitmap(
        activity: FragmentActivity,
        installedInfo: AppWidgetInstalledInfo
    ): Bitmap {
        if (!shouldCacheItem(installedInfo.tag)) {
            return loadInstalledWidgetBitmap(activity, installedInfo)
        }
        // get() returns null once the bitmap has been collected, and that case falls through to
        // rendering and re-storing.
        val bitmap = weakBitmapCache[installedInfo.id]?.get()
        if (bitmap != null) {
            return bitmap
        }
        return loadInstalledWidgetBitmap(activity, installedInfo)
            .also { weakBitmapCache[installedInfo.id] = WeakReference(it) }
    }

    private suspend fun loadInstalledWidgetBitmap(
        activity: FragmentActivity,
        installedInfo: AppWidgetInstalledInfo
    ): Bitmap {
        return getAppWidgetHostViewBitmap(
            activity,
            installedInfo.tag,
            installedInfo.config,
            true
        )
    }

    fun preloadDefaultWidget(activity: FragmentActivity) {
        LogUtils.logVerboseWithTag(TAG, "start to preload")
        activity.lifecycleScope.launch {
            val time = System.currentTimeMillis()
            // Clock tags are dropped here because getDefaultWidgetBitmap would not cache them.
            val filterTypes = WidgetTags.ALL_TAGS.filter {
                shouldCacheItem(it)
            }
            // Each tag gets one async job that renders style indices 0 and 1 in turn; awaitAll
            // suspends until every job finishes.
            filterTypes.map { type ->
                async {
                    (0..1).forEach { indexOfStyle ->
                        getDefaultWidgetBitmap(activity, type, indexOfStyle)
                            .also { bitmapCache["$type$indexOfStyle"] = it }

                    }
                }
            }.awaitAll()
            // Elapsed milliseconds for the whole preload, including all parallel jobs.
            val cost = System.currentTimeMillis() - time
            LogUtils.logVerboseWithTag(TAG, "finishing preload: cost=$cost")
        }
    }

    fun evictWeakBitmap(installedInfoId: String) {
        // After removal, the next getInstalledWidgetBitmap call for this id renders again.
        weakBitmapCache.remove(installedInfoId)
    }

    fun preloadInstalledWidgetBitmap(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            // Each installed widget is stored under its id by the also block, including clock tags
            // that getInstalledWidgetBitmap itself would not cache; the work is tied to the
            // activity's lifecycleScope.
            AppWidgetInstaller.getAppWidgetInstalledList().map {
                async {
                    getInstalledWidgetBitmap(activity, it)
                        .also { b -> weakBitmapCache[it.id] = WeakReference(b) }
                }
            }.awaitAll()
        }
    }
}
