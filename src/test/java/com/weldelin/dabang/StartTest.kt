package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.gson.JsonObject
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.nio.file.Paths

/**
 * The start: DabangApp and SplashActivity against the local API stand-in (stubs/server). The splash registers the
 * device, refreshes the session and opens the first screen: MainActivity with the explore tab for a visitor, the
 * owner dashboard for an owner session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DabangApp::class)
abstract class StartTest {

    @get:Rule
    val stub = StubServerRule()

    protected val server: StubServer
        get() = stub.server

    protected val app: DabangApp
        get() = RuntimeEnvironment.getApplication() as DabangApp

    protected val prefs
        get() = app.getSharedPreferences("git_stories", Context.MODE_PRIVATE)

    @Before
    fun prepareDevice() {
        // The remote config stand-in answers a fetch from this file (values as the console would give them).
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // There is no Google push service here: the device keeps the token that it would have been given.
        prefs.edit().putString("key_notif_token", PUSH_TOKEN).commit()
    }

    /** Starts the splash and waits for the screen that it opens. */
    protected fun startSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return stub.waitFor("the splash to open the first screen") { shadowOf(splash).nextStartedActivity }
    }

    protected companion object {
        const val DEVICE_ID = "start-test-device"
        const val PUSH_TOKEN = "start-test-push-token"
    }
}

/** The visitor's start, in a JVM of its own (each start begins with a fresh app); a phone-high screen shows the kos under
 * the owner sign-up card. */
@Config(qualifiers = "h740dp")
class VisitorStartTest : StartTest() {

    @Test
    fun visitorReachesTheExploreTab() {
        val next = startSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val device = server.store.find("devices", "identifier", DEVICE_ID)
        assertTrue("the splash registers the device", device != null)
        assertEquals("and sends its push token", PUSH_TOKEN, device!!.get("app_notif_token")?.asString)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val kosTitles = server.store.collection("kos").map { it.get("room-title").asString }
        // The kos cards (photo on top) sit below the fold: the list scrolls down to them.
        stub.waitFor("a kos of the stand-in on the explore tab") {
            main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mainRecyclerView)?.scrollBy(0, 100)
            stub.texts(main.window.decorView).any { text -> kosTitles.any { text.contains(it) } }.takeIf { it }
        }
    }
}

/** An owner's start, in a JVM of its own. */
class OwnerStartTest : StartTest() {

    @Test
    fun ownerSessionReachesTheOwnerDashboard() {
        val owner = server.store.find("users", "role", "owner")!!
        // An owner who logged in on this device earlier: the server knows the device, the app keeps the session.
        server.store.add("devices", JsonObject().apply {
            addProperty("identifier", DEVICE_ID)
            addProperty("device_token", server.store.newToken())
            add("user_id", owner.get("id"))
            addProperty("login_status", "login")
        })
        val session = server.store.newSession(server.store.find("devices", "identifier", DEVICE_ID), owner)
        prefs.edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .putString("key_owner_name", owner.get("name").asString)
            .commit()

        val next = startSplash()
        assertEquals(DashboardOwnerActivity::class.java.name, next.component?.className)
        assertEquals("the owner's device keeps its push token", PUSH_TOKEN,
            server.store.find("devices", "identifier", DEVICE_ID)?.get("app_notif_token")?.asString)

        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java, next).setup().get()
        val name = owner.get("name").asString
        stub.waitFor("the owner's name on the dashboard") {
            stub.texts(dashboard.window.decorView).any { it.contains(name) }.takeIf { it }
        }
    }
}
