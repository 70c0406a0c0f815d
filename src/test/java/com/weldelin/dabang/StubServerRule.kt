package com.weldelin.dabang

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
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
        // Robolectric's credential service (Android 14's) answers nothing: without it, Credential Manager takes the
        // provider that the manifest names, as on a device before Android 14 (the Google accounts' stand-in in stubs/).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    override fun after() {
        server.stop()
        // Each test starts the app anew in this JVM, and Koin's context is global.
        stopKoin()
    }

    /** Loads the stand-in's remote config, as the splash fetches it before any screen (the chat's application id is in it). */
    fun loadRemoteConfig() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
    }

    /** Signs [user] in as the app keeps a login: a new session of the stand-in's, with the device token, in the app's
     *  preferences (an owner's also names the owner). Gives the session. */
    fun signIn(user: JsonObject): JsonObject {
        val session = server.store.newSession(null, user)
        val owner = user.get("role").asString == "owner"
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", if (owner) "key_login_as_owner" else "key_login_as_seeker")
        if (owner) prefs.putInt("key_owner_id", user.get("id").asInt)
        prefs.commit()
        return session
    }

    /** Runs the main looper until [check] gives a value (a minute at most: a loaded machine answers slowly); the app's network calls answer on their own threads. */
    fun <T> waitFor(what: String, timeoutMillis: Long = 60_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // The app's clock moves with the real one, so its frames (layout passes) and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The shown text view in [view] that reads [text]. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps [view] as a finger would: the nearest of it and its parents that listens for a click. */
    fun click(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The texts that the user sees in [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
