package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's new-contract list shows the tenants' waiting submissions of the first kos; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class TenantContractSubmissionListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheWaitingSubmissionsOfTheKosAndOpensOne() {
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

        val list = Robolectric.buildActivity(TenantContractSubmissionListActivity::class.java,
            Intent(app, TenantContractSubmissionListActivity::class.java)).setup().get()
        stub.waitFor("the kos and its waiting tenant") {
            stub.texts(list.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Dimas Pratama")) }
        }

        list.findViewById<View>(R.id.toDetail)!!.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TenantContractSubmissionDetailActivity::class.java.name, next.component?.className)
        assertEquals(901, next.getIntExtra("extra_contract_submission_id", 0))
        assertEquals(1001, next.getIntExtra("extra_song_id", 0))
    }
}
