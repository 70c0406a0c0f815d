package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.JsonParser
import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Link a contract: the contract's code finds it, its phone shows masked, the SMS code links it. */
@RunWith(RobolectricTestRunner::class)
class CodeVerificationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun codeOfAContractLeadsToItsPhone() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // A contract that an owner made for a tenant's other number, not yet linked to an account.
        stub.server.store.add("contracts", JsonParser.parseString(
            """{"id": 802, "room_id": 1001, "tenant_name": "Sari", "tenant_phone_number": "081200000602",
               "status": "active", "is_claim": false, "code": "KTR802"}""").asJsonObject)
        val screen = Robolectric.buildActivity(CodeVerificationActivity::class.java,
            Intent(app, CodeVerificationActivity::class.java)).setup().get()
        // A code that no contract has: the server's reason shows, not the generic error, and the page stays.
        screen.onCodeChange("KTR999")
        screen.binding.sendCv.performClick()
        stub.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Kode kontrak tidak ditemukan" } }
        assertEquals(false, StatusNetwork.MESSAGE_DEFAULT in stub.texts(screen.window.decorView))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        screen.onCodeChange("KTR802")
        screen.binding.sendCv.performClick()

        val next = stub.waitFor("the phone step") { shadowOf(screen).nextStartedActivity }
        assertEquals(ContractPhoneVerificationActivity::class.java.name, next.component?.className)
        val phone = Robolectric.buildActivity(ContractPhoneVerificationActivity::class.java, next).setup().get()
        stub.waitFor("the masked phone") {
            stub.texts(phone.window.decorView).takeIf { t -> t.any { "08*******602" in it } }
        }
        // Nothing on the phone page loads, so it shows no spinner.
        assertEquals(View.GONE, phone.binding.loadingView.visibility)
        // The code sent by SMS to that phone links the contract.
        phone.binding.sendCv.performClick()
        val method = Robolectric.buildActivity(ClaimContractMethodActivity::class.java,
            stub.waitFor("the method step") { shadowOf(phone).nextStartedActivity }).setup().get()
        stub.waitFor("the SMS option") { method.binding.smsVerificationView.takeIf { it.isShown } }.performClick()
        val toOtp = stub.waitFor("the OTP step") { shadowOf(method).nextStartedActivity }
        // A wrong code is refused with the server's reason under the cells; the contract stays unlinked.
        val refused = Robolectric.buildActivity(ClaimContractOtpActivity::class.java, Intent(toOtp)).setup().get()
        val sentFirst = stub.waitFor("the sent code") { stub.server.store.find("otp_codes", "destination", "081200000602") }.get("code").asString
        edits(refused.binding.pinInputCV).forEachIndexed { i, it -> it.setText(if (sentFirst[i] == '1') "2" else "1") }
        stub.waitFor("the refusal") { stub.texts(refused.binding.pinInputCV).takeIf { "Kode verifikasi salah" in it } }
        assertEquals(null, shadowOf(refused).nextStartedActivity)
        val otp = Robolectric.buildActivity(ClaimContractOtpActivity::class.java, toOtp).setup().get()
        val code = stub.server.store.find("otp_codes", "destination", "081200000602")!!.get("code").asString
        edits(otp.binding.pinInputCV).forEachIndexed { i, it -> it.setText(code.substring(i, i + 1)) }
        val done = stub.waitFor("the success screen") { shadowOf(otp).nextStartedActivity }
        assertEquals(SuccessClaimContractActivity::class.java.name, done.component?.className)
        assertEquals("601", stub.server.store.find("contracts", "id", "802")!!.get("tenant_id").asString)
    }

    private fun edits(v: View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
}
