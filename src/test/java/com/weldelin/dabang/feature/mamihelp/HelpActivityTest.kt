package com.weldelin.dabang.feature.mamihelp

import android.content.Intent
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMamiHelpReflection
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Help centre, the MamiPay side: the help module's screen that owner pages open, with its ways to ask. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerPagesOpenTheHelpScreen() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The remote config (the stand-in's file) has loaded at the start.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var loaded = false
        RemoteConfig.loadRemoteConfig { loaded = true }
        stub.waitFor("the remote config") { loaded.takeIf { it } }

        // As the owner's settings open it (SettingClickListener 1).
        val screen = Reflection.reflect(FeatureMamiHelpReflection.MamiHelpActivityArgs())
        assertEquals(HelpActivity::class.java, screen.javaClass)
        val intent = Intent(app, screen.javaClass).putExtra("is_login_user", true).putExtra("is_login_owner", true)
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        stub.waitFor("the help screen's title and buttons") {
            stub.texts(help.window.decorView).containsAll(listOf(help.getString(R.string.feature_mamihelp_title_help_id),
                help.getString(R.string.action_contact_wa), help.getString(R.string.action_call))).takeIf { it }
        }
        // The help contacts of the stand-in bring the WhatsApp, chat and help centre rows.
        stub.waitFor("the help rows") { help.findViewById<View>(R.id.rlHelpCenterContainer)!!.takeIf { it.isShown } }
    }
}
