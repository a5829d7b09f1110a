package com.valmevik.todolist.network

import androidx.test.core.app.ApplicationProvider
import api.NetworkClient
import app.device2.DeviceIdHasher
import app.network.TodolistNetworkConfig
import backend.BackendServer
import org.bouncycastle.jce.provider.BouncyCastleProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import java.nio.file.Path
import java.nio.file.Paths
import java.security.Security

/** The backend stand-in's data file, read by the tests that compare against it. */
val BACKEND_DATA: Path = Paths.get("stubs/backend/backend-data.json")

/** Starts the backend stand-in on a free local port and points the app's network config at it. */
fun startBackend(): BackendServer {
    // The interceptor's device header builds the device id once, under a class lock and with a
    // preference commit inside; under Robolectric's paused clock that commit can wait on the main
    // thread while the main thread waits on the lock. Built here first, the request threads only read it.
    DeviceIdHasher.getMd5DeviceId(ApplicationProvider.getApplicationContext())
    // Android's providers name "AES/CBC/PKCS7Padding"; the JVM's need BouncyCastle for it.
    if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
    val server = BackendServer.start(0, BACKEND_DATA, null)
    val keys = server.keys()
    TodolistNetwork.init(
        ApplicationProvider.getApplicationContext(),
        TodolistNetworkConfig(
            host = server.url(), hostOfSync = server.url(), appId = keys["appid"].asString,
            secret = keys["secret"].asString, password = keys["key"].asString, iv = keys["iv"].asString
        )
    )
    return server
}

/** Starts the backend stand-in before each test and stops it after. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = startBackend()
    }

    override fun after() = server.stop()

    /** Signs in with a phone number and the code the stand-in sent to it, as the login screen's calls do. */
    fun signInByPhone(mobile: String, imei: String) {
        val token = runBlocking { NetworkClient.verify(mobile) }
        assertNotNull(runBlocking { NetworkClient.requestRegister("sms", token!!, "", 1, "", "", imei, "", mobile, server.smsCode(mobile)) })
    }
}
