/*
 * Signs in the seeded owner, opens the owner's kos review list against the stub server and waits
 * until the first row shows "Kos Melati Menteng". A tap on that row must start
 * HistoryRoomOwnerActivity for room 1001.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's kos reviews: the list shows each kos of the owner and a tap opens its reviews. */
@RunWith(RobolectricTestRunner::class)
class OwnerKosReviewActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheOwnersKosAndOpensItsReviews() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val activity = Robolectric.buildActivity(
            OwnerKosReviewActivity::class.java, OwnerKosReviewActivity.newIntent(app)
        ).setup().get()
        val list = activity.binding.kosReviewRecyclerView
        stub.waitFor("the owner's kos in the list") {
            // Each poll measures and lays out the list at 1080 by 1920 so its rows exist as
            // children for getChildAt(0) to find.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.getChildAt(0)?.takeIf { "Kos Melati Menteng" in stub.texts(it) }
        }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryRoomOwnerActivity::class.java.name, next.component?.className)
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1001, next.getIntExtra(HistoryRoomOwnerActivity.KEY_LIST_OWNER_ROOM_ID, 0))
    }
}
