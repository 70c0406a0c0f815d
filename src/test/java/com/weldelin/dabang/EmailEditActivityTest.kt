package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.views.BottomMessageView
import com.weldelin.dabang.views.BottomConditionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contact data: from the verification screen a tenant's new email is kept by the server and read back;
 * another identity type, once a card photo is taken, asks first, and declining keeps e-KTP. */
@RunWith(RobolectricTestRunner::class)
class EmailEditActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newEmailIsKeptAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val session = stub.signIn(stub.server.store.find("users", "id", "601")!!)
        fun verification() = Robolectric.buildActivity(VerificationAccountActivity::class.java,
            Intent(app, VerificationAccountActivity::class.java)).setup().get().also { screen ->
            // The screen loads the profile and keeps its email in the session, which the email screen shows.
            stub.waitFor<String>("the profile") { screen.viewModel.email.value }
        }
        val first = verification()
        first.viewModel.photoIdCardPath = "card.jpg"
        first.binding.simRadioButton.performClick()
        val ask = first.supportFragmentManager.fragments.filterIsInstance<BottomConditionView>().single()
        assertEquals("Ubah data identitas?", ask.binding.titleConditionTextView.text.toString())
        ask.binding.conditionNoTextView.performClick()
        assertTrue(first.binding.eKtpRadioButton.isChecked)
        first.binding.editEmailTextView.performClick()
        val editIntent = shadowOf(first).nextStartedActivity
        val edit = Robolectric.buildActivity(EmailEditActivity::class.java, editIntent).setup().get()
        assertEquals("Simpan Email", edit.binding.saveEmailEditButton.text.toString())
        edit.binding.newEmailEditText.setText("sari.baru@example.test")
        edit.binding.saveEmailEditButton.performClick()
        stub.waitFor("the kept email") { stub.server.store.find("users", "id", "601")!!.get("email").asString.takeIf { it == "sari.baru@example.test" } }
        // Closing the "verify now" message returns OK with refresh_user_profile; the account screen then reloads.
        val sent = stub.waitFor("the message") { edit.supportFragmentManager.fragments.filterIsInstance<BottomMessageView>().singleOrNull() }
        sent.binding.verificationOkTextVIew.performClick()
        assertTrue(edit.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("refresh_user_profile", shadowOf(edit).resultIntent.getStringExtra("refresh_user_profile"))
        shadowOf(first).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        stub.waitFor("the reloaded email") { (app as com.weldelin.dabang.apps.DabangApp).getSessionManager().emailRegister.takeIf { it == "sari.baru@example.test" } }

        val again = Robolectric.buildActivity(EmailEditActivity::class.java, Intent(app, EmailEditActivity::class.java)).setup().get()
        assertEquals("sari.baru@example.test", again.binding.emailTextView.text.toString())
    }
}
