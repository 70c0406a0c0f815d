package com.weldelin.dabang

import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.feature.tenant.background.checker.models.PrivacySettingModel
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings, the password form and the privacy toggles on their own (SettingActivityPasswordTest starts the
 *  screen against its stand-in, once per class). */
@RunWith(RobolectricTestRunner::class)
class SettingActivityPasswordFormTest {

    @get:Rule
    val stub = StubServerRule()

    private fun screen() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    @Test
    fun newPasswordCorrectedAfterItsConfirmationEnablesTheButton() {
        val form = PasswordSettingCV(screen()).apply { bind { } }
        listOf(form.binding.oldPasswordInputLayout to "rahasia601", form.binding.newPasswordInputLayout to "rahasiaBaru9",
            form.binding.newPasswordConfirmationInputLayout to "rahasiaBaru9").forEach { (f, t) -> f.binding.passwordEditText.setText(t) }
        // A mistyped new password is fixed after the confirmation is in: the button follows the fixed one.
        form.binding.newPasswordInputLayout.binding.passwordEditText.setText("rahasiaBaru")
        form.binding.newPasswordInputLayout.binding.passwordEditText.setText("rahasiaBaru9")
        assertTrue(form.binding.updatePasswordButton.isEnabled)
    }

    @Test
    fun privacyRowBoundAgainSendsNoToggle() {
        val toggles = mutableListOf<Boolean>()
        val privacy = TenantPrivacyPolicyCV(screen()).apply {
            bind { privacySettingModel = PrivacySettingModel(true, false, false, false); personalInformationSwitchListener = { toggles += it } }
        }
        // A newer setting moves the switch; only a tap is sent to the server.
        privacy.bind { privacySettingModel = PrivacySettingModel(true, true, false, false) }
        assertTrue(privacy.binding.personalSwitch.isChecked)
        assertEquals(emptyList<Boolean>(), toggles)
    }
}
