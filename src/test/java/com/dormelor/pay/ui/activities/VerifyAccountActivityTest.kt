/*
 * Signs in the owner, builds `VerifyAccountActivity`, and polls until the title reads "Verifikasi
 * Diproses". It then requires the OK button to have a click listener.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MamiPay account check (AccountFragment's verify step): it asks the server and shows the owner's state. */
@RunWith(RobolectricTestRunner::class)
class VerifyAccountActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSeesTheVerificationInProcess() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(VerifyAccountActivity::class.java).setup().get()
        // Any other title gives null through `takeIf`, so only that exact text ends the wait.
        stub.waitFor("the owner's verification state") {
            screen.binding.verifyAccTitleTextView.text.toString().takeIf { it == "Verifikasi Diproses" }
        }
        assertEquals(true, screen.binding.okButton.hasOnClickListeners())
    }
}
