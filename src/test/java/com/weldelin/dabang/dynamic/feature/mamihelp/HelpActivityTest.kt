package com.weldelin.dabang.dynamic.feature.mamihelp

import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Help centre: the login screen's help link opens the help module's screen with its ways to ask and complain. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheWaysToAskForHelp() {
        // The help numbers come with the remote config (the stand-in's file).
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val login = Robolectric.buildActivity(LoginTenantActivity::class.java).setup().get()
        // As the login screen's help link does (LoginTenantCallback 7).
        DynamicDeliveryLoader().setContext(login).setFeatureName("dynamic_feature_mamihelp").apply {
            className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
        }.setExtras(mapOf("is_login_user" to false, "is_login_owner" to false)).openActivity()
        val intent = stub.waitFor("the help screen") { shadowOf(login).nextStartedActivity }
        assertEquals(HelpActivity::class.java.name, intent.component!!.className)
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        stub.waitFor("the help rows") {
            stub.texts(help.window.decorView).containsAll(listOf(help.getString(com.weldelin.dabang.R.string.action_contact_wa),
                help.getString(com.weldelin.dabang.R.string.title_chat), help.getString(com.weldelin.dabang.R.string.help_center),
                // The title and labels, and the complaint numbers of the remote config (the app's in local form).
                help.getString(com.weldelin.dabang.R.string.title_mami_help), help.getString(com.weldelin.dabang.R.string.title_ask_need_help),
                help.getString(com.weldelin.dabang.R.string.title_consumer_complaint), "6280000000003", "080000000001")).takeIf { it }
        }
    }
}
