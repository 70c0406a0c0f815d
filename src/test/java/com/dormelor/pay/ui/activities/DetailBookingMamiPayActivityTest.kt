/*
 * Drives an owner's acceptance of a booked request from start to finish. The booking list opens
 * the detail, and the detail's accept prompt closes it with a result. Fed that result, the list
 * starts the accept form. The form is walked step by step (tenant, room choice, then the contract
 * with a fixed billing date), and the test reads what the stub server stored. Each step waits for
 * the previous screen's asynchronous load, so the calls must run in this order.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dormelor.pay.R
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job #37 from the detail: the list opens the accept form; a fixed billing date bills the prorata (12/31 of the rent). */
@RunWith(RobolectricTestRunner::class)
class DetailBookingMamiPayActivityTest {

    /**
     * The rule gives each test its own server store and sign-in, which the test reads and writes
     * directly.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun acceptFromDetailWithFixedBillingDate() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val booking = stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1}""").asJsonObject)
        // An extra cost that an earlier accept kept for the kos.
        stub.server.store.add("additional_cost_fields", JsonParser.parseString(
            """{"kos_id": "1001", "field_title": "Listrik", "field_value": 100000}""").asJsonObject)

        val list = Robolectric.buildActivity(BookingListActivity::class.java, Intent(app, BookingListActivity::class.java)
            .putExtra("active_filter_position", 0)).setup().get()
        // The match is a text inside the row, so the loop climbs parents until it reaches the
        // clickable row view.
        var item = stub.waitFor("the request") { stub.find(list.window.decorView, "Sari Wulandari") }
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        // Robolectric only records started intents, so each next screen is built by hand from the
        // recorded intent.
        val toDetail = stub.waitFor("the detail") { shadowOf(list).nextStartedActivity }
        val detail = Robolectric.buildActivity(DetailBookingMamiPayActivity::class.java, toDetail).setup().get()
        // Waiting for the loaded booking keeps the accept click from firing before the detail has
        // its data.
        stub.waitFor("the detail's booking") { detail.viewModel.bookingModel.value }
        // The answers sit in their own row, not loose in the page's list.
        assertEquals(R.id.needKonfirmasiLayout, (detail.findViewById<View>(R.id.acceptButton)!!.parent as View).id)
        detail.findViewById<View>(R.id.acceptButton)!!.performClick()
        stub.waitFor("the prompt") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Ya") } }.performClick()
        stub.waitFor("the detail closes") { detail.takeIf { it.isFinishing } }
        // Hands the detail's result back to the list, which is what starts the accept form.
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        val accept = Robolectric.buildActivity(AcceptBookingActivity::class.java,
            stub.waitFor("the accept form") { shadowOf(list).nextStartedActivity }).setup().get()
        stub.waitFor("the tenant step") { accept.findViewById<View>(R.id.nextButton)?.takeIf { it.isShown } }.performClick()
        // The room picker is never run: its result is delivered directly, with room A1 marked
        // available.
        shadowOf(accept).receiveResult(shadowOf(accept).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra("result_selected_option", RoomNumberModel(7, "A1", "1", true, isAvailable = true, isDisable = false)))
        accept.findViewById<View>(R.id.nextButton)!!.performClick()
        stub.waitFor("the contract step") { accept.findViewById<View>(R.id.fixedBillingDateSwitch)?.takeIf { it.isShown } }.performClick()
        // 580645 is 1,500,000 × 12 / 31 with the fraction dropped.
        stub.waitFor("the prorata") { accept.findViewById<TextView>(R.id.firstAmountFeeTextView)?.text?.takeIf { it.toString() == "580645" } }
        accept.findViewById<View>(R.id.saveButton)!!.performClick()

        // The test polls the object that store.add returned, so the server's acceptance must
        // update that same record.
        stub.waitFor("the acceptance") { booking.get("status").asString.takeIf { it == "confirmed" } }
        // The last request recorded on the accept path holds the body that the form sent.
        val sent = stub.server.store.records("pay/api/v2/owner/booking/accept/${booking.get("id").asString}").last().getAsJsonObject("body")
        assertEquals(580645, sent.get("first_amount").asInt)
        // The extra cost stored earlier for kos 1001 must travel with the acceptance.
        assertEquals("Listrik", sent.getAsJsonArray("additional_costs")[0].asJsonObject.get("field_title").asString)
    }
}
