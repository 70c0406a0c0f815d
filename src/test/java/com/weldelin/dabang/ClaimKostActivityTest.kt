/*
 * Checks that a claim the server refuses, with no message, leaves the owner able to send it again.
 * A canned reply with status false is stored for the claim path, the claim button is pressed, and
 * it must turn disabled at once and then enabled again.
 */
package com.weldelin.dabang

import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Claiming a kos: a refused claim without a message lets the owner send it again. */
@RunWith(RobolectricTestRunner::class)
class ClaimKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun refusedClaimCanBeSentAgain() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The reply's body has no message field, which is the case under test.
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "owner/claim")
            addProperty("http", 200)
            addProperty("body", """{"status": false}""")
        })
        val claim = Robolectric.buildActivity(ClaimKostActivity::class.java, Intent(app, ClaimKostActivity::class.java)
            .putExtra("claim_room_id", "1001").putExtra("claim_room_nama_kost", "Kos Melati Menteng")).setup().get()
        claim.claimButton.performClick()
        // The button is disabled as soon as it is clicked, before the reply arrives.
        assertFalse(claim.claimButton.isEnabled)
        // Enabled again only after the refused reply is handled; waitFor gives up if that never
        // happens.
        stub.waitFor("the button again") { claim.claimButton.takeIf { it.isEnabled } }
    }
}
