/*
 * Two Robolectric tests drive the owner's dashboard against the stubbed server of StubServerRule:
 * one logs out from the profile tab, the other renames the owner through the edit-profile form.
 * Each signs in the owner found in the stub store, loads remote config, builds
 * DashboardOwnerActivity and opens the profile tab. The UI then fills asynchronously, so every
 * lookup goes through stub.waitFor with a block that returns null until the view or value is
 * ready. Activities the app starts do not run on their own: the tests take their intents from the
 * shadow, build them by hand and feed results back.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner logout: "Keluar" on the owner's profile tab, confirmed, ends the session (and forgets the remembered password) and opens the visitor's home. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileFragmentTest {

    /**
     * The annotation targets the getter because JUnit reads rules from public fields or methods,
     * and a Kotlin property's backing field is private.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerLogsOut() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // The !! fails the test at once if the stub store holds no user with the owner role.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        // A password remembered at the owner's login.
        DabangApp.sessionManager.setOwnerPassword("rahasia501")
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        // Switches the dashboard to its profile tab, which attaches OwnerProfileFragment.
        dashboard.findViewById<View>(R.id.profileOwnerTextView)!!.performClick()
        // The block stays null until the fragment's view exists and the logout row has its click
        // listener, so the click is never made on a row that would ignore it.
        stub.waitFor("the profile tab") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerProfileFragment>().firstOrNull()?.view
                ?.findViewById<View>(R.id.logoutTextView)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        // The logout dialog is reached through the static AuthService.logoutDialog, and its
        // window's decor view is searched for the button.
        val dialog = stub.waitFor("the logout dialog") { AuthService.logoutDialog?.dialog?.window?.decorView }
        var button = stub.waitFor("its Keluar button") { find(dialog, "Keluar") }
        // The matching text may sit inside the clickable view, so this climbs to the nearest
        // ancestor that holds a listener.
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()

        val next = stub.waitFor("the visitor's home") {
            // Drains the started-activity queue until it is empty and keeps the first MainActivity
            // start, skipping any other activity launched on the way.
            generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        assertFalse(DormeLorSession.isLoggedInOwner)
        // Logout must also clear the stored owner password, read back here as an empty string.
        assertEquals("the remembered password is gone", "", DabangApp.sessionManager.getOwnerPassword())
        // The stub server drops the session on logout, so its sessions collection ends empty.
        assertTrue("the server ended the session", stub.server.store.collection("sessions").isEmpty())
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The "Masuk" text appears only in the logged-out home, so finding it confirms the visitor
        // state.
        stub.waitFor("the visitor's Masuk tab") { stub.texts(home.window.decorView).contains("Masuk").takeIf { it } }
    }

    /**
     * Depth-first search in child order, returning the first TextView whose whole text equals the
     * given string, or null if there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

/** Owner profile: a name saved on the edit form reads back on the profile tab once the form closes (a class of its own: one app start per JVM). */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileNameTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun editedNameReadsBackOnTheTab() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        // Waits for the dashboard's loaded profile so that the tab has a name to show when it
        // opens.
        stub.waitFor("the owner's profile") { dashboard.viewModel.profileResponse.value }
        dashboard.findViewById<View>(R.id.profileOwnerTextView)!!.performClick()
        // Polls until the tab's name field shows the seeded owner name, then returns the fragment
        // itself.
        val tab = stub.waitFor("the owner's name on the tab") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerProfileFragment>().firstOrNull()
                ?.takeIf { it.view?.findViewById<TextView>(R.id.nameTextView)?.text?.toString() == "Budi Santoso" }
        }
        tab.binding.personalInformationView.performClick()
        // The form is opened for a result, so its intent is taken from the for-result queue and
        // reused later in receiveResult.
        val toForm = stub.waitFor("the edit form") { shadowOf(dashboard).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java, toForm).setup().get()
        // The name field is filled asynchronously, so the new text is typed only after the seeded
        // name appears.
        val name = stub.waitFor("the form's name") { form.binding.nameEditText.takeIf { it.text.toString() == "Budi Santoso" } }
        name.performClick()
        name.setText("Budi Baru")
        form.binding.saveNameButton.performClick()
        // Polls the same record that find returned, so this passes once the save has changed that
        // record in the store.
        stub.waitFor("the name kept") { owner.get("name").asString.takeIf { it == "Budi Baru" } }
        // The form hands back the profile of the server's reply, once the app has read that reply.
        stub.waitFor("the saved profile on the form") { form.viewModel.savedOwnerProfileModel?.name?.takeIf { it == "Budi Baru" } }

        // Back on a device ends in the form's finish(), which hands the saved profile back.
        form.finish()
        // Robolectric does not deliver results by itself, so the form's code and intent are handed
        // to the dashboard's result callback here.
        shadowOf(dashboard).receiveResult(toForm, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        stub.waitFor("the new name on the tab") { tab.binding.nameTextView.text.toString().takeIf { it == "Budi Baru" } }
    }
}
