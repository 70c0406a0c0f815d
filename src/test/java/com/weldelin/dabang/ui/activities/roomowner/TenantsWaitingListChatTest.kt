package com.weldelin.dabang.ui.activities.roomowner

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #41 (a class of its own: each class starts the app once). */
@RunWith(RobolectricTestRunner::class)
class TenantsWaitingListChatTest {

    @get:Rule
    val stub = StubServerRule()

    /** Job #41: a card's "Chat" opens the owner's chat room with that tenant about the kos. */
    @Test
    fun chatOpensTheTenantsRoom() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(TenantsWaitingListActivity::class.java,
            TenantsWaitingListActivity.newIntent(app)).setup().get()
        stub.click(stub.waitFor("the card's chat") { stub.find(screen.window.decorView, "Chat") })
        val room = stub.waitFor("the chat room") { shadowOf(screen).nextStartedActivity }
        org.junit.Assert.assertEquals("com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity", room.component?.className)
        // The answer is the room's link (as the MamiAds visitor list opens it): the room reads its channel from it.
        org.junit.Assert.assertEquals("kos_1001_601", room.data?.lastPathSegment)
    }
}
