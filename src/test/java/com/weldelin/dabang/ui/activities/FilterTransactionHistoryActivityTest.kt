package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Transaction history's filter: the list's filter button opens it; a period, rent type and kos type narrow the list. */
@RunWith(RobolectricTestRunner::class)
class FilterTransactionHistoryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun filterKeepsThePeriodsBills() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // A rent bill paid today beside the seed's November one; the filter opens on the last 30 days.
        stub.server.store.add("bills", JsonParser.parseString("""{"id": 4700, "contract_id": 801, "status": "paid",
            "paid_at": "${LocalDate.now()} 08:00:00", "amount": 1500000, "rent_type": "Bulanan"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity::class.java)
            .putExtra(TransactionHistoryActivity.EXTRA_SHOW_FILTER, true)
        val list = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()
        stub.waitFor("both bills") { list.adapter.itemCount.takeIf { it == 2 } }
        stub.click(list.binding.filterButton)

        val filterIntent = shadowOf(list).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterTransactionHistoryActivity::class.java, filterIntent.intent).setup().get()
        filter.binding.monthlyCheckBox.performClick()
        stub.click(filter.binding.filterButton)
        shadowOf(list).receiveResult(filterIntent.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        stub.waitFor("only today's bill") { list.adapter.itemCount.takeIf { it == 1 && list.binding.selectedDotView.isShown } }
        assertEquals(null, stub.find(list.window.decorView, "Tagihan Bulanan - 01 Nov"))
        // The kos type narrows it too: the tenant's kos is a women's kos, so "Putra" leaves no bill.
        stub.click(list.binding.filterButton)
        val again = shadowOf(list).nextStartedActivityForResult
        val byType = Robolectric.buildActivity(FilterTransactionHistoryActivity::class.java, again.intent).setup().get()
        byType.binding.genderRadioGroup.check(R.id.maleView)
        stub.click(byType.binding.filterButton)
        shadowOf(list).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(byType).resultIntent)
        stub.waitFor("no bill of a men's kos") { list.binding.emptyView.takeIf { it.isShown && list.adapter.itemCount == 0 } }
        // A date picked after one in a shorter month keeps its day: the day list is the date's own month's.
        val dates = Robolectric.buildActivity(FilterTransactionHistoryActivity::class.java, again.intent).setup().get()
        dates.viewModel.filter?.apply { startDate = "2026-02-28"; endDate = "2026-03-31" }
        dates.onChangeStartDate()
        dates.getTransactionDateDialog().binding.okCalendarTextView.performClick()
        dates.onChangeEndDate()
        dates.getTransactionDateDialog().binding.okCalendarTextView.performClick()
        assertEquals("2026-3-31", dates.viewModel.filter?.endDate)
        // and opens again on the date it gave.
        dates.onChangeEndDate()
    }
}
