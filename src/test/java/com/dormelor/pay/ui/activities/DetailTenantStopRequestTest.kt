package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dormelor.pay.R
import com.dormelor.pay.ui.dialogs.TerminateContractDialogCV
import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tenant's stop request on the tenant detail. A class of its own: after the detail is opened from its link, a later
 *  test's end-contract post in the same JVM reaches that test's new stand-in without the owner's session, and is refused. */
@RunWith(RobolectricTestRunner::class)
class DetailTenantStopRequestTest {

    @get:Rule
    val stub = StubServerRule()

    /** Opened from the request's link: the prompt and the end-of-contract bar show it, and the owner rejects it. */
    @Test
    fun stopRequestIsRejectedFromItsPrompt() {
        val request = JsonObject().apply {
            addProperty("id", 801); addProperty("reason", "Pindah kerja"); addProperty("status", "waiting")
        }
        stub.server.store.find("contracts", "id", "801")!!.add("terminate_request", request)
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        app.getSharedPreferences("mami_agent", Context.MODE_PRIVATE).edit().putBoolean("is_login", true).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://detail_tenant?contract=801")).setClass(app, DetailTenantActivity::class.java)
        val detail = Robolectric.buildActivity(DetailTenantActivity::class.java, link).setup().get()
        val prompt = stub.waitFor("the stop prompt") {
            detail.supportFragmentManager.fragments.filterIsInstance<TerminateContractDialogCV>().firstOrNull()?.dialog
        }
        // The caption follows the request's allow_to_reject (the contract detail's termination_info).
        val promptTexts = stub.texts(prompt.window!!.decorView)
        assertTrue(promptTexts.toString(), "Konfirmasi kontrak penyewa ini, atau tolak jika data tidak sesuai." in promptTexts)
        // The bar at the foot of the screen: the caption and its two labelled answers.
        val bar = detail.findViewById<android.view.View>(R.id.terminateContractStatusContainer)
        stub.waitFor("the stop bar") { bar.takeIf { it.isShown } }
        assertEquals(listOf("Sari Wulandari (Kamar A1) menghentikan sewa kos. Mohon periksa tagihan penyewa", "Tolak Pengajuan", "Konfirmasi"), stub.texts(bar))
        assertEquals(R.id.bottomBarView, (bar.parent as android.view.View).id)
        prompt.findViewById<android.view.View>(R.id.dialogTerminateContractRejectButton).performClick()
        stub.waitFor("the rejected request") { request.get("status").asString.takeIf { it == "rejected" } }
    }
}
