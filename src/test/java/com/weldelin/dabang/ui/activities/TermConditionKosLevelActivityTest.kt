/*
 * Opens the kos level terms screen as an owner, with the terms HTML and room id 1001 in its
 * intent. It ticks the agreement and taps upgrade. It then checks that the stub store marks kos
 * 1001 as approved and that the screen finishes with UPGRADE_REQUEST_CODE as its result code.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #62: the owner agrees to the kos level terms and upgrades the kos; the kos keeps the approval. */
@RunWith(RobolectricTestRunner::class)
class TermConditionKosLevelActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun upgradeIsKeptOnTheKos() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // room_id is passed as a string, matching the "_id" the kos is looked up by after the
        // upgrade.
        val intent = Intent(app, TermConditionKosLevelActivity::class.java)
            .putExtra(TermConditionKosLevelActivity.EXTRA_TEXT_TERM_CONDITION_LEVEL_KOS, "<p>Syarat level kos</p>")
            .putExtra("room_id", "1001")
        val screen = Robolectric.buildActivity(TermConditionKosLevelActivity::class.java, intent).setup().get()
        screen.findViewById<CheckBox>(R.id.agreementCheckBox)!!.performClick()
        screen.findViewById<View>(R.id.upgradeTextView)!!.performClick()
        // The store is read only after the screen is finishing, so the upgrade call has returned
        // before the assertions.
        stub.waitFor("the upgraded kos") { screen.isFinishing.takeIf { it } }
        assertEquals("approved", stub.server.store.find("kos", "_id", "1001")!!.get("kos_level_status").asString)
        // The expected result code is the request-code constant, not RESULT_OK.
        assertEquals(TermConditionKosLevelActivity.UPGRADE_REQUEST_CODE, shadowOf(screen).resultCode)
    }
}
