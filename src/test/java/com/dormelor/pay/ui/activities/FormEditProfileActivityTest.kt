package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Owner profile (job 48): the owner's personal data show the server's profile; a new name is kept. */
@RunWith(RobolectricTestRunner::class)
class FormEditProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerChangesTheName() {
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
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java,
            Intent(app, FormEditProfileActivity::class.java)).setup().get()
        val name = stub.waitFor("the owner's name") { form.binding.nameEditText.takeIf { it.text.toString() == "Budi Santoso" } }
        name.performClick()
        name.setText("Budi Santoso Wijaya")
        form.binding.saveNameButton.performClick()

        stub.waitFor("the new name") { owner.get("name").asString.takeIf { it == "Budi Santoso Wijaya" } }
        assertEquals("Budi Santoso Wijaya", form.binding.nameEditText.text.toString())
    }
}
