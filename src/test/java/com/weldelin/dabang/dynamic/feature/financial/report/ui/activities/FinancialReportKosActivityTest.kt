package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** Financial report of one kos: its name, this month's income and its paid bills; the page scrolls. */
@RunWith(RobolectricTestRunner::class)
class FinancialReportKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosPageShowsTheKosAndItsIncomeOfThisMonth() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val now = Calendar.getInstance()
        stub.server.store.add("bills", JsonParser.parseString("""{"id": 4811, "room_id": 1001, "amount": 900000, "status": "paid",
            "paid_at": "${"%d-%02d-03 10:00:00".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)}"}""").asJsonObject)
        // As the report's kos row opens it (FinancialReportActivity.onKosSelected).
        val intent = Intent(RuntimeEnvironment.getApplication(), FinancialReportKosActivity::class.java)
            .putExtra("extra_kos_name", "Kos Melati Menteng").putExtra("extra_kos_id", 1001L)
        val kos = Robolectric.buildActivity(FinancialReportKosActivity::class.java, intent).setup().get()
        // This month's income (the bill above, not the seed's older one) and the kos's paid bills.
        stub.waitFor("the kos's income") { true.takeIf { kos.binding.textIncomeValue.text.toString() == "Rp900.000" &&
            kos.binding.incomeRecyclerView.adapter?.itemCount == 2 && "Kos Melati Menteng" in stub.texts(kos.window.decorView) } }
        // Its income list's "see all" button says so.
        assertEquals("Lihat Semua", kos.binding.seeAllIncomeButton.text.toString())
        assertTrue(generateSequence(kos.binding.dcFinancialReport.parent) { it.parent }.any { (it as View).canScrollVertically(1) })
        // The kos's name heads the page, above the summary card.
        assertTrue(kos.binding.textKosName.parent === kos.binding.detailKosView)
        assertTrue(kos.binding.detailKosView.bottom <= kos.binding.viewFinancialReport.top)
    }
}

/** The kos report's period filter keeps what the owner applied (a class of its own: a JVM each, as the report starts once in one). */
@RunWith(RobolectricTestRunner::class)
class FinancialReportKosFilterTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosFilterReopensOnTheAppliedPeriod() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), FinancialReportKosActivity::class.java)
            .putExtra("extra_kos_name", "Kos Melati Menteng").putExtra("extra_kos_id", 1001L)
        val kos = Robolectric.buildActivity(FinancialReportKosActivity::class.java, intent).setup().get()
        fun sheet() = kos.supportFragmentManager.fragments.filterIsInstance<FilterBottomFinancialReportView>().last()
        // The owner picks the monthly period ("Bulanan") and applies it ...
        kos.binding.textFilterReport.performClick()
        sheet().binding.spinnerIntervalFilter.setSelection(2)
        stub.waitFor("the month picker") { true.takeIf { "Bulan" in stub.texts(sheet().binding.root) } }
        stub.click(stub.find(sheet().binding.root, "Terapkan")!!)
        // ... and the filter opens again on it.
        kos.binding.textFilterReport.performClick()
        assertEquals(2, sheet().binding.spinnerIntervalFilter.selectedItemPosition)
    }
}
