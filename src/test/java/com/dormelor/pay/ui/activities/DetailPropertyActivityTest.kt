package com.dormelor.pay.ui.activities

import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Instant booking activation: the kos detail that the list opens shows its kos, asks its activation, and the sent activation says so. */
@RunWith(RobolectricTestRunner::class)
class DetailPropertyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theKosDetailAsksItsActivation() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        MamiPayAccountStatusHelper.setStatusApproved()
        // As the kos list's row opens it (ManageBookingKostListCallback 3).
        val room = RoomModel(id = 1001, roomTitle = "Kos Melati Menteng", roomTotal = 10, roomAvailable = 3)
        val detail = Robolectric.buildActivity(DetailPropertyActivity::class.java,
            DetailPropertyActivity.newIntent(RuntimeEnvironment.getApplication(), room)).setup().get()
        stub.waitFor("the kos's name") { stub.find(detail.window.decorView, "Kos Melati Menteng") }
        detail.binding.requestBookingButton.performClick()
        val asked = shadowOf(detail).nextStartedActivity
        assertEquals(BookingActivateActivity::class.java.name, asked.component?.className)
        val activate = Robolectric.buildActivity(BookingActivateActivity::class.java, asked).setup().get()
        assertEquals(listOf(1001), activate.viewModel.rooms.map { it.id })
        activate.sendBookingActivate()
        val done = stub.waitFor("the success dialog") { activate.supportFragmentManager.fragments.filterIsInstance<BookingActivationDialog>().firstOrNull()?.view }
        assertTrue(stub.texts(done).containsAll(listOf("Booking Langsung Berhasil Diaktifkan", "OK")))
        // Its OK closes it and goes on to the owner's dashboard (BookingActivationCloseListener 2).
        stub.click(stub.find(done, "OK")!!)
        assertEquals("com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            shadowOf(activate).nextStartedActivity?.component?.className)

        // Its price row opens the price form of this room, which loads the room's prices.
        detail.binding.viewUpdatePrice.performClick()
        val form = shadowOf(detail).nextStartedActivityForResult
        assertEquals(DetailPropertyActivity.TO_FORM_UPDATE, form.requestCode)
        val price = Robolectric.buildActivity(OwnerRoomPriceActivity::class.java, form.intent).setup().get()
        stub.waitFor("the room's prices") { price.viewModel.roomData.value?.takeIf { it.id == 1001 } }
    }
}
