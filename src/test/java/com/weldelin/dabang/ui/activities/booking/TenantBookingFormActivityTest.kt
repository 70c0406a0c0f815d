package com.weldelin.dabang.ui.activities.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.RentCountTypeEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Booking request: the kos detail's booking button opens the form; the rent duration is set; its summary sends the request. */
@RunWith(RobolectricTestRunner::class)
class TenantBookingFormActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = RuntimeEnvironment.getApplication() as DabangApp

    /** A tenant logged in on this device, and the form opened as BookingHelper.openTenantBookingForm opens it. */
    private fun openForm(job: String): TenantBookingFormActivity {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val preview = PreviewBookingLoaderEntity(
            room = PreviewBookingEntity(id = 1001, roomId = 1001, name = "Kos Melati Menteng", availableRoom = 3,
                priceTitleFormats = AllPriceFormatEntity(priceMonthly = PriceFormatEntity("Rp", "1.500.000")),
                rentCountType = arrayListOf(RentCountTypeEntity("Per Bulan", "monthly", arrayListOf("1 Bulan", "12 Bulan")))),
            user = UserEntity(name = "Sari Wulandari", phoneNumber = "081200000601", gender = "female", job = job))
        val intent = Intent(app, TenantBookingFormActivity::class.java)
            .putExtra("extra_booking_redirect_source", "detail_page")
            .putExtra("extra_room_detail_booking", preview)
            .putExtra("extra_room_id", 1001)
        val form = Robolectric.buildActivity(TenantBookingFormActivity::class.java, intent).setup().get()
        stub.waitFor("the form of the kos") { stub.texts(form.window.decorView).takeIf { "Rp1.500.000" in it } }
        return form
    }

    @Test
    fun refusesAnEmptyJobThenSendsTheBookingRequest() {
        // "Other" as a job needs the name of the workplace, which the tenant has not given: the form says so and
        // sends nothing.
        val form = openForm(job = "lainnya")
        // Loaded: no loading card or skeleton stays over the form.
        stub.waitFor("the loading views to go") { (!form.binding.bookingLoadingCv.isShown && !form.binding.loadingCv.isShown).takeIf { it } }
        // The document grid (TenantBookingFormAction 1's adapter) lists the KTP slot, titled by BssUploadPhotoStateInitializer.
        stub.waitFor("the KTP slot") { stub.texts(form.binding.uploaderGridView).takeIf { t -> t.any { it.startsWith("Foto KTP") } } }
        // The footer is bound by BookingFooterBinder: "Ajukan Sewa" and "Lihat Detail".
        assertTrue(stub.texts(form.binding.footerCv).toString(), "Lihat Detail" in stub.texts(form.binding.footerCv))
        // "Lihat Detail" sits at the start, beside the button at the end (not under it).
        form.binding.footerCv.binding.let { assertTrue(it.detailCv.right <= it.bookingBtnCv.left && it.detailCv.top < it.bookingBtnCv.bottom) }
        // The FAQ section's title heads its rows, which its tap opens.
        form.binding.faqCv.bind { faqs = listOf(com.weldelin.dabang.feature.base.entities.BookingFAQEntity("Cara bayar"), com.weldelin.dabang.feature.base.entities.BookingFAQEntity("Cara refund")) }
        stub.click(stub.find(form.binding.faqCv, "Bagaimana cara pembayarannya?")!!)
        stub.waitFor("the FAQ rows") { stub.texts(form.binding.faqCv).takeIf { it == listOf("Bagaimana cara pembayarannya?", "Cara bayar", "Cara refund") } }
        form.binding.faqCv.binding.let { assertTrue(it.titleCv.bottom <= it.faqContainer.top && it.faqContainer.getChildAt(0).bottom <= it.faqContainer.getChildAt(1).top) }
        // The base price's info names the rent type once ("Harga dasar dihitung Per Bulan.").
        assertTrue(stub.texts(form.window.decorView).toString(), "Harga dasar dihitung Per Bulan." in stub.texts(form.window.decorView))
        // The price detail reads its title, then when it is paid (not the title twice); the duration's title heads its stepper.
        val detail = stub.texts(form.binding.detailPriceCv)
        assertEquals(detail.toString(), listOf("Pembayaran Penuh", "Dibayar saat pengajuan sewa diterima pemilik"), detail.take(2))
        assertTrue(form.binding.durationCv.binding.titleCv.bottom <= form.binding.durationCv.binding.stepperCv.top)
        // Its total and voucher views run BookingFooterBinder2 cases 1 and 0: Title5 for the total, RAINBOW_GREEN voucher.
        val footer = form.binding.footerCv.binding
        assertEquals(com.weldelin.dabang.lib.core.ui.R.style.Title5, footer.totalCv.state.textStyle)
        form.binding.footerCv.bind { voucher = "Hemat Rp50.000" }
        assertEquals("Hemat Rp50.000", footer.discountLabelCv.state.labelText)
        assertEquals(com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle.RAINBOW_GREEN, footer.discountLabelCv.state.labelStyle)
        form.binding.footerCv.bind { voucher = null }
        stub.click(stub.find(form.binding.footerCv, "Ajukan Sewa")!!)
        stub.waitFor("the form's alert") { stub.texts(form.window.decorView).firstOrNull { it.startsWith("Pekerjaan ") } }
        assertTrue(stub.server.store.records("kay/api/v2/booking/checkout").isEmpty())
        // The form scrolls to the tenant's section (its scroll moves on each drawn frame), above the footer that stays at the bottom.
        stub.waitFor("the tenant's section in view") {
            form.binding.contentView.computeScroll()
            form.binding.contentView.scrollY.takeIf { it > 0 && it == form.binding.tenantCv.top }
        }
        assertTrue(form.binding.footerCv.top >= form.binding.contentView.bottom)

        // The tenant fills it in on the edit page, which the section's "Ubah" link (under "Data Penyewa") opens, and sends
        // the request from the summary.
        val tenantTexts = stub.texts(form.binding.tenantCv)
        assertEquals(tenantTexts.toString(), listOf("Data Penyewa", "Ubah"), tenantTexts.take(2))
        val edit = stub.find(form.binding.tenantCv, "Ubah") as android.widget.TextView
        (edit.text as android.text.Spanned).getSpans(0, edit.text.length, android.text.style.ClickableSpan::class.java).single().onClick(edit)
        val toEdit = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(toEdit.intent, Activity.RESULT_OK, Intent().putExtra("extra_booking_tenant",
            form.viewModel.tenantModel!!.copy(workPlace = "Toko Buku Melati")))
        // The rent runs 1 month at first; the duration stepper makes it 2.
        assertTrue(stub.texts(form.binding.durationCv).contains("1 Bulan"))
        form.binding.durationCv.findViewById<View>(R.id.inputStepperUp)!!.performClick()
        stub.waitFor("2 months") { stub.texts(form.binding.durationCv).takeIf { "2 Bulan" in it } }
        // A note to the owner (BookingNoteSectionLambda) goes with the request.
        form.binding.noteSectionCv.findViewById<android.widget.EditText>(R.id.editTextView)!!.setText("Kerja shift malam")
        form.onBookingRequestClick()
        val toPreview = stub.waitFor("the booking summary") { shadowOf(form).nextStartedActivityForResult }
        assertEquals(PreviewKostActivity::class.java.name, toPreview.intent.component?.className)

        val preview = Robolectric.buildActivity(PreviewKostActivity::class.java, toPreview.intent).setup().get()
        preview.findViewById<View>(R.id.checkBoxCV)!!.performClick()
        preview.findViewById<View>(R.id.btnSend)!!.performClick()
        stub.waitFor("the summary to close") { preview.isFinishing.takeIf { it } }
        val booking = stub.server.store.collection("bookings").last()
        assertEquals("Toko Buku Melati", booking.getAsJsonObject("request").get("work_place").asString)
        assertEquals("Kerja shift malam", booking.getAsJsonObject("request").get("tenant_introduction").asString)
        assertEquals(2, booking.get("duration").asInt)
        assertEquals("booked", booking.get("status").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)

        // The owner asks a 10% down payment: the form's price detail shows it and the rest.
        stub.server.store.find("kos", "_id", "1001")!!.add("price_step_down_payment", com.google.gson.JsonParser.parseString("""{"percentage": 10}"""))
        val dpForm = openForm(job = "lainnya")
        stub.waitFor("the down payment") { stub.texts(dpForm.binding.detailPriceCv).takeIf { "Rp150.000" in it && "Rp1.350.000" in it } }
        // BookingPaymentBinder fills the down-payment view; its deposit link goes through
        // BookingPaymentClickHandler to the form's deposit note.
        val dpView = dpForm.binding.detailPriceCv.binding.dpMethodCv
        assertEquals("Rp1.500.000", dpView.state.basePrice)
        // It reads the down payment and its total, then the rest, paid before the check-in date, and its total.
        val checkIn = com.weldelin.dabang.core.dabang.helpers.DateHelper.convertDateFormat(dpForm.viewModel.checkInDate, "yyyy-MM-dd", "dd MMMM yyyy")
        assertEquals(listOf("Total uang muka", "Rp150.000", "Pelunasan", "Dibayar sebelum check-in pada $checkIn"),
            stub.texts(dpView).let { it.subList(it.indexOf("Total uang muka"), it.indexOf("Total uang muka") + 4) })
        assertEquals(listOf("Total pelunasan", "Rp1.350.000"), stub.texts(dpView).takeLast(2))
        assertTrue(dpView.binding.dpTotalTitleCv.bottom <= dpView.binding.stTitleCv.top && dpView.binding.stTotalValueCv.top == dpView.binding.stTotalTitleCv.top)
        dpView.state.onDepositClick!!.invoke()
        stub.waitFor("the deposit note") { dpForm.depositDialog?.takeIf { it.isAdded } }

        // "Pilih atau masukkan voucher" opens the voucher page (VoucherActivity). It suggests the tenant's
        // active voucher; "Gunakan" on it goes back with result 4, and the form checks it and shows it.
        dpForm.binding.voucherSectionCV.performClick()
        val toVoucher = shadowOf(dpForm).nextStartedActivityForResult
        assertEquals(VoucherActivity::class.java.name, toVoucher.intent.component?.className)
        val voucherPage = Robolectric.buildActivity(VoucherActivity::class.java, toVoucher.intent).setup().get()
        stub.waitFor("the suggested voucher") { stub.texts(voucherPage.binding.voucherRv).takeIf { "HEMAT50" in it } }
        stub.click(stub.find(voucherPage.binding.voucherRv, "Gunakan")!!)
        assertEquals(4, shadowOf(voucherPage).resultCode)
        shadowOf(dpForm).receiveResult(toVoucher.intent, 4, shadowOf(voucherPage).resultIntent)
        stub.waitFor("the applied voucher") { stub.texts(dpForm.binding.voucherSectionCV).takeIf { "Hemat 50 ribu" in it } }
        assertEquals("HEMAT50", dpForm.viewModel.selectedVoucher?.second?.code)
        // A code typed on the page is checked there by the server and goes back with result 3.
        dpForm.openVoucherPage()
        val typedPage = Robolectric.buildActivity(VoucherActivity::class.java, shadowOf(dpForm).nextStartedActivityForResult.intent).setup().get()
        // A wrong code is refused under the field, which keeps the code as typed.
        val codeField = typedPage.binding.inputVoucherCV.findViewById<android.widget.EditText>(R.id.inputEditText)!!
        codeField.setText("SALAH123")
        typedPage.binding.inputVoucherCV.findViewById<View>(R.id.inputButtonCV)!!.performClick()
        stub.waitFor("the refusal") { typedPage.binding.inputVoucherCV.findViewById<View>(R.id.inputErrorTextView)!!.takeIf { it.isShown } }
        assertEquals("SALAH123", codeField.text.toString())
        codeField.setText("hemat50")
        typedPage.binding.inputVoucherCV.findViewById<View>(R.id.inputButtonCV)!!.performClick()
        stub.waitFor("the typed voucher's check") { typedPage.isFinishing.takeIf { it } }
        assertEquals(3, shadowOf(typedPage).resultCode)
        assertEquals("HEMAT50", shadowOf(typedPage).resultIntent.getParcelableExtra<BookingVoucherEntity>("extra_voucher")?.code)

        // Leaving the form asks first; "Simpan Draf" keeps it, and my bookings' draft tab lists it.
        val leaving = openForm(job = "mahasiswa")
        leaving.onBackPressed()
        stub.click(stub.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Simpan Draf")!!)
        stub.waitFor("the form to close") { leaving.isFinishing.takeIf { it } }
        val list = Robolectric.buildActivity(BookingTenantActivity::class.java, BookingTenantActivity.newIntent(app)).setup().get()
        list.binding.activityTabLayout.getTabAt(1)!!.select()
        stub.waitFor("the kept draft") { stub.texts(list.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "1 Bulan")) } }
        // Its continue button loads the room's booking answer and, through BookingHelper's checks, reopens the form.
        list.findViewById<View>(R.id.continueBookingButton)!!.performClick()
        val reopened = stub.waitFor("the reopened form") { shadowOf(list).nextStartedActivityForResult }
        assertEquals(TenantBookingFormActivity::class.java.name, reopened.intent.component?.className)
        assertEquals("draft booking", reopened.intent.getStringExtra("extra_booking_redirect_source"))

        // The owner's down payment settings keep it optional (the "dp" price component): the form offers the method
        // section, with full payment chosen first.
        stub.server.store.add("price_components", com.google.gson.JsonParser.parseString(
            """{"kos_id": "1001", "type": "dp", "percentage": 10, "dp_type": "optional"}""").asJsonObject)
        val optional = openForm(job = "mahasiswa")
        stub.waitFor("the method section") { optional.binding.methodCv.takeIf { it.isShown } }
        assertEquals(com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum.FULL, optional.viewModel.firstPaymentType)
        assertEquals(listOf("dp", "full"), optional.viewModel.methodPrices.map { it.id })
        // Its "Ubah" opens the method dialog; the down payment picked there is named in the section and is sent.
        assertTrue(stub.texts(optional.binding.methodCv).toString(), "Pembayaran penuh" in stub.texts(optional.binding.methodCv))
        val methodEdit = stub.find(optional.binding.methodCv, "Ubah") as android.widget.TextView
        (methodEdit.text as android.text.Spanned).getSpans(0, methodEdit.text.length, android.text.style.ClickableSpan::class.java).single().onClick(methodEdit)
        val methods = stub.waitFor("the method dialog") { optional.priceDialog?.view?.takeIf { "Uang muka (DP)" in stub.texts(it) } }
        assertTrue(stub.texts(methods).toString(), stub.texts(methods).containsAll(listOf("Metode Pembayaran", "Simpan")))
        stub.click(stub.find(methods, "Uang muka (DP)")!!)
        methods.findViewById<View>(R.id.saveButtonCv)!!.performClick()
        stub.waitFor("the down payment chosen") { stub.texts(optional.binding.methodCv).takeIf { "Uang muka (DP)" in it } }
        assertEquals("dp", optional.viewModel.getRequestBooking().paymentMethod)

        // The check-in section's edit opens the calendar with the form's check-in day preselected.
        optional.openBookingCalendarDialog()
        val calendarDialog = optional.dateDialog!!.requireDialog()
        assertTrue(calendarDialog.isShowing)
        assertTrue(calendarDialog.findViewById<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(
            com.weldelin.dabang.feature.base.R.id.bookingCalendarView)!!.selectedDate != null)
        // It is that very day, not a month later.
        assertEquals(optional.viewModel.checkInDate, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(
            calendarDialog.findViewById<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(
                com.weldelin.dabang.feature.base.R.id.bookingCalendarView)!!.selectedDate!!.date))
    }
}
