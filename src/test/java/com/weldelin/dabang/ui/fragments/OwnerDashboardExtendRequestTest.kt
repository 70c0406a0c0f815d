/*
 * Adds a pending extension request to contract 801 in the stub store, opens the owner dashboard
 * and scrolls its section list until a "Perpanjangan Sewa" card shows. Clicking the card must
 * launch the contract list with the req_extend tab selected. That same intent then builds the
 * contract list, which must show the tenant's name once loaded.
 */
package com.weldelin.dabang.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tenant contracts (42): a tenant's extension request shows as the dashboard's waiting card, which opens the contracts on the extension tab. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardExtendRequestTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun extensionRequestCardOpensTheWaitingContract() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The store is changed before the dashboard is built, so the dashboard's first fetch of
        // contract 801 already carries the request.
        stub.server.store.find("contracts", "id", "801")!!.add("req_extend", JsonParser.parseString(
            """{"id": "801", "extend_duration": 3, "estimated_checkout": "2027-03-31", "status": "pending"}"""))

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        // Walks the view tree one level per sequence step and stops when a level has no children.
        // It keeps the RecyclerView whose adapter is the same object as the fragment's section
        // adapter, so other lists in the layout are skipped.
        val sections = fragment.view!!.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { v ->
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<RecyclerView>().first { it.adapter === fragment.dashboardSectionAdapter } }
        val card = stub.waitFor("the extension card") {
            // While the card is not shown, the block scrolls the list 200 pixels and yields null,
            // so the next try sees more rows bound.
            stub.find(dashboard.window.decorView, "Perpanjangan Sewa") ?: null.also { sections.scrollBy(0, 200) }
        }
        stub.click(card)
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }
            .first { it.component?.className == OwnerContractListActivity::class.java.name }
        assertEquals("req_extend", started.getStringExtra("feature_manage_contract_extra_selected_tab"))
        // Building the list from the captured intent carries the selected-tab extra into the
        // screen under test.
        val list = Robolectric.buildActivity(OwnerContractListActivity::class.java, started).setup().get()
        stub.waitFor("the contract waiting for the answer") { stub.find(list.window.decorView, "Sari Wulandari") }
    }
}
