/*
 * Drives the privacy-policy consent flow against the stub server. Remote config is loaded and a
 * tenant signed in, and MainActivity is started. The TermAndConditionActivity that MainActivity
 * launches is then built from that same intent. The box is ticked and the button pressed, and the
 * kept agreement and the screen's result are checked. A second, separate screen is then closed
 * from its toolbar.
 */
package com.weldelin.dabang.ui.activities

import android.widget.CheckBox
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Consent: the home screen asks a tenant who never agreed; the agreement is kept and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class TermAndConditionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantAgreesToThePrivacyPolicy() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        // The callback only flips the flag; the home screen is built after the wait below sees it
        // set.
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val terms = Robolectric.buildActivity(TermAndConditionActivity::class.java, stub.waitFor("the terms") {
            // MainActivity may start several activities, so the sequence drains its started
            // intents until it reaches the terms screen's one; waitFor retries while none has
            // appeared.
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == TermAndConditionActivity::class.java.name }
        }).setup().get()
        val group = terms.binding.tncButtonGroup
        // Ticks the first CheckBox among the group's touchable views before the button is pressed.
        group.checkBoxCV.touchables.filterIsInstance<CheckBox>().first().performClick()
        group.buttonCV.performClick()

        stub.waitFor("the screen to close") { terms.isFinishing.takeIf { it } }
        // single() also fails when more than one agreement was stored, so this checks that exactly
        // one is kept.
        assertEquals("tenant_privacy_policy", stub.server.store.collection("agreements").single().get("type").asString)
        // TermAndConditionBinder: the kept agreement's time gives the caller RESULT_OK, and the
        // toolbar's close (ActionRunner2 case 20) finishes the screen.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(terms).resultCode)
        // Built without an intent, this fresh screen tests the toolbar's close on its own.
        val again = Robolectric.buildActivity(TermAndConditionActivity::class.java).setup().get()
        again.binding.termConditionToolbar.binding.closeIcon.performClick()
        assertTrue(again.isFinishing)
    }
}
