/*
 * Gives kos 1002 two additional fees in the server's store, then opens the tenant booking form for
 * it. The form's intent carries the redirect source "detail_page", a PreviewBookingLoaderEntity
 * and the room id. The add-fee button in the note section starts the picker for a result.
 * Robolectric only records that start, so the picker's answer is delivered with receiveResult. The
 * test then waits for the note section to list the picked names joined by a comma.
 */
package com.weldelin.dabang.ui.activities.booking

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.RentCountTypeEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Booking request: a kos with paid facilities shows "Tambah Layanan dan Fasilitas" (TenantBookingFormSectionBinder 1),
 * which opens the picker; the picked facilities show in the note section.
 */
@RunWith(RobolectricTestRunner::class)
class TenantBookingFormAddFeeTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun pickedFacilitiesShowOnTheForm() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // A kos that the owner manages, with paid facilities (as the start's tenant session has it).
        stub.server.store.find("kos", "_id", "1002")!!.add("additional_fees",
            com.google.gson.JsonParser.parseString("""[{"id": 1, "name": "Laundry"}, {"id": 2, "name": "Parkir mobil"}]"""))
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // The room and user are built locally rather than loaded. The room is marked as a
        // controlled property and has a single monthly rent type with 1 and 12 month choices.
        val preview = PreviewBookingLoaderEntity(
            room = PreviewBookingEntity(id = 1002, roomId = 1002, name = "Kos Anggrek Tanah Abang", availableRoom = 1, isControlledProperty = true,
                priceTitleFormats = AllPriceFormatEntity(priceMonthly = PriceFormatEntity("Rp", "1.200.000")),
                rentCountType = arrayListOf(RentCountTypeEntity("Per Bulan", "monthly", arrayListOf("1 Bulan", "12 Bulan")))),
            user = UserEntity(name = "Sari Wulandari", phoneNumber = "081200000601", gender = "female", job = "mahasiswa"))
        val intent = Intent(app, TenantBookingFormActivity::class.java)
            .putExtra("extra_booking_redirect_source", "detail_page")
            .putExtra("extra_room_detail_booking", preview)
            .putExtra("extra_room_id", 1002)
        val form = Robolectric.buildActivity(TenantBookingFormActivity::class.java, intent).setup().get()
        // The button is searched for by text inside the note section only, so a copy shown
        // elsewhere on the form would not satisfy the wait.
        val add = stub.waitFor("the add-fee button") { stub.find(form.binding.noteSectionCv, "Tambah Layanan dan Fasilitas") }
        stub.click(add)
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(AddFacilityAddFeeActivity::class.java.name, picker.intent.component?.className)
        // The ids and names match the two fees seeded on kos 1002 above.
        val picked = arrayListOf(AddFacilityModel(1, true, "Laundry"), AddFacilityModel(2, true, "Parkir mobil"))
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_selected_add_fees", picked))
        // The joined text must appear as one string, in the order of the list passed back.
        stub.waitFor("the picked facilities") { stub.texts(form.binding.noteSectionCv).takeIf { "Laundry, Parkir mobil" in it } }
    }
}
