package com.valmevik.todolist.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.valmevik.todolist.App
import org.robolectric.Shadows.shadowOf

/**
 * Makes Robolectric's launcher hand placed widgets what Android's does. Android gives an update broadcast sent to a
 * named provider to that provider only; Robolectric to every receiver whose filter has the action, so all 25 providers
 * redrew each widget (a blank middle one last as a small one, whose "my widgets" then offered the small lists). Android's
 * host view applies a redrawn widget's lists; Robolectric reapplies an update of the same layout to a view outside any
 * `AppWidgetHostView`, where `RemoteViews` drops list adapters ("setRemoteAdapter can only be used for AppWidgets"), so
 * the lists kept the rows they were first drawn with.
 */
fun useAndroidLauncher() {
    val app = ApplicationProvider.getApplicationContext<App>()
    shadowOf(AppWidgetManager.getInstance(app)).setAlwaysRecreateViewsDuringUpdate(true)
    shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<AppWidgetProvider>().distinct()
        .forEach { app.unregisterReceiver(it); app.registerReceiver(it, IntentFilter()) }
}
