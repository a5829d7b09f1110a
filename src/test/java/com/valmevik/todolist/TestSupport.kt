package com.valmevik.todolist

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.focus.FocusesFragment
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.focus.service.FocusesService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone
import org.robolectric.android.controller.ServiceController
import java.util.concurrent.TimeUnit

/** Runs the main looper, waiting for work on other threads (network, database), until [done] gives a value. */
fun <T : Any> idleUntil(what: String, done: () -> T?): T {
    repeat(300) { // up to about a minute: a loaded 2-core machine runs the first screens slowly
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        done()?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError(what)
}

/** The first view in this view's tree, itself included, that [predicate] accepts. */
fun View.find(predicate: (View) -> Boolean): View? = when {
    predicate(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
    else -> null
}

/**
 * Opens [path] with the app's router from a plain screen, as a deep link or an in-app link does, checks that it
 * starts [screen] and starts that (Robolectric leaves starting it to the test). [from] is the screen that routes.
 */
fun <T : Activity> routeTo(path: String, screen: Class<T>, from: Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): T {
    AppPageRouter(from).route(Uri.parse("planlink://app$path"))
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent?.component?.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The next screen that [activity] started, once it has started one. */
fun nextStarted(activity: Activity): Intent = idleUntil("${activity.javaClass.simpleName} started nothing") { shadowOf(activity).nextStartedActivity }

/** The intent with which [from] started [screen], once it has (other screens started before it are passed over). */
fun started(from: Activity, screen: Class<*>): Intent = idleUntil("${screen.simpleName} not started") {
    generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
}

/**
 * Creates FocusesService and binds it for the app, the Android host's part that Robolectric leaves to the test; the
 * test hands it the start intents the app sends ([FocusTab.start]).
 */
fun bindFocusService(): ServiceController<FocusesService> {
    val app = ApplicationProvider.getApplicationContext<App>()
    val service = Robolectric.buildService(FocusesService::class.java).create()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, FocusesService::class.java), service.get().onBind(Intent()))
    return service
}

/** A main screen on its focus tab, with the bound focus service. */
data class FocusTab(val main: TodolistActivity, val focus: FocusesFragment, val service: ServiceController<FocusesService>) {
    /** Hands the service the next intent the app sent it (start, restart). */
    fun deliverStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = idleUntil("the focus service was not started") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == FocusesService::class.java.name }
        }
        service.withIntent(intent).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the tab's start button. */
    fun start() {
        focus.binding.startFocus.button.performClick()
        deliverStart()
    }
}

/** Opens the focus tab of a new main screen (consent given, as in StartTest) with the focus service bound. */
fun openFocusTab(): FocusTab {
    Preference.setAuthorized(true)
    val service = bindFocusService()
    val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
    main.findViewById<View>(R.id.root_widget).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return FocusTab(main, main.supportFragmentManager.fragments.filterIsInstance<FocusesFragment>().single(), service)
}

/** Makes the default zone one where it is about noon, so "today, in a few minutes" never crosses midnight. */
fun useNoonZone() {
    val hours = (12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24
    TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(if (hours > 12) hours - 24 else hours)))
}
