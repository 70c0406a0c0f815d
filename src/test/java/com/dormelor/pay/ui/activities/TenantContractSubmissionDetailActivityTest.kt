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
        stub.server.store.add("contract_submissions", JsonParser.parseString(
            """{"id": 951, "room_id": 1001, "status": "waiting", "fullname": "Rina Kusuma", "phone": "081200000951", "gender": "female",
               "room_number": "B3", "original_price": 1500000, "original_price_label": "Rp1.500.000", "due_date": 5,
               "room": {"name": "Kos Melati Menteng", "number": "B3"}}""").asJsonObject)

        val intent = Intent(app, TenantContractSubmissionDetailActivity::class.java)
            .putExtra("extra_contract_submission_id", 951).putExtra("extra_song_id", 1001)
        val detail = Robolectric.buildActivity(TenantContractSubmissionDetailActivity::class.java, intent).setup().get()
        stub.waitFor("the submission's detail") { detail.viewModel.detailSubmissionResponse.value }
        // The owner sees the tenant, the room, the due date, the price, the disclaimer and the two answers.
        assertTrue(stub.texts(detail.window.decorView).containsAll(listOf("Rina Kusuma", "081200000951", "Perempuan",
            "Kos Melati Menteng", "B3", "5", "Rp1.500.000", detail.getString(R.string.msg_tenant_contract_disclaimer),
            "Tolak", "Terima")))
        detail.binding.tenantContractAcceptButton.performClick()

        val next = stub.waitFor("the new contract's detail") { shadowOf(detail).nextStartedActivity }
        val contract = stub.server.store.find("contracts", "tenant_name", "Rina Kusuma")!!
        assertEquals(OwnerContractDetailActivity::class.java.name, next.component?.className)
        assertEquals(contract.get("id").asString, next.getStringExtra("feature_manage_contract_extra_contract_id"))
        val contractDetail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java, next).setup().get()
        stub.waitFor("the tenant on the contract's detail") {
            stub.texts(contractDetail.window.decorView).takeIf { "Rina Kusuma" in it }
        }

        val list = Robolectric.buildActivity(ListTenantActivity::class.java).setup().get()
        stub.waitFor("the tenant in the tenant list") {
            stub.texts(list.window.decorView).containsAll(listOf("Rina Kusuma", "Kamar: B3")).takeIf { it }
        }
    }
}
