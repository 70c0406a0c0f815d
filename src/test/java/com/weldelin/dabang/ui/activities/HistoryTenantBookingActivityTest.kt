package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Kos history: the tenant's contracts, each with its kos and its stay; a contract's detail shows its room, stay and rent (with its period), and asks for a review, then shows the one given; it books the kos again. */
@RunWith(RobolectricTestRunner::class)
class HistoryTenantBookingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantsContracts() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(HistoryTenantBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryTenantBookingActivity::class.java)).setup().get()
        // The seed's contract 801, from January to December 2026.
        stub.waitFor("the contract's kos and stay") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati Menteng", "01 Jan 2026", "31 Dec 2026")).takeIf { it }
        }
        // Each date has its label above it.
        val texts = stub.texts(screen.window.decorView)
        assertEquals(listOf("Check-in", "01 Jan 2026", "Check-out", "31 Dec 2026"), texts.subList(texts.indexOf("Check-in"), texts.indexOf("Check-in") + 4))
        // The contract opens its detail: the room, the stay and the rent.
        stub.click(stub.find(screen.window.decorView, "Kos Melati Menteng")!!)
        val detail = Robolectric.buildActivity(DetailHistoryBookingActivity::class.java,
            stub.waitFor("the contract's detail") { shadowOf(screen).nextStartedActivity }).setup().get()
        stub.waitFor("the detail's room and stay") {
            stub.texts(detail.window.decorView).containsAll(listOf("Kamar A1", "Putri", "Bulanan - ", "Rp1.500.000", "01 Jan 2026", "31 Dec 2026")).takeIf { it }
        }
        // Not reviewed yet: the review card opens the review of the contract's kos.
        stub.click(stub.find(detail.window.decorView, "Pengalaman Ngekos")!!)
        val review = shadowOf(detail).nextStartedActivity
        assertEquals(DetailReviewActivityV2::class.java.name, review.component?.className)
        assertEquals(801, review.getIntExtra(DetailReviewActivityV2.KEY_CONTRACT_ID, 0))
        // The review, once sent (as the review screens keep it), shows with its rating when the detail reloads.
        stub.server.store.add("reviews", JsonParser.parseString("""{"id": 7301, "user_id": 601, "room_id": 1001,
            "content": "Bersih", "clean": 4, "happy": 5, "safe": 4, "pricing": 4, "room_facilities": 4, "public_facilities": 5}""").asJsonObject)
        shadowOf(detail).receiveResult(review, Activity.RESULT_OK, null)
        stub.waitFor("the given rating") { stub.find(detail.window.decorView, "4.3") }
        // "Booking Ulang" asks the room's booking answer and, through BookingHelper's checks, opens the booking form.
        stub.click(stub.find(detail.window.decorView, "Booking Ulang")!!)
        stub.waitFor("the booking form") { shadowOf(detail).nextStartedActivityForResult?.takeIf {
            it.intent.component?.className == "com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity" } }
    }
}
