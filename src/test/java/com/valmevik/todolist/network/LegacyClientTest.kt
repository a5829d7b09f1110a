package com.valmevik.todolist.network

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's client signs in through its own interceptor (headers, signature, AES body) against the
 * backend stand-in, then reads the account's profile back typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyClientTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun signInThenReadProfile() = runBlocking {
        val service = TodolistService()
        // Signed out, the client sends nothing.
        assertNull(service.getUserInfo())

        val user = service.login("visitor", "", "", 0, "", "", "imei-1", "", "", "")
        assertNotNull(user)
        assertFalse(user!!.isVip)

        val profile = service.getUserInfo()
        assertEquals(200, profile?.code)
        assertEquals(user.id, profile?.data?.id)
    }
}
