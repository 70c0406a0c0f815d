package com.weldelin.dabang

import android.content.Intent
import android.widget.Spinner
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/**
 * Developer tools: the server-option screen, opened by the class name that the app's debug error handler starts,
 * points the next request (the device registration) at the server chosen in its list.
 */
@RunWith(RobolectricTestRunner::class)
class ServerOptionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chosenServerTakesTheNextRequest() {
        // The server names come from remote config, which the splash has fetched and activated before.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val opened = Intent().setClassName(app, "com.weldelin.dabang.dev.ServerOptionActivity")
        val target = app.packageManager.resolveActivity(opened, 0)!!.activityInfo.targetActivity
        assertEquals(ServerOptionActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(ServerOptionActivity::class.java, opened).setup().get()

        for (id in listOf(R.id.selectServerSpinner, R.id.selectServerMamiPaySpinner)) {
            val spinner = stub.waitFor("the server list") { activity.requireViewById<Spinner>(id).takeIf { it.adapter != null } }
            spinner.setSelection(1)
        }
        val button = activity.requireViewById<android.widget.Button>(R.id.actionServerButton)
        assertEquals("Simpan", button.text.toString())
        button.performClick()

        val path = ListURLs.BASE_URL.removePrefix(stub.server.baseUrl).trimStart('/') + "/" + ListURLs.AUTH_DEVICE_REGISTER
        assertTrue(path, path.startsWith("beta/"))
        stub.waitFor("the registration on the chosen server") { stub.server.store.records(path).lastOrNull() }
    }

    @Test
    fun tapBeforeTheServerListKeepsTheSession() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val activity = Robolectric.buildActivity(ServerOptionActivity::class.java).setup().get()
        // The lists fill half a second after the remote config has come; the user taps "Simpan" before that.
        assertEquals(null, activity.requireViewById<Spinner>(R.id.selectServerSpinner).selectedItem)
        activity.requireViewById<android.widget.Button>(R.id.actionServerButton).performClick()
        assertTrue(com.weldelin.dabang.apps.DabangApp.sessionManager.isLogin)
    }
}
