package app.debug

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.res.ResourceIds
import app.widget.beans.AppWidgetTodoBean
import app.log.LogUtils
import app.widget7.AppWidgetStub
import widget.mood.AppWidgetConfigTodolist

class AppWidgetListFactory(
	@JvmField val context: Context,
	@JvmField val widgetId: Int,
	@JvmField val tag: String,
	@JvmField val updateTime: Long,
	@JvmField val configId: Int,
) : RemoteViewsService.RemoteViewsFactory {
	@JvmField
	val beans = ArrayList<AppWidgetTodoBean>()
	override fun onCreate() {
		LogUtils.logInfoWithTag("_TL_AWG_", "Create with init " + beans.size + " beans")
		beans.clear()
	}

	override fun onDataSetChanged() {
		beans.clear()
		val configTodolist =
			AppWidgetStub.getSchedule(configId) as AppWidgetConfigTodolist
		beans.addAll(
			AppWidgetStub.getTodoBeans(
				widgetId,
				configTodolist.hasDateTodo,
				configTodolist.showFinished,
				updateTime,
				configTodolist.margin
			)
		)
		LogUtils.logInfoWithTag(
			"_TL_AWG_",
			"Factory trigger dataset changed with new data $beans by $configTodolist"
		)
	}

	override fun onDestroy() {
		beans.clear()
		LogUtils.logInfoWithTag("_TL_AWG_", "Destroy reminder " + beans.size + " beans")
	}

	override fun getCount(): Int {
		return beans.size
	}

	/**
	 * position must be below getCount, or the list lookup throws.
	 */
	override fun getViewAt(position: Int): RemoteViews {
		return beans[position].createRemoteViews(context)
	}

	override fun getLoadingView(): RemoteViews {
		return RemoteViews(context.packageName, ResourceIds.Layouts.widgetLoading)
	}

	override fun getViewTypeCount(): Int {
		return 1
	}

	/**
	 * Ids are bean hash codes, which can repeat, so hasStableIds reports false.
	 */
	override fun getItemId(position: Int): Long {
		return beans[position].hashCode().toLong()
	}

	override fun hasStableIds(): Boolean {
		return false
	}
}
