package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.dialogs.TypeKostDialog
import com.weldelin.dabang.dialogs.TimeFilterDialog
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The kos filter, opened as MainSearchActivity opens it: it loads the server's periods, prices and facilities, takes a minimum payment and hands the filter back. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun loadsTheServersOptionsAndReturnsTheFilter() {
        val filter = FilterSubs.getKosDefault().apply { gender = mutableListOf(0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra(FilterActivity.EXTRA_FILTER_KOS, filter)
        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()

        // The monthly period's price range of seed "kos_filter".
        stub.waitFor("the server's price periods") { screen.priceRangeKost.takeIf { it.size == 4 } }
        assertEquals(listOf("0", "1000000"), screen.priceRangeKost[2].priceMin)
        // The facility grid shows the server's facilities; the period row, the filter's period.
        stub.waitFor("the facility grid") { stub.find(screen.kostBinding.tagFacilityGridView, "WiFi") }
        assertEquals("Bulanan", screen.kostBinding.timePeriodTextView.text.toString())
        assertEquals(listOf("10.000", "20.000.000"), listOf(screen.kostBinding.minPriceEditText.text.toString(), screen.kostBinding.maxPriceEditText.text.toString()))

        // "Minimal Pembayaran" lists the server's payment periods; the pick shows on its row.
        stub.click(screen.kostBinding.valueMinimumPaymentTextView)
        val payments = stub.waitFor("the payment periods") { screen.supportFragmentManager.fragments.filterIsInstance<TimeFilterDialog>().singleOrNull()?.dialog?.window?.decorView }
        stub.click(stub.waitFor("the yearly payment") { stub.find(payments, "Tahunan") })
        assertEquals("Tahunan", screen.kostBinding.valueMinimumPaymentTextView.text.toString())

        // The kos type row, under its heading, opens the gender options.
        stub.click(stub.find(screen.window.decorView, "Campur")!!)
        val genders = stub.waitFor("the gender options") { screen.supportFragmentManager.fragments.filterIsInstance<TypeKostDialog>().singleOrNull()?.dialog?.window?.decorView }
        assertEquals(listOf("Campur", "Putra", "Putri"), stub.waitFor("the gender rows") { stub.texts(genders).filter { it in setOf("Campur", "Putra", "Putri") }.takeIf { it.size == 3 } })

        // The class choice: named buttons, one class across the three groups, its tag goes into the filter.
        screen.kostBinding.basicRadioButton.isChecked = true
        screen.kostBinding.exclusivePlusRadioButton.isChecked = true
        assertEquals(false, screen.kostBinding.basicRadioButton.isChecked)
        assertTrue(screen.kostBinding.exclusivePlusRadioButton.isChecked)
        assertTrue("Exclusive Plus" in stub.texts(screen.window.decorView))

        screen.binding.confirmFilterTextView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The prices shown, the period, the payment's tag and the class go back to the search.
        val result = shadowOf(screen).resultIntent.getParcelableExtra<FiltersEntity>(FilterActivity.KEY_FILTER)!!.filterSubs!!
        assertEquals(listOf(10000, 20000000), result.priceRange)
        assertEquals(listOf(2, 21, 0), listOf(result.rentType, result.classTagId, result.gender!!.single()))
        assertEquals(listOf(11), result.tagIds)
    }
}
