package app.widget.handler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.res.AppWidgetConstants
import app.res.ResourceIds
import app.res.createRemoteViews
import app.res.decodeSampledBitmap
import app.res.getScreenArea
import app.res.toRoundedDrawable
import app.ext.dpToPx
import app.ext.getResourceIdArray
import app.widget.beans.WidgetSize
import app.widget.initializer.AppWidgetInitializer
import app.widget.store.AppWidgetStoreStatistic
import app.widget7.AppWidgetStub
import appwidget.click.AppWidgetClickHandler
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import todolist.appwidget.handler.AbstractAppWidgetHandler
import pet.animation.PetImageManager
import java.io.File
import android.appwidget.AppWidgetManager

class AppWidgetSmallPetImageHandler : AbstractAppWidgetHandler() {
    /** 计算帧图尺寸时额外预留的格数 */
    val extraSlots = 3

    override fun getWidgetTag(): String = AppWidgetStub.getFooter()

    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(PetClickAction(getWidgetTag(), ResourceIds.Ids.id_B5))

    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_K

    override fun buildRemoteViews(
        context: Context, widgetId: Int, provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, widgetId, provider)
        // The background is rebuilt on every build: the drawable is painted over a solid fill so
        // transparent pixels take that color, then the bitmap is rounded using 21dp converted to
        // pixels.
        views.setImageViewBitmap(ResourceIds.Ids.id_i5, run {
            val bitmap = BitmapFactory.decodeResource(
                context.resources, ResourceIds.Drawables.drawable_h3
            )
            val screenshot = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            canvas.drawColor(Color.parseColor("#FFE1F1F9"))
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            screenshot.toRoundedDrawable(
                context.resources, 21f.dpToPx()
            ).toBitmap()
        })
        val store = AppWidgetStoreStatistic(context)
        // PetClickAction writes 1..n here while the click frames play, and resets it to 0
        // afterwards.
        val currentFrame = store.getPetImageFrameIndex(widgetId)
        val bubbleText = store.getPetImageBubbleText(widgetId)
        val wgb = AppWidgetStub.getCurrentTodo()?.location
        if (wgb != null) {
            val folderPath = wgb.imageName
            // A nonzero frame index means a click animation is in progress. Only the click frame
            // at that index minus one is shown on o5.
            if (wgb.oneClickName != null && currentFrame != 0) {
                // Every branch empties id_B5 first, so children from the previous build do not
                // pile up.
                views.removeAllViews(ResourceIds.Ids.id_B5)
                // If the folder holds fewer frames than the index, or the file fails to decode,
                // getOrNull or decodeFile gives null and id_o5 is cleared.
                views.setImageViewBitmap(
                    ResourceIds.Ids.id_o5, wgb.oneClickName?.let { PetImageManager.listFrames(it) }
                        ?.getOrNull(currentFrame - 1)?.absolutePath?.let {
                            BitmapFactory.decodeFile(it)
                        })
            } else {
                views.removeAllViews(ResourceIds.Ids.id_B5)
                val frameFiles = folderPath?.let { PetImageManager.listFrames(it) }.orEmpty()
                // For example, with 5 frames and a screen area of 1,000,000, each frame is decoded
                // with a box size of 125,000.
                val boxSize = context.getScreenArea() / (frameFiles.size + extraSlots).coerceAtLeast(1)
                val decodedFrames = frameFiles.map { file ->
                    decodeSampledBitmap(file, boxSize)
                }.toList()
                // Each decoded frame becomes its own layout_R child of id_B5, added in listing
                // order.
                decodedFrames.forEach { bitmap ->
                    val view = context.createRemoteViews(ResourceIds.Layouts.layout_R)
                    view.setImageViewBitmap(ResourceIds.Ids.id_i5, bitmap)
                    views.addView(ResourceIds.Ids.id_B5, view)
                }
                // Clears the click-frame overlay so a frame from a finished animation does not
                // stay drawn over the frame list.
                views.setImageViewBitmap(ResourceIds.Ids.id_o5, null)
            }
        } else {
            views.removeAllViews(ResourceIds.Ids.id_B5)
            val image = context.createRemoteViews(ResourceIds.Layouts.layout_R)
            image.setImageViewResource(ResourceIds.Ids.id_i5, ResourceIds.Drawables.drawable_R6)
            views.addView(ResourceIds.Ids.id_B5, image)
        }
        // The local value holds a visibility constant: empty text hides the bubble with GONE, and
        // any other text shows it.
        fun updateBubbleTextView(bubbleViewId: Int, text: CharSequence) {
            val layoutId = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            views.setViewVisibility(bubbleViewId, layoutId)
            views.setTextViewText(bubbleViewId, text)

        }
        updateBubbleTextView(ResourceIds.Ids.id_R4, bubbleText)
        return views
    }

    /**
     * Handles clicks on id_B5. With no bubble showing, a click plays the click frames (if any
     * exist and none are running) and then stores a bubble text. With a bubble showing, a click
     * only clears it, so clicks alternate between showing and hiding the bubble.
     */
    private class PetClickAction(legacyTag: String, clickId: Int) :
        AppWidgetClickHandler(legacyTag, clickId) {
        override fun onWidgetClicked(
            context: Context, provider: AbstractAppWidgetProvider, widgetId: Int
        ) {
            val store = AppWidgetStoreStatistic(context)
            val bubbleText = store.getPetImageBubbleText(widgetId)
            val currentFrame = store.getPetImageFrameIndex(widgetId)
            val todo = AppWidgetStub.getCurrentTodo()
            val wgb = todo?.location
            if (bubbleText.isEmpty()) {
                // The frame count is the number of entries in the oneClickName directory; a
                // missing or unreadable directory makes listFiles return null and the count 0.
                val frameCount = wgb?.oneClickName?.let { File(it).listFiles()?.size } ?: 0
                if (frameCount != 0 && currentFrame == 0) {
                    // Blocks the calling thread until playback ends. Each step stores the index,
                    // then calls provider.onUpdate so buildRemoteViews shows frame index-1. For
                    // example, 10 files give indices 1..10 with about 160 ms of delays, then a
                    // reset to 0.
                    runBlocking(
                        AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()
                    ) {
                        for (index in 1..frameCount) {
                            store.updatePetImageFrameIndex(widgetId, index)
                            val manager = AppWidgetManager.getInstance(context)
                            provider.onUpdate(context, manager, intArrayOf(widgetId))

                            // 延迟 16 毫秒（约 60FPS）
                            delay(16)
                        }
                        store.updatePetImageFrameIndex(widgetId, 0)
                    }
                } else {
                    // A click while the index is already nonzero, or when there are no click
                    // frames, just resets the index to 0.
                    store.updatePetImageFrameIndex(widgetId, 0)
                }
                // Status Small, Medium or Large picks a fixed string, any other status picks a
                // random id from attr_c, and no location falls back to string_Z.
                val textId = if (wgb != null) {
                    when (todo?.status) {
                        WidgetSize.Small.INSTANCE -> ResourceIds.Strings.h0
                        WidgetSize.Medium.INSTANCE -> ResourceIds.Strings.i0
                        WidgetSize.Large.INSTANCE -> ResourceIds.Strings.string_Z
                        else -> context.getResourceIdArray(ResourceIds.Attributes.attr_c).toList().random()
                    }
                } else {
                    ResourceIds.Strings.string_Z
                }
                val text = context.getString(textId)
                store.updatePetImageBubbleText(widgetId, text)
            } else {
                // The next build sees the empty text and hides the bubble view.
                store.updatePetImageBubbleText(widgetId, "")
            }
        }
    }
}
