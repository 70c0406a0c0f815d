package com.weldelin.dabang.feature.managecontract.ui.activities

import android.app.Activity
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast

/** The tenant's number on the unique-code page: its change screen starts from the number and saves the new one for that tenant. */
@RunWith(RobolectricTestRunner::class)
class OwnerChangePhoneUniqueCodeActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerChangesTheTenantsNumber() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(OwnerChangePhoneUniqueCodeActivity::class.java,
            OwnerChangePhoneUniqueCodeActivity.onNewIntent(app, "601", "081234567890")).setup().get()
        val input = stub.waitFor("the tenant's number") { stub.find(screen.window.decorView, "081234567890") } as EditText
        // The binders (ChangePhoneClickBinder): the button's and the contact link's words.
        assertTrue(stub.texts(screen.binding.phoneUniqueCodeButton).contains("Gunakan"))
        assertTrue(stub.texts(screen.binding.openContactLinkCV).contains("Ambil dari Kontak"))
        // A number that does not start with 08 is not sent: the button shows the app's message.
        input.setText("0212345678")
        screen.binding.phoneUniqueCodeButton.performClick()
        assertEquals("Format nomor HP tidak sesuai", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.server.store.records("pay/api/v2/tenant/601/phone-number").isEmpty())
        input.setText("081298765432")
        assertEquals("081298765432", input.text.toString())
        screen.binding.phoneUniqueCodeButton.performClick()
        stub.waitFor("the new number for the tenant") {
            stub.server.store.records("pay/api/v2/tenant/601/phone-number").lastOrNull()?.takeIf { "081298765432" in it.toString() }
        }
        // ChangePhoneObserver cases 2 and 3: the answer is handled and the screen hands the new number back.
        stub.waitFor("the screen to close") { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("081298765432", shadowOf(screen).resultIntent.getStringExtra("feature_manage_contract_extra_tenant_phone"))
    }
}
