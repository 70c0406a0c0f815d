/*
 * Drives an owner's rejection of a tenant's pending extension request against the stub server,
 * using "Lainnya" and a typed reason. openRequest signs in the owner, adds a pending req_extend to
 * contract 801 and opens that contract's detail page. The test follows the detail page's started
 * intent into the reject page, types the reason, confirms in the last fragment and waits for the
 * page to finish. It then reads reject_reason from the contract object that openRequest returned.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tenant asked to extend the contract: the owner rejects it with a reason of his own ("Lainnya"), which the request keeps. */
@RunWith(RobolectricTestRunner::class)
class OwnerRejectExtendContractOtherReasonTest {

    /**
     * The rule holds the stub server and its seeded store; sign-in, find, click and waitFor all go
     * through it.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun anotherReasonIsTyped() {
        val (detail, contract) = openRequest()
        // The search for "Tolak" stays inside the extension section, and waitFor polls until the
        // request has rendered there.
        stub.click(stub.waitFor("the request") { stub.find(detail.binding.extendInfoSection, "Tolak") })
        // The reject page is built from the intent that the detail page started for a result, so
        // it gets the extras the detail page passed.
        val reject = Robolectric.buildActivity(OwnerRejectExtendContractActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        stub.click(stub.waitFor("the reasons") { stub.find(reject.binding.reasonRejectExtendView, "Lainnya") })
        // The typed reason enables the button from its third character (ActivityCallback3 2).
        val area = reject.binding.reasonDescTextArea.findViewById<EditText>(com.weldelin.dabang.R.id.editTextView)!!
        // Two characters are below the third-character threshold, so the button must stay
        // disabled.
        area.setText("ab")
        assertFalse(reject.binding.rejectExtendButtonCV.isEnabled)
        area.setText("Kamar dipakai keluarga")
        assertTrue(reject.binding.rejectExtendButtonCV.isEnabled)
        stub.click(stub.find(reject.binding.rejectExtendButtonCV, "Tolak Perpanjangan Kontrak?")!!)
        stub.click(stub.waitFor("the confirmation") { reject.supportFragmentManager.fragments.lastOrNull()?.view?.let { stub.find(it, "Tolak") } })
        // waitFor polls until it gets a non-null value, so takeIf turns false into null until the
        // activity finishes.
        stub.waitFor("the page to close") { reject.isFinishing.takeIf { it } }
        assertEquals("Kamar dipakai keluarga", contract.getAsJsonObject("req_extend").get("reject_reason").asString)
    }

    private fun openRequest(): Pair<OwnerContractDetailActivity, JsonObject> {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val contract = stub.server.store.find("contracts", "id", "801")!!
        // The request is added before the detail page is built, so the page's first load already
        // finds it pending.
        contract.add("req_extend", JsonParser.parseString("""{"id": "901", "rent_count_type": "monthly",
            "extend_duration": 3, "estimated_checkout": "2027-03-31", "status": "pending"}"""))
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        return detail to contract
    }
}
