/*
 * Drives the paid facilities page through Robolectric and the StubServerRule. Each test builds the
 * page's intent with newIntent, from two fees and a list of those already picked, then waits for
 * the rows and clicks them through the rule. It reads the outcome from the page's viewModel, where
 * addFees holds each row's checked flag and selectedAddFees holds the picks, and from the shadow's
 * result. The first test also presses Simpan and checks the RESULT_OK intent; the second checks
 * that two clicks in a row both land.
 */
package com.weldelin.dabang.feature.booking.ui.activities

import android.app.Activity
import android.os.Looper
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking form's paid facilities page (TenantBookingFormAction case 16 opens it with the kos's fees and the ones
 * already picked): it runs its setup (AddFacilityAddFeeSetup), lists the fees, and "Simpan" hands the
 * picked ones back.
 */
@RunWith(RobolectricTestRunner::class)
class AddFacilityAddFeeActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantPicksAPaidFacility() {
        val fees = listOf(AddFacilityModel(1, false, "Laundry"), AddFacilityModel(2, false, "Parkir Mobil"))
        val intent = AddFacilityAddFeeActivity.newIntent(RuntimeEnvironment.getApplication(), fees, listOf(fees[1]))
        val screen = Robolectric.buildActivity(AddFacilityAddFeeActivity::class.java, intent).setup().get()
        val laundry = stub.waitFor("the fees") { stub.find(screen.window.decorView, "Laundry") }
        assertTrue(stub.texts(screen.window.decorView).containsAll(listOf("Tambah Fasilitas Berbayar", "Parkir Mobil", "Simpan")))
        // Fee 2 came in the already-picked list, so its row starts checked even though its model
        // was built with false.
        assertEquals(true, screen.viewModel.addFees.value!!.single { it.id == 2 }.isChecked)

        stub.click(laundry)
        // Laundry joins the already-picked Parkir Mobil, so the picks reach two; takeIf keeps the
        // block null until then, so the wait goes on.
        stub.waitFor("the fee picked") { screen.viewModel.selectedAddFees.takeIf { it.size == 2 } }
        // Runs the main looper's queued tasks so the new pick is applied before Simpan is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        stub.click(stub.find(screen.window.decorView, "Simpan")!!)
        stub.waitFor("the page closed") { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableArrayListExtra<AddFacilityModel>("extra_selected_add_fees")!!
        // The result holds both fees. The ids are sorted because the order they come back in is
        // not part of the check.
        assertEquals(listOf(1, 2), picked.mapNotNull { it.id }.sorted())
    }

    @Test
    fun twoQuickPicksAreBothKept() {
        val fees = listOf(AddFacilityModel(1, false, "Laundry"), AddFacilityModel(2, false, "Parkir Mobil"))
        val intent = AddFacilityAddFeeActivity.newIntent(RuntimeEnvironment.getApplication(), fees, emptyList())
        val screen = Robolectric.buildActivity(AddFacilityAddFeeActivity::class.java, intent).setup().get()
        val laundry = stub.waitFor("the fees") { stub.find(screen.window.decorView, "Laundry") }
        // The tenant ticks both fees one after the other: the second after the first has been taken, before the page redraws.
        stub.click(laundry)
        // Polls at most 500 times at 10 ms, about five seconds, until the first click has reached
        // selectedAddFees, so the second click comes after it has been taken.
        repeat(500) { if (screen.viewModel.selectedAddFees.isEmpty()) Thread.sleep(10) }
        stub.click(stub.find(screen.window.decorView, "Parkir Mobil")!!)
        // Done only once every row in addFees is checked; if the first pick were lost, Laundry
        // would stay unchecked and the wait would time out.
        stub.waitFor("both fees picked") { screen.viewModel.addFees.value?.takeIf { list -> list.all { it.isChecked == true } } }
        assertEquals(listOf(1, 2), screen.viewModel.selectedAddFees.mapNotNull { it.id }.sorted())
    }
}
