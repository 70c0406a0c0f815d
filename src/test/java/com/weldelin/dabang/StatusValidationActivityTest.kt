/*
 * Builds StatusValidationActivity in two ways and checks that its detail button starts
 * UserBookingDetailActivity with the booking's id. The first test hands the screen an intent with
 * the booking-request extras directly. The second calls the static showBookingSuccess helper from
 * a blank host activity and builds the screen from the intent the host started. Each test signs in
 * a tenant first, so the screen runs with a logged-in session.
 */
package com.weldelin.dabang

import android.content.Intent
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking request sent: the success screen the booking form opens says the request went out; its detail
 *  button opens the booking. */
@RunWith(RobolectricTestRunner::class)
class StatusValidationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheSentRequestAndOpensItsDetail() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The extras TenantBookingFormActivity sends once the summary has sent the request.
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusValidationActivity::class.java)
            .putExtra(StatusValidationActivity.TAG, StatusValidationActivity.REQUEST_BOOKING)
            .putExtra(StatusValidationActivity.EXTRA_RESULT_BOOKING, ResultBookingEntity(id = 901, bookingCode = "BK901"))
            .putExtra(StatusValidationActivity.EXTRA_KOST_NAME, "Kos Melati Menteng")
        // setup() takes the screen through create, start and resume, so its views exist before the
        // waits begin.
        val screen = Robolectric.buildActivity(StatusValidationActivity::class.java, intent).setup().get()
        stub.waitFor("the success title") { stub.find(screen.window.decorView, "Pengajuan Terkirim") }
        // find compares the whole text of a shown TextView, so this body text must match to the
        // character.
        assertNotNull(stub.find(screen.window.decorView, "Pengajuan sewa Anda sudah dikirim ke pemilik kos. Tunggu konfirmasi dari pemilik."))

        // find gives the label; click climbs to the nearest ancestor with a click listener, so the
        // button may be a container around it.
        stub.click(stub.find(screen.window.decorView, "Lihat Detail")!!)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(UserBookingDetailActivity::class.java.name, detail.component?.className)
        // 0 is the fallback when the extra is missing, so 901 shows the id came from the
        // ResultBookingEntity's id field.
        assertEquals(901, detail.getIntExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, 0))
    }

    @Test
    fun previewPageSuccessOpensItsDetail() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The older preview page opens the success screen with its preview data.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // None of the preview data, the "501" string or 1001 passed here is checked afterwards.
        StatusValidationActivity.showBookingSuccess(host, ResultBookingEntity(id = 902, bookingCode = "BK902"), "Kos Melati Menteng",
            PreviewLoaderResponse(PreviewBookingLoaderEntity()), "501", 1001)
        // The intent the helper started is taken from the host's shadow and used to build the real
        // screen.
        val screen = Robolectric.buildActivity(StatusValidationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        stub.click(stub.waitFor("the detail button") { stub.find(screen.window.decorView, "Lihat Detail") })
        // 902 here, against 901 in the first test, ties the detail's id to this call's booking.
        assertEquals(902, shadowOf(screen).nextStartedActivity.getIntExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, 0))
    }
}
