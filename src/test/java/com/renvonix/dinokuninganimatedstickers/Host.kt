package com.renvonix.dinokuninganimatedstickers

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.time.Duration

/** The content server stand-in's port, where R.string.serverUrls and apiBaseUrl point */
const val PORT = 8099

/**
 * Runs the main looper, its clock keeping pace with real time, until [done] holds: Volley, Glide
 * and OkHttp answer on their own threads
 */
fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
    // Takes the wall clock, so the time limit counts real time, not looper time.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moves the looper's clock forward so posted callbacks and timers run, then sleeps so
        // background threads can answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Runs [block] with the content server stand-in up */
fun <T> withServer(block: () -> T): T {
    val server = ContentServer.start(PORT)
    try {
        return block()
    } finally {
        server.stop()
    }
}
