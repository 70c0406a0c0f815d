package com.weldelin.dabang

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.FacebookSdk
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.nio.file.Paths
import java.time.Duration

/** Starts the API stand-in (stubs/server) around a test and points the app's endpoints at it. */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"))
        val app = RuntimeEnvironment.getApplication() as com.weldelin.dabang.apps.DabangApp
        app.getSharedPreferences("server_address", Context.MODE_PRIVATE).edit()
            .putString("server_base_url", server.baseUrl).commit()
        // The Volley endpoints were computed when the app started; the app's own server switch sets them again.
        app.initServerUrl("kay")
        // Robolectric doesn't run the manifest's providers: Facebook's own provider starts its SDK in an installed app,
        // and the app's logger for its events starts on it.
        FacebookSdk.sdkInitialize(app)
        FacebookLogger.init(app)
    }

    override fun after() {
        server.stop()
        // Each test starts the app anew in this JVM, and Koin's context is global.
        stopKoin()
    }

    /** Runs the main looper until [check] gives a value; the app's network calls answer on their own threads. */
    fun <T> waitFor(what: String, timeoutMillis: Long = 20_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // The app's clock moves with the real one, so its frames (layout passes) and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The texts that the user sees in [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
