/*
 * Seeds two unpaid bills on the same contract and room, both due this month, one on the 20th and
 * one on the 5th. It then checks that the billing list orders them by due day and that the search
 * screen's keyword narrows them to one tenant. The search screen is built from the intent that
 * BillingActivity records when its shareButton is clicked.
 */
package com.weldelin.dabang.ui.activities.billing

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Bill search: the billing screen's search icon opens the tenant search, whose keyword narrows the bills to that tenant's. */
@RunWith(RobolectricTestRunner::class)
class SearchBillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun keywordNarrowsTheBillsToTheTenant() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // Clearing the collection first keeps any earlier bills out of the list, so the two seeded
        // rows are the only ones compared.
        stub.server.store.collection("bills").clear()
        // Year and month come from today's date, so both bills fall in the current month whenever
        // the test runs. Bill 4702 gets day 20 and bill 4703 gets day 05.
        for ((id, name) in listOf(4702 to "Sari Wulandari", 4703 to "Dewi Lestari")) stub.server.store.add("bills", JsonParser.parseString(
            """{"id": $id, "contract_id": 801, "room_id": 1001, "tenant_name": "$name", "room_number": "A1", "rent_type": "Bulanan",
               "amount": 1500000, "scheduled_date": "${SimpleDateFormat("yyyy-MM").format(Date())}-${if (id == 4702) "20" else "05"}", "status": "unpaid"}""").asJsonObject)

        val billing = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        stub.waitFor("the unpaid list") { stub.find(billing.window.decorView, "Dewi Lestari") }
        // The list asks for sort_by scheduled_date: Dewi's bill (due the 5th) stands above Sari's (the 20th).
        val top = { name: String -> IntArray(2).also { stub.find(billing.window.decorView, name)!!.getLocationInWindow(it) }[1] }
        // Each value is the window y of the name's TextView, so a smaller value means the row is
        // drawn higher.
        assertTrue(top("Dewi Lestari") < top("Sari Wulandari"))
        billing.findViewById<View>(R.id.shareButton)!!.performClick()
        val search = Robolectric.buildActivity(SearchBillingActivity::class.java,
            stub.waitFor("the search screen") { shadowOf(billing).nextStartedActivity }).setup().get()
        stub.waitFor("both bills") { stub.find(search.window.decorView, "Dewi Lestari") }
        // The keyword is lowercase while the listed name begins with a capital, so the test
        // expects the match to ignore case.
        search.findViewById<EditText>(R.id.etSearch)!!.setText("sari")
        stub.waitFor("only Sari's bill") {
            // takeIf holds the result back until the other tenant's row is gone, so a list that
            // has not yet refreshed cannot pass.
            stub.find(search.window.decorView, "Sari Wulandari")?.takeIf { stub.find(search.window.decorView, "Dewi Lestari") == null }
        }
    }
}
