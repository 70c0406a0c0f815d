/*
 * Builds the create broadcast screen for kos 1001 with a receivers entity of two groups, 2
 * favourites and 1 booking. It checks the receiver count shown and that the button opens the
 * receivers' list only when tapped.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.widget.TextView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastReceiverModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Broadcast chat: the create screen counts the kos's receivers, and its button opens their list only when tapped. */
@RunWith(RobolectricTestRunner::class)
class CreateBroadcastChatReceiverTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun receiverButtonOpensTheReceiversOnTap() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val receivers = BroadcastReceiverEntity(listOf(BroadcastReceiverModel("Favorit", 2), BroadcastReceiverModel("Booking", 1)))
        val create = Robolectric.buildActivity(CreateBroadcastChatActivity::class.java, CreateBroadcastChatActivity.newIntent(
            app, KostBroadcastModel(1001, "Kos Melati Menteng", roomAvailable = 3), null, null, null, receivers)).setup().get()

        // The two groups' counts, 2 + 1, give 3, which is also the number passed as roomAvailable.
        assertEquals("3", create.findViewById<TextView>(R.id.totalBroadcastReceiverTextView)!!.text.toString())
        // Showing the count opens nothing; the tap opens the receivers' list.
        assertNull(shadowOf(create).nextStartedActivity)
        // performClick runs the view's click listener directly, without any touch events.
        create.findViewById<android.view.View>(R.id.seeBroadcastReceiverButtonCV)!!.performClick()
        // The earlier call already emptied the queue of started activities, so only an activity
        // started by this click can show here.
        assertEquals(BroadcastReceiverActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
    }
}
