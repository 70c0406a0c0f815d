package com.weldelin.dabang.ui.fragments

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An owner whose GoldPlus ended (job 51) and who ordered nothing: the dashboard's GoldPlus status (me/goldplus-submission/status)
 * reads "Daftar GoldPlus", though the renewal bill that the exit card names is unpaid. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardEndedGoldPlusTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun renewalBillLeavesTheOwnerToRegister() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("gp_exits", JsonParser.parseString("""{"user_id": "${owner.get("id").asString}", "gp_package": "gp1", "invoice_id": 77}""").asJsonObject)
        stub.server.store.add("gp_invoices", JsonParser.parseString("""{"user_id": "${owner.get("id").asString}", "invoice_id": "77", "package_label": "gp1", "status": "unpaid"}""").asJsonObject)
        val dashboard = DashboardOwnerViewModel()
        val response = MutableLiveData<ApiResponse>()
        GoldPlusSubmissionDataSource().getGoldPlusMembershipStatus(response)
        stub.waitFor("the GoldPlus status") { response.value?.takeIf { it.status == StatusApiResponse.SUCCESS } }
        dashboard.handleGoldPlusMembershipResponse(response.value!!)
        assertEquals(listOf("register", "Daftar GoldPlus"), dashboard.goldPlusMembership.value?.let { listOf(it.key, it.label) })
    }
}
