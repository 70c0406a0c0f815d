/*
 * Checks the billing kos filter against StubServerRule's server. An owner signs in,
 * BillingActivity's filter view is clicked, and the intent it started for a result is used to
 * build BillingFilterKostActivity. The test waits for the kos row, checks that an adapter item is
 * keyed by the hash of the room id string, clicks the row, and reads the picked RoomModel from the
 * filter's result.
 */
package com.weldelin.dabang.ui.activities.billing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rent billing's kos filter: it lists the owner's kos, and the one picked goes back to the billing. */
@RunWith(RobolectricTestRunner::class)
class BillingFilterKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosFilterListsTheOwnersKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val billing = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        // takeIf gives null until the view has a click listener, so the click is not made before
        // the screen has wired it.
        stub.waitFor("the kos filter") { billing.binding.kostFilterView.takeIf { it.hasOnClickListeners() } }.performClick()

        val filter = Robolectric.buildActivity(BillingFilterKostActivity::class.java,
            shadowOf(billing).nextStartedActivityForResult.intent).setup().get()
        val row = stub.waitFor("the owner's kos") { find(filter.window.decorView, "Kos Melati Menteng") }
        // One radio row per room (ObserverLambda case 2), each known by its room's id.
        assertEquals(true, filter.recyclerViewAdapter.adapterItems.any { it.identifier == "1001".hashCode().toLong() })
        // The match is a TextView, so the walk climbs to its nearest clickable ancestor, which is
        // the row that picks the room.
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(1001, shadowOf(filter).resultIntent.getParcelableExtra<RoomModel>(BillingFilterKostActivity.EXTRA_DATA)!!.id)
    }

    /**
     * Searches depth-first in child order and returns the first match. A hidden view is skipped
     * along with its whole subtree, and only exact text matches count.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
