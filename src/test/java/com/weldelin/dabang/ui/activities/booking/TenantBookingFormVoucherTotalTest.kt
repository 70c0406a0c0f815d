/*
 * Drives the tenant booking form end to end under Robolectric. A signed-in tenant opens the form
 * with a preview entity in its extras, and the test waits for the base total. It then clicks the
 * voucher section, builds the VoucherActivity from the intent the form started, uses the suggested
 * voucher and hands the voucher page's result back to the form by hand. The payment detail is read
 * as a flat list of texts, so every assertion depends on the order in which labels and amounts
 * appear in it.
 */
package com.weldelin.dabang.ui.activities.booking

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.RentCountTypeEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking request: the voucher chosen on the form comes off the total of its payment detail. */
@RunWith(RobolectricTestRunner::class)
class TenantBookingFormVoucherTotalTest {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = RuntimeEnvironment.getApplication() as DabangApp

    @Test
    fun theChosenVoucherComesOffTheTotal() {
        // A tenant logged in on this device, and the form opened as BookingHelper.openTenantBookingForm opens it.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The preview carries one room with a monthly price of Rp1.500.000 and the tenant's
        // profile, which is enough for the form to render its price card without another request.
        val preview = PreviewBookingLoaderEntity(
            room = PreviewBookingEntity(id = 1001, roomId = 1001, name = "Kos Melati Menteng", availableRoom = 3,
                priceTitleFormats = AllPriceFormatEntity(priceMonthly = PriceFormatEntity("Rp", "1.500.000")),
                rentCountType = arrayListOf(RentCountTypeEntity("Per Bulan", "monthly", arrayListOf("1 Bulan", "12 Bulan")))),
            user = UserEntity(name = "Sari Wulandari", phoneNumber = "081200000601", gender = "female", job = "mahasiswa"))
        val intent = Intent(app, TenantBookingFormActivity::class.java)
            .putExtra("extra_booking_redirect_source", "detail_page")
            .putExtra("extra_room_detail_booking", preview)
            .putExtra("extra_room_id", 1001)
        val form = Robolectric.buildActivity(TenantBookingFormActivity::class.java, intent).setup().get()
        // dropWhile discards every text before "Total Pembayaran", so the wait ends only when
        // Rp1.500.000 appears as the total, not merely as the room's monthly price earlier in the
        // card.
        stub.waitFor("the total") { stub.texts(form.binding.detailPriceCv).takeIf { "Rp1.500.000" in it.dropWhile { t -> t != "Total Pembayaran" } } }

        // "Pilih atau masukkan voucher" opens the voucher page; "Gunakan" on the suggested HEMAT50 (Rp50.000 off) goes back.
        form.binding.voucherSectionCV.performClick()
        val toVoucher = shadowOf(form).nextStartedActivityForResult
        // The voucher section must start VoucherActivity for a result; a plain start would leave
        // nextStartedActivityForResult without this intent.
        assertEquals(VoucherActivity::class.java.name, toVoucher.intent.component?.className)
        val voucherPage = Robolectric.buildActivity(VoucherActivity::class.java, toVoucher.intent).setup().get()
        stub.waitFor("the suggested voucher") { stub.texts(voucherPage.binding.voucherRv).takeIf { "HEMAT50" in it } }
        stub.click(stub.find(voucherPage.binding.voucherRv, "Gunakan")!!)
        // The two activities are built separately, so the voucher page's result code and intent
        // reach the form's result handling only through this shadow call; without it the form
        // never learns of the voucher.
        shadowOf(form).receiveResult(toVoucher.intent, shadowOf(voucherPage).resultCode, shadowOf(voucherPage).resultIntent)

        // The payment detail names the voucher's discount and takes it off the total.
        val detail = stub.waitFor("the voucher in the payment detail") { stub.texts(form.binding.detailPriceCv).takeIf { "-Rp50.000" in it } }
        // In the detail list a label sits right before its amount, so subList(i - 1, i + 1) around
        // "-Rp50.000" yields the discount pair; the whole list is printed if this fails.
        assertEquals(detail.toString(), listOf("Diskon Voucher", "-Rp50.000"), detail.subList(detail.indexOf("-Rp50.000") - 1, detail.indexOf("-Rp50.000") + 1))
        // The total must close the card: 1.500.000 - 50.000 = 1.450.000.
        assertEquals(detail.toString(), listOf("Total Pembayaran", "Rp1.450.000"), detail.takeLast(2))
    }
}
