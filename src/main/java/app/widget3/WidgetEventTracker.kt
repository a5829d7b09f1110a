/*
 * Reports a widget addition: sends "widgets_add" to MobclickAgent only with a non-null context and
 * authorization, then always calls markWidgetAdded.
 */
package app.widget3

import android.content.Context

import app.ui.UserEventReporter

import com.valmevik.todolist.Preference
import com.umeng.analytics.MobclickAgent

object WidgetEventTracker {
    fun reportWidgetAdd(context: Context?, params: Map<String, String>) {
        if (context != null && Preference.isAuthorized()) {
            MobclickAgent.onEvent(context, "widgets_add", params)
        }
        UserEventReporter.markWidgetAdded()
    }
}
