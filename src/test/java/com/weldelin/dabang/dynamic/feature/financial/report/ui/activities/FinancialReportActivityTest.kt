package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.content.Intent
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
import java.util.Calendar

/** Financial report: the income of a month is the sum of the owner's bills paid in that month; each kos lists its paid bills and its row opens its report. */
@RunWith(RobolectricTestRunner::class)
class FinancialReportActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun reportSumsTheMonthsPayments() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day = "%d-%02d-03 10:00:00".format(year, month)
        // Paid this month (two), paid a year earlier, and unpaid: the month's income is the first two.
        listOf(1500000 to day, 900000 to day, 700000 to "%d-%02d-03 10:00:00".format(year - 1, month), 1200000 to null)
            .forEachIndexed { i, (amount, paidAt) ->
                stub.server.store.add("bills", JsonParser.parseString("""{"id": ${4801 + i}, "room_id": 1001,
                    "amount": $amount, "status": "${if (paidAt == null) "unpaid" else "paid"}", "paid_at": ${paidAt?.let { "\"$it\"" }}}""")
                    .asJsonObject)
            }

        val intent = Intent(app, FinancialReportActivity::class.java)
            .putExtra("extra_month_financial_report", month).putExtra("extra_year_financial_report", year)
        val report = Robolectric.buildActivity(FinancialReportActivity::class.java, intent).setup().get()
        stub.waitFor("the month's income") { stub.texts(report.window.decorView).takeIf { "Rp2.400.000" in it } }
        // The chart's legend names and sums the month's income (less no expense) and its expense.
        stub.waitFor("the chart's legend") { stub.texts(report.window.decorView).takeIf {
            it.windowed(2).any { (title, value) -> title == "Total Pendapatan" && value == "Rp2.400.000" } &&
                it.windowed(2).any { (title, value) -> title == "Total Pengeluaran" && value == "Rp0" } } }
        // Below it, the owner's kos with all its paid bills (the seed's one and the three above).
        stub.waitFor("the kos list") { stub.texts(report.window.decorView).takeIf { "Kos Melati Menteng" in it && "Rp4.600.000" in it } }
        // The period filter (FilterBottomFinancialReportView.visibleNow) lists the years; "Terapkan" applies it and closes.
        report.findViewById<android.view.View>(com.weldelin.dabang.R.id.textFilterReport).performClick()
        val sheet = report.supportFragmentManager.fragments
            .filterIsInstance<com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView>().single()
        assertEquals(true, sheet.binding.spinnerYearFilter.adapter.count > 0)
        // The sheet names its pickers: the first period ("Tahunan") asks for the year alone, "Bulanan" also for the month.
        stub.waitFor("the year-only sheet") { true.takeIf { stub.texts(sheet.binding.root).let { "Periode" in it && "Tahun" in it && "Tahunan" in it && "Bulan" !in it && "Semester" !in it } } }
        sheet.binding.spinnerIntervalFilter.setSelection(2)
        stub.waitFor("the month picker") { true.takeIf { stub.texts(sheet.binding.root).let { "Bulan" in it && "Semester" !in it } } }
        stub.click(stub.find(sheet.binding.root, "Terapkan")!!)
        stub.waitFor("the closed sheet") { true.takeIf { !sheet.isAdded } }
        // Tapping the kos's row opens its own report.
        stub.click(stub.find(report.window.decorView, "Kos Melati Menteng")!!)
        assertEquals(FinancialReportKosActivity::class.java.name, shadowOf(report).nextStartedActivity.component?.className)
        // Turned while the filter shows, the report comes back, and the sheet with it.
        val turned = Robolectric.buildActivity(FinancialReportActivity::class.java, intent).setup()
        turned.get().findViewById<android.view.View>(com.weldelin.dabang.R.id.textFilterReport).performClick()
        turned.recreate()
        assertEquals(true, turned.get().supportFragmentManager.fragments.any { it is com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView })
    }
}
