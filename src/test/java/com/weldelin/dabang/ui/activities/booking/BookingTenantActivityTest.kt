package com.weldelin.dabang.ui.activities.booking

import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.views.DraftBookingItemCV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** My bookings: the profile's booking history lists the tenant's booking requests with their status; its draft
 *  tab lists the tenant's kept draft, which the tenant deletes, and its viewed tab opens. */
@RunWith(RobolectricTestRunner::class)
class BookingTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTenantsBookingsWithTheirStatus() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        stub.server.store.add("bookings", JsonParser.parseString("""{"_id": 71, "user_id": 601, "room_id": 1001, "status": "booked",
            "payment_status": "Menunggu Konfirmasi", "checkin_date": "2026-12-20 14:00", "duration_string": "1 Bulan",
            "room": {"room_id": 1001, "name": "Kos Melati Menteng"}}""").asJsonObject)
        stub.server.store.add("booking_drafts", JsonParser.parseString("""{"id": 81, "user_id": 601, "rent_count_type": "monthly",
            "room": {"id": 1002, "room_id": 1002, "name": "Kos Anggrek Draf", "available_room": 2, "type": "putri"}}""").asJsonObject)

        val screen = Robolectric.buildActivity(BookingTenantActivity::class.java,
            BookingTenantActivity.newIntent(app)).setup().get()
        stub.waitFor("the booking, its kos's kind and its status") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati Menteng", "Putri", "Menunggu Konfirmasi")).takeIf { it }
        }
        // The draft tab lists the tenant's kept draft; the recently viewed tab: the tenant viewed none, so it says so.
        screen.binding.activityTabLayout.getTabAt(1)!!.select()
        val draft = stub.waitFor("the kept draft") { stub.find(screen.window.decorView, "Kos Anggrek Draf") }
        // With a draft listed, the tab's sort button reads "Urutkan".
        assertEquals(true, screen.supportFragmentManager.fragments.filterIsInstance<DraftFragment>().first().view?.let(stub::texts)?.contains("Urutkan"))
        // Its bin asks first; "Hapus" drops it on the stand-in and the reloaded tab no longer lists it.
        generateSequence(draft) { it.parent as? View }.first { it is DraftBookingItemCV }
            .findViewById<View>(R.id.deleteImageView).performClick()
        stub.click(stub.find(ShadowDialog.getLatestDialog().window!!.decorView, "Hapus")!!)
        stub.waitFor("the draft deleted") {
            (stub.server.store.find("booking_drafts", "id", "81") == null &&
                stub.find(screen.window.decorView, "Kos Anggrek Draf") == null).takeIf { it }
        }
        screen.binding.activityTabLayout.getTabAt(2)!!.select()
        stub.waitFor("the empty viewed list") { stub.find(screen.window.decorView, "Anda belum melihat kos apa pun.") }
        // A kos detail the tenant opens is kept as seen (stand-in "visits"); refreshed, the tab lists it with its kind.
        stub.server.store.add("visits", JsonParser.parseString("""{"kos_id": "1002", "user_id": 601}""").asJsonObject)
        val viewed = screen.supportFragmentManager.fragments.filterIsInstance<ViewedFragment>().first()
        viewed.onRefresh()
        stub.waitFor("the seen kos") {
            viewed.view?.let(stub::texts)?.takeIf { it.containsAll(listOf("Kos Anggrek Tanah Abang", "Campur")) }
        }
    }
}
