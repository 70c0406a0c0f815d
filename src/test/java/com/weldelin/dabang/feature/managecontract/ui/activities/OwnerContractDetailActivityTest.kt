package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
        click(stub.waitFor("the request") { find(detail.binding.extendInfoSection, "Terima") })
        click(stub.waitFor("the confirmation") {
            detail.supportFragmentManager.fragments.lastOrNull()?.view?.let { find(it, "Ya") }
        })
        stub.waitFor("the reload") { (detail.binding.extendInfoSection.visibility == View.GONE).takeIf { it } }

        assertEquals("accept", contract.getAsJsonObject("req_extend").get("status").asString)
        assertEquals("2027-03-31", contract.get("end_date").asString)
    }

    private fun openRequest(): Pair<OwnerContractDetailActivity, JsonObject> {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()
        val contract = stub.server.store.find("contracts", "id", "801")!!
        contract.add("req_extend", JsonParser.parseString("""{"id": "901", "rent_count_type": "monthly",
            "extend_duration": 3, "estimated_checkout": "2027-03-31", "status": "pending"}"""))
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        return detail to contract
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun click(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
