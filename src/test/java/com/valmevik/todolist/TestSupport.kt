package com.valmevik.todolist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs the main looper, waiting for work on other threads (network, database), until [done] gives a value. */
fun <T : Any> idleUntil(what: String, done: () -> T?): T {
    repeat(100) {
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
