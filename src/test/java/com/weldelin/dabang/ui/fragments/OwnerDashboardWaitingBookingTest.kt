package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dormelor.pay.ui.activities.BookingListActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job #33, dashboard home: the first booking request waits there (with its tenant count) for an owner with an active kos and opens the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class OwnerDashboardWaitingBookingTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun waitingRequestOpensBookingList() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001, "name": "Sari Wulandari",
            "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00", "rent_count_type": "monthly", "duration": 1, "request": {"renter_qty": 2}}""").asJsonObject)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        // The newest request (the test's) is the one shown, with its tenant count and its "Lihat Booking" link.
        stub.waitFor("the waiting request") {
            stub.texts(dashboard.window.decorView).takeIf { texts -> "Sari Wulandari" in texts && "Lihat Booking" in texts && texts.any { it.startsWith("2 penyewa") } }
        }
        dashboard.findViewById<View>(com.weldelin.dabang.R.id.valueAmount)!!.performClick()
        val next = stub.waitFor("the booking list") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(BookingListActivity::class.java.name, next.component?.className)
        // The list's "Ubah Pengaturan" link (the owner's kos takes bookings) opens the booking and stay rules.
        val list = Robolectric.buildActivity(BookingListActivity::class.java, next).setup().get()
        val link = stub.waitFor("the settings link") { stub.find(list.window.decorView, "Ubah Pengaturan") as TextView? }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        assertEquals(OwnerBookingSettingActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
        // An accepted request brings an owner without a payout account the pop-up that opens its registration.
        list.supportFragmentManager.fragments.filterIsInstance<BookingListFragment>().first()
            .onActivityResult(BookingListFragment.TO_ACCEPT_BOOKING, Activity.RESULT_OK, null)
        var button = stub.waitFor("the register pop-up") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Daftar Sekarang") } }
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        assertEquals(RegisterMamipayActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }
}
