package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetHandler

class AppWidgetProgressDrinkHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.progressDrinkLayout

    override fun getWidgetTag(): String = AppWidgetStub.suffix

    override fun getActionHandlers(): Array<AppWidgetInitializer> = emptyArray()

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        // The beans feed the share below. For example, 4 beans with 1 at statusValue 1 give 1 /
        // 4.0f = 0.25. Multiplying by 1.0f forces float division; integer division would give 0
        // here.
        val todos = AppWidgetStub.getTodoBeans(
            -1, true, true, System.currentTimeMillis(), -1
        )
        // 已完成的待办所占比例
        val precent = if (todos.isEmpty()) null else todos.count { it.statusValue == 1 } / (todos.size * 1.0f)
        // With no plans there is no share, and the preview is drawn at 0.
        val bitmap = AppWidgetStub.renderPetPreview(context, precent ?: 0f)
        // The bitmap is rendered again on every build and replaces the previous progress image.
        rv.setImageViewBitmap(ResourceIds.Ids.progressImage, bitmap)
        return rv
    }
}
