package com.weldelin.dabang.ui.activities

import android.content.Context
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
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()

        val intent = Intent(app, TermConditionKosLevelActivity::class.java)
            .putExtra(TermConditionKosLevelActivity.EXTRA_TEXT_TERM_CONDITION_LEVEL_KOS, "<p>Syarat level kos</p>")
            .putExtra("room_id", "1001")
        val screen = Robolectric.buildActivity(TermConditionKosLevelActivity::class.java, intent).setup().get()
        screen.findViewById<CheckBox>(R.id.agreementCheckBox)!!.performClick()
        screen.findViewById<View>(R.id.upgradeTextView)!!.performClick()
        stub.waitFor("the upgraded kos") { screen.isFinishing.takeIf { it } }
        assertEquals("approved", stub.server.store.find("kos", "_id", "1001")!!.get("kos_level_status").asString)
        assertEquals(TermConditionKosLevelActivity.UPGRADE_REQUEST_CODE, shadowOf(screen).resultCode)
    }
}
