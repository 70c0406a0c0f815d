/*
 * Runs the tenant information form in Robolectric and checks that its save button follows the
 * typed values. The button starts off, stays off with a name and a four-digit phone, and turns on
 * once the phone has twelve digits.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The invite's "Informasi Penyewa" page: TenantFormValidator checks the name and phone as they are typed. */
@RunWith(RobolectricTestRunner::class)
class TenantInformationFormValidationTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun typedNameAndPhoneEnableSave() {
        // The !! makes the test fail at once if the stub store holds no user with the tenant role.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val info = Robolectric.buildActivity(TenantInformationFormActivity::class.java,
            TenantInformationFormActivity.onNewIntent(RuntimeEnvironment.getApplication())).setup().get()
        // A freshly set-up form has nothing typed yet, so save must start disabled.
        assertFalse(info.binding.saveDataButtonView.isEnabled)

        info.binding.inputFullNameView.setMainInputValue("Dewi Anggraini")
        info.binding.inputPhoneNumberView.setMainInputValue("0812")
        // The name alone is not enough: "0812" keeps save off, so the phone value itself is part
        // of the check.
        assertFalse(info.binding.saveDataButtonView.isEnabled)
        info.binding.inputPhoneNumberView.setMainInputValue("081200000603")
        assertTrue(info.binding.saveDataButtonView.isEnabled)
    }
}
