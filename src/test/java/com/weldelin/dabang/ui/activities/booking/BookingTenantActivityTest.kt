package com.weldelin.dabang.ui.activities.booking

import android.content.Context
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My bookings (job 13): the profile's booking history lists the tenant's booking requests with their status. */
@RunWith(RobolectricTestRunner::class)
class BookingTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTenantsBookingsWithTheirStatus() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        val session = stub.server.store.newSession(null, tenant)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_seeker")
            .commit()
        stub.server.store.add("bookings", JsonParser.parseString("""{"_id": 71, "user_id": 601, "status": "booked",
            "payment_status": "Menunggu Konfirmasi", "checkin_date": "2026-12-20 14:00", "duration_string": "1 Bulan",
            "room": {"room_id": 1001, "name": "Kos Melati Menteng"}}""").asJsonObject)

        val screen = Robolectric.buildActivity(BookingTenantActivity::class.java,
            BookingTenantActivity.newIntent(app)).setup().get()
        stub.waitFor("the booking and its status") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati Menteng", "Menunggu Konfirmasi")).takeIf { it }
        }
    }
}
