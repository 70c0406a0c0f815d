package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contact data (job 25): from the verification screen a tenant's new email is kept by the server and read back. */
@RunWith(RobolectricTestRunner::class)
class EmailEditActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newEmailIsKeptAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val session = stub.server.store.newSession(null, stub.server.store.find("users", "id", "601")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true).putString("key_login_identifier", "key_login_as_seeker").commit()
        fun verification() = Robolectric.buildActivity(VerificationAccountActivity::class.java,
            Intent(app, VerificationAccountActivity::class.java)).setup().get().also { screen ->
            // The screen loads the profile and keeps its email in the session, which the email screen shows.
            stub.waitFor<String>("the profile") { screen.viewModel.email.value }
        }
        val first = verification()
        first.binding.editEmailTextView.performClick()
        val edit = Robolectric.buildActivity(EmailEditActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        edit.binding.newEmailEditText.setText("sari.baru@example.test")
        edit.binding.saveEmailEditButton.performClick()
        stub.waitFor("the kept email") { stub.server.store.find("users", "id", "601")!!.get("email").asString.takeIf { it == "sari.baru@example.test" } }

        verification()
        val again = Robolectric.buildActivity(EmailEditActivity::class.java, Intent(app, EmailEditActivity::class.java)).setup().get()
        assertEquals("sari.baru@example.test", again.binding.emailTextView.text.toString())
    }
}
