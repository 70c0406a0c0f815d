/*
 * Signs in as an owner, sets the session flag that asks for email verification, opens the owner
 * dashboard and checks that it shows the verification sheet with the owner's email filled in. A
 * click on the sheet's button has to send that email to the verification endpoint and clear the
 * flag in the session manager.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.views.BottomEmailVerificationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #4 (owner sign-up): after the sign-up's code, the dashboard asks once for the owner's email verification; the
 * sheet's button sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerEmailVerificationTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun signedUpOwnerSendsEmailVerification() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // What RegisterUserOtpActivity.saveOwnerSession leaves for the dashboard.
        app.getSessionManager().setIsNeedOwnerEmailVerification(true)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        // Polls the dashboard's fragment manager until a fragment with this tag exists and casts
        // to the sheet type.
        val sheet = stub.waitFor("the email sheet") {
            dashboard.supportFragmentManager.findFragmentByTag("BottomEmailVerificationView") as? BottomEmailVerificationView
        }
        // The field and button are looked up in the sheet's dialog, which holds the sheet's views,
        // not in the activity.
        val dialog = sheet.dialog!!
        assertEquals("owner@example.test", dialog.findViewById<EditText>(R.id.emailEditText)!!.text.toString())
        dialog.findViewById<View>(R.id.emailVerificationButton)!!.performClick()

        // The request is read back from the store's records for that path, together with its JSON
        // body.
        val sent = stub.waitFor("the verification request") {
            stub.server.store.records("kay/api/v2/owner/email/verification").firstOrNull()
        }
        assertEquals("owner@example.test", sent.getAsJsonObject("body").get("email").asString)
        // With the flag now false, the session no longer asks for the sheet.
        assertFalse(app.getSessionManager().getIsNeedOwnerEmailVerification())
    }
}
