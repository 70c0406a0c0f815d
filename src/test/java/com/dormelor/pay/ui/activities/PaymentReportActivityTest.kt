package com.dormelor.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The owner's payment report, opened by its deeplink: the unpaid tab lists the month's unpaid bills. */
@RunWith(RobolectricTestRunner::class)
class PaymentReportActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun unpaidTabListsTheMonthsBillsAndPaidTabIsEmpty() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // pay.dormelor.com://pay_report, as the manifest's filter takes it; month is the calendar index (11: December).
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://pay_report?room=1001&year=2026&month=11"))
            .setClass(RuntimeEnvironment.getApplication(), PaymentReportActivity::class.java)
        val report = Robolectric.buildActivity(PaymentReportActivity::class.java, intent).setup().get()
        val unpaid = report.findViewById<RecyclerView>(R.id.unpaidPaymentReportRecyclerView)
        val row = stub.waitFor("the unpaid bill's row") { unpaid.takeIf { it.childCount > 0 }?.getChildAt(0) }
        assertEquals("Sari Wulandari", row.findViewById<TextView>(R.id.nameTenantTextView).text.toString())
        // The row's costs are folded under its header: a tap on the header opens them.
        val costs = row.findViewById<RecyclerView>(R.id.mainCostRecyclerView)
        assertEquals(false, costs.isShown)
        row.findViewById<android.view.View>(R.id.paymentReportHeaderView).performClick()
        assertEquals(true, costs.isShown)
        // December's only bill is unpaid: the paid tab shows the empty report.
        report.findViewById<ViewPager>(R.id.reportPaymentViewPager).currentItem = 1
        stub.waitFor("the empty report") { report.findViewById<TextView>(R.id.emptyReportTextView).takeIf { it.isVisible } }
    }
}

/** The report's month 0 is January (own class: the app's session keeps the first test's login for the JVM). */
@RunWith(RobolectricTestRunner::class)
class PaymentReportJanuaryTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun monthZeroOpensJanuarysReport() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("pay.dormelor.com://pay_report?room=1001&year=2026&month=0"))
            .setClass(RuntimeEnvironment.getApplication(), PaymentReportActivity::class.java)
        val report = Robolectric.buildActivity(PaymentReportActivity::class.java, intent).setup().get()
        stub.waitFor("January's report") { report.findViewById<TextView>(R.id.timeEditText).text.toString().takeIf { it == "Januari/2026" } }
    }
}
