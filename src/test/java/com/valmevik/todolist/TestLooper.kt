package com.valmevik.todolist

import android.os.Looper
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
