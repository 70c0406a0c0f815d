package com.weldelin.dabang

import com.weldelin.dabang.models.FacilityBookingModel
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.FacilityBookingViewModel
import com.weldelin.dabang.views.CancelBookingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking detail: the card of my booking opens its detail with the booking's code, kos and price;
 *  cancelling it; once accepted, the time its payment expires. */
@RunWith(RobolectricTestRunner::class)
class UserBookingDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun cardOpensTheBooking() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The seed's paid booking BK903 would list above it.
        val paid = stub.server.store.find("bookings", "id", "903")!!
        stub.server.store.remove("bookings", paid)
        val list = Robolectric.buildActivity(BookingTenantActivity::class.java,
            BookingTenantActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The seed's booking BK901, waiting for the owner.
        stub.click(stub.waitFor("the booking card") { stub.find(list.window.decorView, "Menunggu Konfirmasi") })

        val intent = shadowOf(list).nextStartedActivity
        assertEquals(UserBookingDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(UserBookingDetailActivity::class.java, intent).setup().get()
        stub.waitFor("the booking's code, kos and its gender") {
            stub.texts(detail.window.decorView).containsAll(listOf("BK901", "Kos Melati Menteng", "Putri")).takeIf { it }
        }
        // The total of the seed's kos (1 month of Rp1.500.000), not Rp0.
        stub.waitFor("the price") { stub.find(detail.window.decorView, "Rp1.500.000") }
        // The tenant beside the booking: the name and the number.
        assertEquals("Sari Wulandari", detail.binding.nameUserTextView.text.toString())
        assertEquals("081200000601", detail.binding.phoneUserTextView.text.toString())
        // Its status heads the detail as the card names it.
        assertEquals("Menunggu Konfirmasi", detail.binding.statusBookingTextView.text.toString())
        // Its stay: the day and month of check-in and check-out (the view model keeps the text between the first and
        // the last space of "Jumat, 01 Januari 2027").
        assertEquals("01 Januari", detail.binding.checkinTextView.text.toString().trim())
        assertEquals("01 Februari", detail.binding.checkOutTextView.text.toString().trim())
        // Each value under its label; a booking the owner has not answered offers no payment yet.
        val texts = stub.texts(detail.window.decorView)
        assertEquals(texts.toString(), texts.indexOf("Total Pembayaran") + 1, texts.indexOf("Rp1.500.000"))
        assertEquals(texts.indexOf("Nomor HP") + 1, texts.indexOf("081200000601"))
        assertEquals(false, detail.binding.myKostTextView.isShown)
        // Its facilities are the kos's, the room's first.
        stub.click(detail.binding.titleFacilityTextView)
        @Suppress("UNCHECKED_CAST")
        val facilities = shadowOf(detail).nextStartedActivity
            .getSerializableExtra(FacilityBookingViewModel.EXTRA_FACILITIES) as ArrayList<FacilityBookingModel>
        assertEquals("Kasur", facilities[0].facilities[0].name)
        // Cancelling it: the sheet lists the stand-in's reasons, the first picked; the booking ends cancelled.
        stub.click(stub.waitFor("the cancel button") { stub.find(detail.window.decorView, "Batalkan Booking") })
        val sheet = stub.waitFor("the reasons") {
            detail.supportFragmentManager.fragments.filterIsInstance<CancelBookingView>()
                .firstOrNull { it.view?.let { v -> stub.find(v, "Saya menemukan kos lain") } != null }
        }
        // Its title asks first, the reasons follow, and its buttons ("Tidak", "Ya, Batalkan") close it.
        val sheetTexts = stub.texts(sheet.requireView())
        assertTrue(sheetTexts.toString(), sheetTexts.indexOf("Batalkan Booking?") in 0 until sheetTexts.indexOf("Saya menemukan kos lain"))
        assertTrue(sheetTexts.indexOf("Saya menemukan kos lain") < sheetTexts.indexOf("Tidak") && "Ya, Batalkan" in sheetTexts)
        stub.click(stub.find(sheet.requireView(), "Ya, Batalkan")!!)
        val cancelled = stub.waitFor("the cancel to reach the stand-in") {
            stub.server.store.find("bookings", "id", "901")!!.takeIf { it.get("status").asString == "cancelled" }
        }
        assertEquals("Saya menemukan kos lain", cancelled.get("cancel_reason").asString)
        // The sheet that says so offers other kos: their list shows the rooms it hands on.
        stub.click(stub.waitFor("the cancelled sheet") {
            detail.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.let { stub.find(it, "Lihat Rekomendasi Kos") } }
        })
        val others = Robolectric.buildActivity(com.weldelin.dabang.ui.activities.RecommendationKostListActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the other kos") { stub.texts(others.binding.recyclerView).takeIf { "Kos Kenanga Depok Sleman" in it } }
        // Cancelled, its detail gives the reason and offers another kos.
        val ended = Robolectric.buildActivity(UserBookingDetailActivity::class.java, intent).setup().get()
        stub.waitFor("another kos") { stub.find(ended.window.decorView, "Cari Kos Lain") }
        assertEquals("Alasan Pembatalan:", ended.binding.titleReasonRejectedTextView.text.toString())
        assertEquals("Saya menemukan kos lain", ended.binding.msgReasonRejectedTextView.text.toString())
        assertTrue(ended.binding.msgReasonRejectedTextView.isShown)
        // Accepted by the owner, it waits for the first payment: the detail shows until when (a day on, in the stand-in).
        stub.server.store.find("bookings", "id", "901")!!.addProperty("status", "confirmed")
        val accepted = Robolectric.buildActivity(UserBookingDetailActivity::class.java, intent).setup().get()
        val alert = stub.waitFor("the payment's expiry") { accepted.binding.alertPaymentTextView.text.toString().takeIf { it.isNotBlank() } }
        val expiry = stub.server.store.find("bookings", "id", "901")!!.get("payment_expired_date").asString
        assertTrue(alert, alert.endsWith(expiry.takeLast(5)))
        assertTrue(accepted.binding.alertPaymentTextView.isShown && accepted.binding.instructionPaymentButton.isShown)
        assertTrue(stub.find(accepted.window.decorView, "Selesaikan pembayaran sebelum") != null)
        // The seed's paid booking BK903 (room C3): its detail shows the room; its button is check-in, not a payment.
        stub.server.store.add("bookings", paid)
        val paidDetail = Robolectric.buildActivity(UserBookingDetailActivity::class.java,
            android.content.Intent(intent).putExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, 903)).setup().get()
        stub.waitFor("the paid booking's room") { stub.find(paidDetail.window.decorView, "C3") }
        assertEquals("Check-in", paidDetail.binding.myKostTextView.text.toString())
        // Paid: its status and its invoice's number.
        assertEquals("Lunas", paidDetail.binding.statusBookingTextView.text.toString())
        assertTrue(paidDetail.binding.invoiceView.isShown)
        assertEquals("BK903", paidDetail.binding.invoiceTextView.text.toString())
        // "Lihat" opens that invoice.
        stub.click(paidDetail.binding.titleSeeInvoiceTextView)
        assertEquals(com.dormelor.pay.ui.activities.InvoiceActivity::class.java.name, shadowOf(paidDetail).nextStartedActivity?.component?.className)
        assertEquals(null, stub.find(paidDetail.window.decorView, "Bayar Sekarang"))
        // Once the payment is verified, the bar below offers the chat and the check-in.
        stub.server.store.find("bookings", "id", "903")!!.addProperty("status", "verified")
        val verified = Robolectric.buildActivity(UserBookingDetailActivity::class.java,
            android.content.Intent(intent).putExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, 903)).setup().get()
        stub.waitFor("the check-in button") {
            verified.binding.myKostTextView.takeIf { it.isShown && it.text.toString() == "Check-in" }
        }
        assertTrue(verified.binding.chatOwnerTextView.isShown)
    }
}
