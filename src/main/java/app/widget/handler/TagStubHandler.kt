/*
 * Widget that shows one icon picked by its size type, then lets WidgetTextSizeUpdater adjust the
 * views for that size. It builds its RemoteViews directly instead of extending the base result.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.res.createRemoteViews
import app.widget7.AppWidgetStub
import app.widget6.WidgetTextSizeUpdater

/**
 * 按尺寸类型显示对应图标的小组件
 */
class TagStubHandler(private val sizeType: String) : AbstractAppWidgetHandler() {

    /**
     * The fixed tag "TagStub" identifies this handler for every size type.
     */
    override val layoutId: Int get() = R.layout.O

    override fun getWidgetTag(): String = "TagStub"

    override fun getActionHandlers(): Array<AppWidgetInitializer> {
        return arrayOf(WidgetTextSizeUpdater(sizeType))
    }

    override fun buildRemoteViews(
        context: Context,
        mAppWidgetId: Int,
        mProvider: AbstractAppWidgetProvider
    ): RemoteViews {
        // super.buildRemoteViews is not called, so any base-class setup is not applied to these
        // views.
        val views = context.createRemoteViews(layoutId)
        // Name, dateText and priority each map to their own drawable. Any other size type falls
        // back to l3, the same drawable as name.
        val mood = (when (sizeType) {
            AppWidgetStub.name -> R.drawable.l3
            AppWidgetStub.dateText -> R.drawable.k3
            AppWidgetStub.priority -> R.drawable.j3
            else -> R.drawable.l3
        })

        views.setImageViewResource(R.id.s5, mood)

        // A fresh handler array is created here and each updater runs after the icon is set, so
        // changes it makes to the same views come last.
        getActionHandlers().forEach {
            it.updateAppWidget(context, mProvider, views, mAppWidgetId)
        }

        return views
    }
}
