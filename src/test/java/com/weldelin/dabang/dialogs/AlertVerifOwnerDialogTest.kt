/*
 * Opens the dashboard for an owner who is not verified and waits until the phone verification
 * dialog is resumed among its fragments. It then checks that EventBus holds the dialog as a
 * subscriber.
 */
package com.weldelin.dabang.dialogs

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An unverified owner's dashboard shows the phone verification dialog, which registers itself with EventBus
 * in onStart without the base dialog having registered it first (EventBusException).
 */
@RunWith(RobolectricTestRunner::class)
class AlertVerifOwnerDialogTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun unverifiedOwnerSeesVerificationDialog() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        // Clearing is_verify on the seed owner before sign-in makes the dashboard show the dialog.
        owner.addProperty("is_verify", false)
        stub.signIn(owner)
        stub.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().visible().get()
        val dialog = stub.waitFor("the verification dialog") {
            // isResumed means onStart has run, so the dialog's EventBus registration has happened
            // before the assertion.
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertVerifOwnerDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        assertTrue(EventBus.getDefault().isRegistered(dialog))
    }
}
