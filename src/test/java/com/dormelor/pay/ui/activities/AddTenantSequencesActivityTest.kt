package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Adding a tenant by a link: the owner picks a kos and the form's settings; the kos's invite link keeps them, and the share page shows the message with the link and sends it. */
@RunWith(RobolectricTestRunner::class)
class AddTenantSequencesActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSharesTheKosLink() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val wizard = Robolectric.buildActivity(AddTenantSequencesActivity::class.java,
            Intent(app, AddTenantSequencesActivity::class.java)).setup().get()
        stub.waitFor("the methods") { wizard.findViewById<View>(R.id.cardOptionFillByTenant)?.takeIf { it.isShown } }.performClick()
        click(stub.waitFor("the owner's kos") { stub.find(wizard.window.decorView, "Kos Melati Menteng") })
        stub.waitFor("the kos's last settings") { wizard.viewModel.detailLinkResponse.value }
        wizard.findViewById<CompoundButton>(R.id.addTenantFormSettingsPhotoSwitch)!!.isChecked = true
        // The due-date picker shows once a due date is asked for; the 5th is picked.
        val picker = wizard.findViewById<View>(R.id.addTenantSpinnerContainer)!!
        assertEquals(false, picker.isShown)
        wizard.findViewById<CompoundButton>(R.id.addTenantFormSettingsDateSwitch)!!.isChecked = true
        assertTrue(picker.isShown)
        wizard.findViewById<Spinner>(R.id.addTenantFormSettingsChooseDateSpinner)!!.setSelection(4)
        ShadowLooper.idleMainLooper()
        click(wizard.findViewById(R.id.addTenantFormSettingsButton)!!)
        stub.waitFor("the share page") { wizard.viewModel.currentPage.value?.takeIf { it == 3 } }

        val link = stub.server.store.find("dbet_links", "room_id", "1001")!!
        assertEquals(1, link.get("is_required_identity").asInt)
        assertEquals(1, link.get("is_required_due_date").asInt)
        assertEquals(5, link.get("due_date").asInt)
        // The page shows the message to send, with the kos's link.
        assertTrue(wizard.findViewById<TextView>(R.id.addTenantShareLinkTextSample)!!.text.endsWith("/" + link.get("code").asString + "\""))
        click(wizard.findViewById(R.id.addTenantShareLinkButton)!!)
        val shared = shadowOf(wizard).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/" + link.get("code").asString))
        // Once the link is sent, back leaves the wizard rather than going to the settings page.
        wizard.onBackPressed()
        assertTrue(wizard.isFinishing)
    }

    /** The view or its nearest parent that takes clicks, else the first of its children that does. */
    private fun click(view: View) {
        val children = generateSequence(listOf(view)) { level ->
            level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten()
        (generateSequence(view) { it.parent as? View } + children).first { it.hasOnClickListeners() }.performClick()
    }
}
