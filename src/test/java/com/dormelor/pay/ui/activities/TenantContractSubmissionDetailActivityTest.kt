/*
 * Walks the owner's handling of tenant submissions against the stub server's store, adding each
 * submission as raw JSON before opening its detail screen. Accepting 951 must create a contract,
 * start OwnerContractDetailActivity with that contract's id, and put the tenant in the tenant
 * list. Rejecting 952 through the dialog's answer must mark it rejected and finish with the reject
 * result. Submission 953, with an empty room, must start the processing screen for a result
 * instead. For 954, a recreate must fetch the detail anew without doubling its extra cost.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import com.dormelor.pay.R
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding a tenant: the owner accepts the data that a tenant sent through the owner's add-tenant link; the tenant
 * then has a contract, whose detail opens, and shows in the owner's tenant list.
 */
@RunWith(RobolectricTestRunner::class)
class TenantContractSubmissionDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun acceptedTenantShowsInTheTenantListWithAContract() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The JSON fields feed the assertions below: gender "female" is expected on screen as
        // "Perempuan", due_date 5 as "5", and original_price_label as the price text.
        stub.server.store.add("contract_submissions", JsonParser.parseString(
            """{"id": 951, "room_id": 1001, "status": "waiting", "fullname": "Rina Kusuma", "phone": "081200000951", "gender": "female",
               "room_number": "B3", "is_empty_room": false, "is_revised_price": false, "original_price": 1500000, "original_price_label": "Rp1.500.000", "due_date": 5,
               "room": {"name": "Kos Melati Menteng", "number": "B3"}}""").asJsonObject)

        // This intent is reused for the later submissions, copied with Intent(intent) and only the
        // submission id replaced, so room 1001 stays on each.
        val intent = Intent(app, TenantContractSubmissionDetailActivity::class.java)
            .putExtra("extra_contract_submission_id", 951).putExtra("extra_song_id", 1001)
        val detail = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java, intent).setup().get()
        // The detail response has to arrive before the texts are read, otherwise containsAll would
        // check an unfilled screen.
        stub.waitFor("the submission's detail") { detail.viewModel.detailSubmissionResponse.value }
        // The owner sees the tenant, the room, the due date, the price, the disclaimer and the two answers.
        assertTrue(stub.texts(detail.window.decorView).containsAll(listOf("Rina Kusuma", "081200000951", "Perempuan",
            "Kos Melati Menteng", "B3", "5", "Rp1.500.000", detail.getString(R.string.msg_tenant_contract_disclaimer),
            "Tolak Pengajuan", "Terima Pengajuan")))
        detail.binding.tenantContractAcceptButton.performClick()

        // The store lookup comes after the started intent appears, because the contract is looked
        // up by tenant name only once the accept has gone through.
        val next = stub.waitFor("the new contract's detail") { shadowOf(detail).nextStartedActivity }
        val contract = stub.server.store.find("contracts", "tenant_name", "Rina Kusuma")!!
        assertEquals(OwnerContractDetailActivity::class.java.name, next.component?.className)
        // The id is compared as a string because the extra is read with getStringExtra.
        assertEquals(contract.get("id").asString, next.getStringExtra("feature_manage_contract_extra_contract_id"))
        val contractDetail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java, next).setup().get()
        stub.waitFor("the tenant on the contract's detail") {
            stub.texts(contractDetail.window.decorView).takeIf { "Rina Kusuma" in it }
        }

        // Built with no intent, the tenant list relies on the signed-in owner. The tenant's row
        // must show room number B3 from the accepted submission.
        val list = Robolectric.buildActivity(ListTenantActivity::class.java).setup().get()
        stub.waitFor("the tenant in the tenant list") {
            stub.texts(list.window.decorView).containsAll(listOf("Rina Kusuma", "Kamar: B3")).takeIf { it }
        }

        // A second submission: "Tolak Pengajuan" asks in the reject dialog, and its "Ya" refuses the submission
        // (RejectDialogCallback); the screen closes with the reject result.
        stub.server.store.add("contract_submissions", JsonParser.parseString(
            """{"id": 952, "room_id": 1001, "status": "waiting", "fullname": "Sari Wulan", "phone": "081200000952", "gender": "female",
               "room_number": "B4", "is_empty_room": false, "is_revised_price": false, "original_price": 1500000,
               "room": {"name": "Kos Melati Menteng", "number": "B4"}}""").asJsonObject)
        val second = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java,
            Intent(intent).putExtra("extra_contract_submission_id", 952)).setup().get()
        stub.waitFor("the second submission") { stub.texts(second.window.decorView).takeIf { "Sari Wulan" in it } }
        stub.click(stub.find(second.window.decorView, "Tolak Pengajuan")!!)
        // The answer is searched for in the dialog's own window, not the activity's decor view,
        // because a dialog draws in a separate window. The last DialogFragment is taken as the one
        // just opened.
        stub.click(stub.waitFor("the reject dialog's answer") {
            second.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
                ?.dialog?.window?.decorView?.let { stub.find(it, "Ya") }
        })
        stub.waitFor("the refusal") { second.isFinishing.takeIf { it } }
        assertEquals("rejected", stub.server.store.find("contract_submissions", "id", "952")!!.get("status").asString)
        assertEquals(TenantContractSubmissionDetailActivity.KEY_RESULT_CODE_SUCCESSFUL_REJECT, shadowOf(second).resultCode)

        // A submission for an empty room goes to the processing screen (room number and price) instead.
        stub.server.store.add("contract_submissions", JsonParser.parseString(
            """{"id": 953, "room_id": 1001, "status": "waiting", "fullname": "Eka Putri", "phone": "081200000953", "gender": "female",
               "is_empty_room": true, "is_revised_price": false, "original_price": 1500000,
               "room": {"name": "Kos Melati Menteng"}}""").asJsonObject)
        val third = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java,
            Intent(intent).putExtra("extra_contract_submission_id", 953)).setup().get()
        stub.waitFor("the third submission") { third.viewModel.detailSubmissionResponse.value }
        stub.click(stub.find(third.window.decorView, "Terima Pengajuan")!!)
        // nextStartedActivityForResult carries both the target and the request code, so the checks
        // cover that the detail expects a result from the processing screen.
        val process = shadowOf(third).nextStartedActivityForResult
        assertEquals(ProcessTenantContractSubmissionActivity::class.java.name, process.intent.component?.className)
        assertEquals(TenantContractSubmissionDetailActivity.KEY_REQUEST_CODE_PRICE_REVISION, process.requestCode)

        // A submission with an extra cost, turned with the device: the detail is asked for again and lists the cost once.
        stub.server.store.add("contract_submissions", JsonParser.parseString(
            """{"id": 954, "room_id": 1001, "status": "waiting", "fullname": "Dewi Lestari", "phone": "081200000954", "gender": "female",
               "is_empty_room": false, "is_revised_price": false, "original_price": 1500000, "additional_price": [{"name": "Listrik", "price": 100000}],
               "room": {"name": "Kos Melati Menteng"}}""").asJsonObject)
        // The controller from setup() is kept rather than its activity, so that recreate can
        // rebuild the screen later and get() returns the new instance.
        val turned = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java,
            Intent(intent).putExtra("extra_contract_submission_id", 954)).setup()
        val answered = stub.waitFor("the fourth submission") { turned.get().viewModel.detailSubmissionResponse.value }
        turned.recreate()
        // The identity check !== answered waits for a new response object rather than the one seen
        // before the recreate. The single entry in additional_price must still come out as a
        // one-item list.
        stub.waitFor("the detail asked for again") { turned.get().viewModel.detailSubmissionResponse.value?.takeIf { it !== answered } }
        assertEquals(listOf("Listrik"), turned.get().viewModel.additionalPriceList.map { it.name })
    }
}
