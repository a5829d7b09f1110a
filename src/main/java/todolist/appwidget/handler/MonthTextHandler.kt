/*
 * Timed widget handler whose refresh task is a ResourceFrameSource over the six dog mipmaps, in
 * order 0 to 5, drawn into the view_small_test layout.
 */
package todolist.appwidget.handler

import app.widget7.AppWidgetStub
import appwidget.frames.ResourceFrameSource
import appwidget.frames.WidgetUpdater
import com.valmevik.todolist.R

/**
 * Handler of the test widget: plays the dog frames, as its content view does.
 */
class MonthTextHandler : AbstractAppWidgetTimedHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getMonthText()

    override val layoutId: Int
        get() = R.layout.view_small_test

    /**
     * Each call builds a new frame source, so widget ids share no frame state.
     */
    override fun createRefreshTask(appWidgetId: Int): WidgetUpdater = ResourceFrameSource(
        listOf(
            R.mipmap.appwidget_dog_0, R.mipmap.appwidget_dog_1, R.mipmap.appwidget_dog_2,
            R.mipmap.appwidget_dog_3, R.mipmap.appwidget_dog_4, R.mipmap.appwidget_dog_5
        )
    )

    override fun onRefresh(appWidgetId: Int) {}
}
