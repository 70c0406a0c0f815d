package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** A tenant asked to extend the contract (the card shows the tenant's room, its tab the year's bills): the owner accepts, and the contract runs to the request's checkout.
 *  A tenant asked to stop renting: the detail shows the request; the owner's "Tolak" refuses it, "Terima" ends the contract on its checkout date.
 *  On a tenant's check-in day, opened from the tenant's notification: the owner sends the check-in reminder.
 *  A tenant not yet connected: the alert's link opens the send-code page, which shows the contract's new code.
 *  The tenant's photo opens its preview. */
@RunWith(RobolectricTestRunner::class)
class OwnerContractDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerAcceptsTheExtension() {
        val (detail, contract) = openRequest()
        // The tenant's card names the contract's room, as the contract list does.
        stub.waitFor("the tenant's room") { stub.texts(detail.window.decorView).takeIf { "A1" in it } }
        // The biodata tab names the tenant's gender, job and e-mail, which the stand-in keeps with the tenant.
        val biodata = stub.waitFor("the tenant's biodata") { detail.viewModel.detailContractResponseValue?.contractProfile }
        assertEquals("Perempuan kuliah tenant@example.test", "${biodata.gender} ${biodata.occupation} ${biodata.email}")
        stub.click(stub.waitFor("the request") { stub.find(detail.binding.extendInfoSection, "Terima") })
        stub.click(stub.waitFor("the confirmation") {
            detail.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Ya") }
        })
        stub.waitFor("the reload") { (detail.binding.extendInfoSection.visibility == View.GONE).takeIf { it } }
        // No stop-rent request: its section stays hidden.
        assertEquals(View.GONE, detail.binding.handleTenantCheckoutButtonGroup.visibility)
        // The contract tab lists the contract's bills of this year.
        stub.click(stub.waitFor("the contract tab") { stub.find(detail.window.decorView, "Kontrak") })
        val sections = detail.binding.activitySectionList!!
        var row = 0
        stub.waitFor("this year's bill", 60_000) {
            sections.scrollToPosition(row++ % maxOf(1, sections.adapter?.itemCount ?: 1))
            stub.texts(detail.window.decorView).takeIf { "Rp1.234.000" in it }
        }
        // Its due day in words, as the tenant's bill shows it.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals(true, stub.texts(detail.window.decorView).any { "Jatuh tempo 01 Maret $year" in it })
        // Its rent period under "Periode Sewa" (was empty).
        val texts = stub.texts(detail.window.decorView)
        assertEquals("Bulanan", texts[texts.indexOf("Periode Sewa") + 1])

        assertEquals("accept", contract.getAsJsonObject("req_extend").get("status").asString)
        assertEquals("2027-03-31", contract.get("end_date").asString)

        // (In the class's first test: the v3 client keeps the first stand-in's address for the JVM.)
        // Opened from the tenant's notification on the day the tenant should check in: "Ingatkan Penyewa Check-in"
        // and its "Kirim Pengingat" (ContractDetailButtonLambda 0, OwnerContractDetailActions 1) send the check-in reminder (v3); its message shows, and the reminder, once kept
        // (OwnerContractDetailObserver case 7), turns the button off.
        contract.addProperty("status", "active")
        contract.addProperty("start_date", SimpleDateFormat("yyyy-MM-dd").format(Date()))
        contract.addProperty("has_checked_in", false)
        // The v3 call signs with the registered device's token, as the splash leaves it.
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        RuntimeEnvironment.getApplication().getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString).commit()
        val fromNotif = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OwnerContractDetailActivity::class.java)
                .setData(Uri.parse("dormelor://detail_tenant?contract=801"))).setup().get()
        val list = fromNotif.binding.activitySectionList!!
        var position = 0
        stub.click(stub.waitFor("the reminder button") {
            list.scrollToPosition(position++ % maxOf(1, list.adapter?.itemCount ?: 1))
            stub.find(fromNotif.window.decorView, "Ingatkan Penyewa Check-in")
        })
        stub.click(stub.waitFor("its confirmation") {
            fromNotif.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Kirim Pengingat") }
        })
        stub.waitFor("the reminder") { contract.get("check_in_reminded_at") }
        stub.waitFor("the reminder's message") {
            stub.texts(fromNotif.window.decorView).takeIf { "Notifikasi check-in telah dikirim ke penyewa." in it }
        }
        stub.waitFor("the button off") {
            list.scrollToPosition(maxOf(0, (list.adapter?.itemCount ?: 1) - 1))
            stub.find(fromNotif.window.decorView, "Ingatkan Penyewa Check-in")
                ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
                ?.takeIf { !it.isEnabled }
        }
    }

    @Test
    fun ownerConfirmsTheStopRequest() {
        val contract = stub.server.store.find("contracts", "id", "801")!!
        // The request as the tenant's "Berhenti Sewa" form leaves it (MyKosContractActivityTest).
        contract.add("terminate_request", JsonParser.parseString("""{"id": 801, "reason": "Pindah kerja atau kuliah",
            "checkout_date": "2026-06-30", "status": "waiting"}"""))
        val request = contract.getAsJsonObject("terminate_request")
        // "Tolak" refuses it: the contract runs on.
        val first = open()
        DormeLorSession.isProfilePropertyChanged = false
        stub.click(stub.waitFor("the request") { stub.find(first.binding.handleTenantCheckoutButtonGroup, "Tolak") })
        stub.waitFor("the refusal") { request.get("status").asString.takeIf { it == "rejected" } }
        // The answer's message (OwnerContractDetailObserver case 4) marks the owner's properties changed and reloads.
        stub.waitFor("the answer's reload") { DormeLorSession.isProfilePropertyChanged.takeIf { it } }
        assertEquals(true, first.viewModel.isNeedReload)
        assertEquals("active", contract.get("status").asString)
        // The tenant asks again; "Terima" ends the contract.
        request.addProperty("status", "waiting")
        val detail = open()
        stub.waitFor("the request") {
            stub.find(detail.window.decorView, "Sari Wulandari di kamar A1 mengajukan berhenti sewa.")
        }
        stub.click(stub.waitFor("its answer") { stub.find(detail.binding.handleTenantCheckoutButtonGroup, "Terima") })
        stub.waitFor("the confirmation") { contract.get("status").asString.takeIf { it == "terminated" } }

        assertEquals("confirmed", contract.getAsJsonObject("terminate_request").get("status").asString)
        assertEquals("2026-06-30", contract.get("end_date").asString)
    }

    @Test
    fun ownerSendsTheTenantACode() {
        val contract = stub.server.store.find("contracts", "id", "801")!!
        // A tenant who has not connected an account and has no code yet.
        contract.addProperty("is_claim", false)
        contract.remove("code")
        val detail = open()
        val link = stub.waitFor("the alert") { stub.find(detail.window.decorView, "Minta Penyewa Hubungkan Akun DormeLor") as TextView? }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)

        val page = Robolectric.buildActivity(OwnerSendUniqueCodeActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        stub.waitFor("the code") { stub.texts(page.window.decorView).takeIf { "Kode unik KTR801 telah dikirim ke penyewa." in it } }
        assertEquals("Sari Wulandari", page.binding.tenantNameTextView.text.toString())
        assertEquals("KTR801", contract.get("code").asString)
    }

    @Test
    fun anEndedContractsRoomIsNotEditable() {
        stub.server.store.find("contracts", "id", "801")!!.addProperty("status", "terminated")
        val detail = open()
        stub.waitFor("the tenant's room") { stub.texts(detail.window.decorView).takeIf { "A1" in it } }
        // The room's "Ubah" shows only while the contract can be edited (TenantInfoSectionCV's canEdit).
        assertEquals(null, stub.find(detail.window.decorView, "Ubah"))
        // The tenant's photo still opens its preview (a test of its own would run before the first test above). A tap on the tenant's photo (the document section's onPhotoClicked) hands its address to the preview.
        detail.viewModel.reviewUrl.value = "https://example.test/ktp.jpg"
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, preview.component?.className)
        assertEquals("https://example.test/ktp.jpg", preview.getStringExtra(FeatureManageContractReflection.EXTRA_PHOTO_URL))
    }

    private fun open(): OwnerContractDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        return Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
    }

    private fun openRequest(): Pair<OwnerContractDetailActivity, JsonObject> {
        val contract = stub.server.store.find("contracts", "id", "801")!!
        stub.server.store.add("bills", JsonParser.parseString("""{"id": 4690, "contract_id": 801, "room_id": 1001,
            "rent_type": "Bulanan", "amount": 1234000, "scheduled_date": "${Calendar.getInstance().get(Calendar.YEAR)}-03-01",
            "status": "unpaid"}""").asJsonObject)
        contract.add("req_extend", JsonParser.parseString("""{"id": "901", "rent_count_type": "monthly",
            "extend_duration": 3, "estimated_checkout": "2027-03-31", "status": "pending"}"""))
        return open() to contract
    }
}
