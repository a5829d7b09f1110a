/*
 * Reports an event tagged with the current style's label and this widget's position among
 * installed widgets sharing its tag and style.
 */
package com.valmevik.todolist

import app.ui.UserEventReporter
import app.util3.AppWidgetInstaller
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import app.prefs.WidgetResources

/**
 * 上报事件，附带当前风格的标识与同类小组件中的序号
 */
class ReportEventAction(
    private val tag: String,
    private val activity: AppWidgetConfigActivity,
    private val eventName: String,
    private val styleIndex: Int,
    private val idValue: String
) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        val widgets = AppWidgetInstaller.getAppWidgetInstalledList()
        val tagWidgets = widgets.filter {
            val widgetConfig = it.config
            widgetConfig.styleIndex == styleIndex && it.tag == tag
        }
        val allCount = tagWidgets.size
        val index = tagWidgets.indexOfFirst {
            it.id == idValue
        }
        // 序号
        val position = min(99, allCount - index)
        // 原始标识
        val ids = WidgetResources.findByTag(tag).texts
        val label = activity.configuration.let {
            // 各个风格的标识
            ids.getOrNull(it.styleIndex) ?: ids.getOrNull(0)
        }?.let {
            activity.getString(it)
        }
        UserEventReporter.reportEvent(eventName, "$label#$position")
        UserEventReporter.reportNamed(eventName, "$label#$position")
    }
}
