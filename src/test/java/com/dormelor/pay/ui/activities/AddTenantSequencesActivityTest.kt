package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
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

/** Adding a tenant by a link: the owner picks a kos and the form's settings; the kos's invite link keeps them. */
@RunWith(RobolectricTestRunner::class)
class AddTenantSequencesActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSharesTheKosLink() {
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

        val wizard = Robolectric.buildActivity(AddTenantSequencesActivity::class.java,
            Intent(app, AddTenantSequencesActivity::class.java)).setup().get()
        stub.waitFor("the methods") { wizard.findViewById<View>(R.id.cardOptionFillByTenant)?.takeIf { it.isShown } }.performClick()
        click(stub.waitFor("the owner's kos") { find(wizard.window.decorView, "Kos Melati Menteng") })
        stub.waitFor("the kos's last settings") { wizard.viewModel.detailLinkResponse.value }
        wizard.findViewById<CompoundButton>(R.id.addTenantFormSettingsPhotoSwitch)!!.isChecked = true
        click(wizard.findViewById(R.id.addTenantFormSettingsButton)!!)
        stub.waitFor("the share page") { wizard.viewModel.currentPage.value?.takeIf { it == 3 } }

        val link = stub.server.store.find("dbet_links", "room_id", "1001")!!
        assertEquals(1, link.get("is_required_identity").asInt)
        click(wizard.findViewById(R.id.addTenantShareLinkButton)!!)
        val shared = shadowOf(wizard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/" + link.get("code").asString))
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The view or its nearest parent that takes clicks, else the first of its children that does. */
    private fun click(view: View) {
        val children = generateSequence(listOf(view)) { level ->
            level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten()
        (generateSequence(view) { it.parent as? View } + children).first { it.hasOnClickListeners() }.performClick()
    }
}
