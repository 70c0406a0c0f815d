package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tenant asked to extend the contract: the owner accepts, and the contract runs to the request's checkout. */
@RunWith(RobolectricTestRunner::class)
class OwnerContractDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerAcceptsTheExtension() {
        val (detail, contract) = openRequest()
        stub.click(stub.waitFor("the request") { stub.find(detail.binding.extendInfoSection, "Terima") })
        stub.click(stub.waitFor("the confirmation") {
            detail.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Ya") }
        })
        stub.waitFor("the reload") { (detail.binding.extendInfoSection.visibility == View.GONE).takeIf { it } }

        assertEquals("accept", contract.getAsJsonObject("req_extend").get("status").asString)
        assertEquals("2027-03-31", contract.get("end_date").asString)
    }

    private fun openRequest(): Pair<OwnerContractDetailActivity, JsonObject> {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val contract = stub.server.store.find("contracts", "id", "801")!!
        contract.add("req_extend", JsonParser.parseString("""{"id": "901", "rent_count_type": "monthly",
            "extend_duration": 3, "estimated_checkout": "2027-03-31", "status": "pending"}"""))
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        return detail to contract
    }
}
