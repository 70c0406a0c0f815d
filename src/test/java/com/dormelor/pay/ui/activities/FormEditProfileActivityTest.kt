package com.dormelor.pay.ui.activities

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
        stub.signIn(owner)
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
