package com.valmevik.todolist.activity

import android.net.Uri
import android.webkit.WebView
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.user.login.TodolistLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * An http link that the app's router gets (from push, the splash or a message) opens in WebViewActivity, which loads
 * the page the stand-in serves; a page that asks for an account sends a signed-out user to the sign-in screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anHttpLinkOpensItsPageInTheApp() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val page = backend.server.url() + "/web/help.html"
        assertTrue(URL(page).readText().contains("<title>使用帮助</title>"))

        AppPageRouter(main).route(Uri.parse(page))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(main)).setup().get()
        assertEquals(page, idleUntil("the page was not loaded") { shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl })

        // A page for signed-in users only (isLogin=1): the sign-in screen opens and the web page closes.
        AppPageRouter(main).route(Uri.parse("$page?isLogin=1"))
        val guarded = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(main)).setup().get()
        assertEquals(TodolistLoginActivity::class.java.name, nextStarted(guarded).component?.className)
        assertTrue(guarded.isFinishing)
    }
}
