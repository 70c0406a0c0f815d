package com.dormelor.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dormelor.pay.R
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

/** The owner's booking detail shows the tenant (profile values beside their labels) and the booking's dates (opened by its deep link); the tenant's ID photo opens in the viewer;
 * a paid booking's "Lihat Kontrak" opens its contract. */
@RunWith(RobolectricTestRunner::class)
class DetailBookingMamiPayActivityDataTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTenantAndDates() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val idPhoto = stub.server.store.add("identity_photos", JsonParser.parseString("""{"user_id": 601}""").asJsonObject)
        val booking = stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1, "request": {"renter_qty": 2}}""").asJsonObject)

        // Opened as a push opens it: by the booking's deep link.
        val controller = Robolectric.buildActivity(DetailBookingMamiPayActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://booking_detail/" + booking.get("id").asString))
                .setClass(RuntimeEnvironment.getApplication(), DetailBookingMamiPayActivity::class.java)).setup()
        val detail = controller.get()
        stub.waitFor("the tenant's name") {
            detail.findViewById<TextView>(R.id.userNameTextView)!!.text.toString().takeIf { it == "Sari Wulandari" }
        }
        assertEquals("20 Dec 2026", detail.findViewById<TextView>(R.id.checkInDateTextView)!!.text.toString())
        assertEquals("20 Jan 2027", detail.findViewById<TextView>(R.id.checkOutDateTextView)!!.text.toString())
        // The tenant's profile values sit in rows beside their labels.
        assertEquals(listOf("Jenis Kelamin", "female"), stub.texts(detail.findViewById<View>(R.id.genderTextView)!!.parent as View))
        // The renters of the request as booked.
        assertEquals("2 Orang", detail.findViewById<TextView>(R.id.countRenterTextView)!!.text.toString())

        detail.findViewById<View>(R.id.ktpImageView)!!.performClick()
        val viewer = Robolectric.buildActivity(FullPhotoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals(stub.server.baseUrl + "/images/identity/" + idPhoto.get("id").asString + ".jpg",
            viewer.intent.getStringExtra(FullPhotoActivity.EXTRA_PHOTO_URL))
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.sendPhotoButton)!!.visibility)
        controller.pause().stop().destroy()

        // A paid booking of the owner's kos with the contract that it made (the seed's contract 801): "Lihat Kontrak" opens it.
        val paid = stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "paid", "contract_id": 801, "checkin_date": "2026-01-01 00:00",
            "checkout_date": "2026-12-31 00:00", "rent_count_type": "monthly", "duration": 12}""").asJsonObject)
        val paidDetail = Robolectric.buildActivity(DetailBookingMamiPayActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://booking_detail/" + paid.get("id").asString))
                .setClass(RuntimeEnvironment.getApplication(), DetailBookingMamiPayActivity::class.java)).setup().get()
        stub.waitFor("the contract button") { paidDetail.findViewById<View>(R.id.seeContractButton)!!.takeIf { it.isShown } }.performClick()
        val contract = stub.waitFor("the contract detail") {
            generateSequence { shadowOf(paidDetail).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(".OwnerContractDetailActivity") == true }
        }
        assertEquals("801", contract.getStringExtra("feature_manage_contract_extra_contract_id"))
    }
}
