package com.weldelin.dabang

import android.content.Intent
import androidx.core.view.children
import com.google.gson.JsonObject
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings: the privacy toggles load, the password section opens folded; a wrong old password is refused on the form, the right one changes it. */
@RunWith(RobolectricTestRunner::class)
// The placeholder activity_setting layout has no scrolling page: a tall screen lays out every menu item.
@Config(qualifiers = "w360dp-h2400dp")
class SettingActivityPasswordTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantChangesThePasswordWithTheOldOne() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        val setting = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java).putExtra("is_user", true)).setup().get()
        // The privacy toggles show the server's setting.
        val privacy = stub.waitFor("the privacy toggles") { setting.binding.mainSettingRecyclerView.children.filterIsInstance<TenantPrivacyPolicyCV>().firstOrNull() }
        assertTrue(privacy.binding.generalSwitch.isChecked && !privacy.binding.personalSwitch.isChecked)
        // Its title row unfolds the card (TenantPrivacyPolicyBinder, case 0).
        privacy.binding.itemOneRow.performClick()
        assertEquals(android.view.View.VISIBLE, privacy.binding.expandView.visibility)
        assertTrue(!privacy.state.isCollapse)
        // A toggle is sent, kept by the stand-in, and its reply is read without a crash.
        privacy.binding.personalSwitch.performClick()
        stub.waitFor("the kept toggle") { stub.server.store.find("users", "id", "601")!!.getAsJsonObject("privacy_setting")
            ?.get("personal_information_status")?.asBoolean?.takeIf { it } }
        stub.waitFor("the reply read") { setting.viewModel.sendUserPrivacySettingResponse.value }

        fun form() = setting.binding.mainSettingRecyclerView.children.filterIsInstance<PasswordSettingCV>().firstOrNull()
        // The password section stays folded when the social check rebuilds it.
        stub.waitFor("the social check") { setting.viewModel.isUserAuthSocial.value }
        stub.waitFor("the folded password section") { form()?.binding?.expandView?.takeIf { it.visibility == android.view.View.GONE } }
        fun submit(old: String) {
            val form = stub.waitFor("the password form") { form() }
            listOf(form.binding.oldPasswordInputLayout to old, form.binding.newPasswordInputLayout to "rahasiaBaru9",
                form.binding.newPasswordConfirmationInputLayout to "rahasiaBaru9").forEach { (f, t) -> f.binding.passwordEditText.setText(t) }
            stub.waitFor("the button") { form.binding.updatePasswordButton.takeIf { it.isEnabled } }.performClick()
        }

        submit("salah1234")
        val error = stub.waitFor("the refusal") {
            form()?.binding?.oldPasswordInputLayout?.binding?.inputErrorTextView?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Password lama tidak valid", error)

        submit("rahasia601")
        val next = stub.waitFor("the logout") { shadowOf(setting).nextStartedActivity }
        assertTrue(next.getBooleanExtra(SettingActivity.KEY_CHANGE_PASSWORD, false))
        val md5 = java.security.MessageDigest.getInstance("MD5").digest("rahasiaBaru9".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(md5, stub.server.store.find("users", "id", "601")!!.get("password_md5").asString)
    }
}

/** Settings: a privacy toggle that the server refuses shows the error. Its own class: the app's session (DormeLorSession) keeps
 *  reading the first test's preferences for the rest of the JVM, so a second test here would not be signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SettingActivityPrivacyErrorTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun refusedPrivacyToggleShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        val setting = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java).putExtra("is_user", true)).setup().get()
        val privacy = stub.waitFor("the privacy toggles") { setting.binding.mainSettingRecyclerView.children.filterIsInstance<TenantPrivacyPolicyCV>().firstOrNull() }
        privacy.binding.itemOneRow.performClick()
        // The server fails the toggle (an HTTP error, no body the app reads).
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "user/privacy-setting")
            addProperty("http", 500)
            addProperty("body", "")
        })
        privacy.binding.personalSwitch.performClick()
        val expected = StatusNetwork.getErrorMessageBasedOnStatusCode(500)
        stub.waitFor("the error shown") { setting.viewModel.message.value?.takeIf { it == expected } }
    }
}
