package com.dormelor.pay.ui.activities

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.weldelin.dabang.StubServerRule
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

/** Instant booking activation: with a kos not yet on instant booking, the server's counts enable the activate button. */
@RunWith(RobolectricTestRunner::class)
class ActivationBookingKostListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aKosToActivateEnablesTheButton() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("is_booking", false)
        val screen = Robolectric.buildActivity(ActivationBookingKostListActivity::class.java,
            ActivationBookingKostListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        stub.waitFor("the activate button enabled") { screen.binding.activationBookingKosButton.takeIf { it.isEnabled } }
        // The observers and binders: the counts, the info alert and its terms link, the success screen.
        assertTrue(Regex("\\d+ kos lainnya belum aktif booking langsung").matches(screen.binding.notActiveKostTextView.text))
        assertTrue(Regex("\\d+ kos menunggu persetujuan").matches(screen.binding.waitingKostTextView.text))
        // A section with no rooms is hidden with its title (handleRoomListResponse): no kos waits, one is not active.
        stub.waitFor("the waiting rooms") { screen.viewModel.roomWaitingListResponse.value }
        stub.waitFor("the not-active rooms") { screen.notActiveKostAdapter.itemCount.takeIf { it > 0 } }
        assertEquals(0, screen.waitingKostAdapter.itemCount)
        assertFalse(screen.binding.waitingKostView.isShown || screen.binding.waitingKostTextView.isShown)
        // No kos was just created (no extra_room_id): its section, which only a found kos shows, stays hidden.
        assertFalse(screen.binding.newCreatedKostView.isShown)
        assertTrue(screen.binding.notActiveKostView.isShown && screen.binding.notActiveKostTextView.isShown)
        val alert = stub.texts(screen.binding.infoBookingAlertView)
        assertTrue(alert.toString(), "Informasi" in alert && "Lihat Syarat dan Ketentuan" in alert)
        val link = stub.find(screen.binding.infoBookingAlertView, "Lihat Syarat dan Ketentuan") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        assertEquals(WebViewActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
        screen.binding.activationBookingKosButton.performClick()
        val success = stub.waitFor("the success screen") { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(SuccessScreenActivity::class.java.name, success.intent.component?.className)
        assertEquals(93, success.requestCode)
        // The see-more buttons ask for more: the next page starts after the
        // rooms the list holds.
        val notActive = stub.waitFor("the not-active rooms") { screen.notActiveKostAdapter.itemCount.takeIf { it > 0 } }
        // The not-active see-more button sits in seeMoreNotActiveView, which the has-more observer shows or hides.
        assertEquals(screen.viewModel.isHasMoreNotActiveRooms.value == true, screen.binding.seeMoreNotActiveBtnView.isShown)
        screen.binding.seeMoreNotActiveBtnView.performClick()
        assertEquals(notActive, screen.viewModel.offsetDataNotActive)
        screen.viewModel.offsetDataIsWaiting = -1
        screen.binding.seeMoreWaitingBtnView.performClick()
        assertEquals(screen.waitingKostAdapter.itemCount, screen.viewModel.offsetDataIsWaiting)
    }
}
