package com.weldelin.dabang.ui.activities.roomowner

import android.content.Context
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #41: the owner sees the tenants who wait for a room of the owner's kos. */
@RunWith(RobolectricTestRunner::class)
class TenantsWaitingListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTenantsWaitingForARoom() {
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
        stub.server.store.add("waiting_lists", JsonParser.parseString("""{"kos_id": 1001, "user_id": 601,
            "start_date": "2027-01-05", "formatted_duration": "3 Bulan", "created_at": "2026-12-01 09:00:00"}""").asJsonObject)
        // A tenant waiting for another owner's kos is not shown.
        stub.server.store.add("waiting_lists", JsonParser.parseString("""{"kos_id": 1002, "user_id": 501}""").asJsonObject)

        val screen = Robolectric.buildActivity(TenantsWaitingListActivity::class.java,
            TenantsWaitingListActivity.newIntent(app)).setup().get()
        stub.waitFor("the waiting tenant") {
            stub.texts(screen.window.decorView).takeIf { texts -> texts.any { "Sari Wulandari" in it } }
        }.let { texts -> org.junit.Assert.assertTrue(texts.none { "Budi Santoso" in it }) }
    }
}
