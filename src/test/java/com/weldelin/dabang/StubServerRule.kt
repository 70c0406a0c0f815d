package com.weldelin.dabang

import android.content.Context
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.nio.file.Paths

/** Starts the API stand-in (stubs/server) around a test and points the app's endpoints at it. */
class StubServerRule : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"))
        val app = RuntimeEnvironment.getApplication() as com.weldelin.dabang.apps.DabangApp
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("server_base_url", server.baseUrl).commit()
        // The Volley endpoints were computed when the app started; the app's own server switch sets them again.
        app.initServerUrl("kay")
    }

    override fun after() {
        server.stop()
        // Each test starts the app anew in this JVM, and Koin's context is global.
        stopKoin()
    }
}
