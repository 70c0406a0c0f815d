package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Instant booking (38): the kos list loads the owner's status counts first, then lists the kos already on instant booking. */
@RunWith(RobolectricTestRunner::class)
class ManageBookingKostListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheKosOnInstantBooking() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(ManageBookingKostListActivity::class.java,
            ManageBookingKostListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertNotNull(stub.waitFor("the approved kos") { stub.find(screen.window.decorView, "Kos Melati Menteng, Jl. Melati No. 5, Menteng") })
        // A section hides with its title: the owner has no kos waiting for the admin, so neither the waiting list
        // nor its "0 kos" title shows; the approved title shows with its list.
        assertTrue(screen.viewModel.waitingRooms.isEmpty())
        assertFalse(screen.binding.waitingKostView.isShown)
        assertFalse(screen.binding.waitingKostTextView.isShown)
        assertTrue(screen.binding.approvedKostView.isShown)
        assertTrue(screen.binding.approvedKostTextView.isShown)
        // The row reads the kos's free rooms from the owner's room list (RoomModel roomAvailable).
        assertNotNull(stub.find(screen.window.decorView, "3 kamar tersedia"))
        // The onboarding ("Daftarkan n Kos") from this list: titled, its next button opens the MamiPay registration (34).
        val fromList = Robolectric.buildActivity(OnBoardingAutoBbkActivity::class.java, OnBoardingAutoBbkActivity.newIntent(screen,
            source = RedirectionSourceBookingEnum.MANAGE_DIRECT_BOOKING.source)).setup().get()
        assertNotNull(stub.find(fromList.window.decorView, "Aktivasi Booking Langsung"))
        fromList.binding.nextButtonView.performClick()
        assertEquals(RegisterMamipayActivity::class.java.name to 34, shadowOf(fromList).nextStartedActivityForResult.let { it.intent.component?.className to it.requestCode })
        // From the owner's notification the button fetches the counts and its observer goes on
        // (all kos active: the success screen, 93; else the registration, 34); done there, it answers OK.
        val onBoarding = Robolectric.buildActivity(OnBoardingAutoBbkActivity::class.java, OnBoardingAutoBbkActivity.newIntent(screen,
            isFromNotification = true, redirectionSource = RedirectionSourceBookingEnum.MANAGE_DIRECT_BOOKING.source)).setup().get()
        onBoarding.binding.nextButtonView.performClick()
        val success = stub.waitFor("the success screen") { shadowOf(onBoarding).nextStartedActivityForResult }
        assertEquals(SuccessScreenActivity::class.java.name to 93, success.intent.component?.className to success.requestCode)
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("bbk_status", "not_active")
        // Reloaded with a kos not on instant booking, the list asks once to register it; "Batal" closes that sheet.
        screen.applyBookingFilter("all")
        val cancel = com.dormelor.pay.R.id.cancelButton
        val sheet = stub.waitFor("the activation sheet") { ShadowDialog.getShownDialogs().singleOrNull { it.isShowing && it.findViewById<android.view.View>(cancel) != null } }
        sheet.findViewById<android.view.View>(cancel).performClick()
        assertFalse(sheet.isShowing)
        onBoarding.binding.nextButtonView.performClick()
        val next = stub.waitFor("the registration") { shadowOf(onBoarding).nextStartedActivityForResult }
        assertEquals(RegisterMamipayActivity::class.java.name to 34, next.intent.component?.className to next.requestCode)
        shadowOf(onBoarding).receiveResult(next.intent, Activity.RESULT_OK, Intent())
        assertTrue(onBoarding.isFinishing && shadowOf(onBoarding).resultCode == Activity.RESULT_OK)
        // That answer (request 92) asks instant booking for every kos not on it: the kos waits for the admin.
        screen.onActivityResult(92, Activity.RESULT_OK, Intent())
        stub.waitFor("the kos waiting") { stub.server.store.find("kos", "_id", "1001")!!.takeIf { it["bbk_status"].asString == "waiting" } }
    }
}
