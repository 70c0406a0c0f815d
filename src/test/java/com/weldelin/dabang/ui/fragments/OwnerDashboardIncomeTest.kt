package com.weldelin.dabang.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Owner dashboard: an unpaid bill opens billing (45), the MamiPay card registration (47), the performance section MamiFoto (54); the income card (46) starts on this month. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardIncomeTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun dashboardEntries() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val now = Calendar.getInstance()
        val paidAt = "%d-%02d-03 10:00:00".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4901, "room_id": 1001, "amount": 1750000, "status": "paid", "paid_at": "$paidAt"}""").asJsonObject)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        val month = app.resources.getStringArray(com.weldelin.dabang.R.array.month_string_arrays)[now.get(Calendar.MONTH)]
        val shown = "${month.take(3)} ${now.get(Calendar.YEAR)}"
        // The list binds only the rows on screen: each look goes one row further down.
        var row = 0
        val list = fragment.binding.dashboardSectionRecyclerView
        fun <T> seek(what: String, check: () -> T?) = stub.waitFor(what) {
            list.scrollToPosition(row++ % maxOf(1, list.adapter?.itemCount ?: 1))
            check()
        }
        fun open(text: String, screen: Class<*>) {
            seek(text) { find(dashboard.window.decorView, text) }
                .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick() }
            stub.waitFor(screen.simpleName) {
                generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            }
        }
        open("Tagihan Belum Dibayar", BillingActivity::class.java)
        // An owner with a kos and no MamiPay account is asked to register.
        open("Lengkapi Data Diri", RegisterMamipayActivity::class.java)
        // The kos performance section lists its menus (its adapter is on its list): professional photos open MamiFoto (54).
        open("Foto Profesional", MamiPhotoOnBoardingActivity::class.java)
        seek("this month's income on the card") {
            stub.texts(dashboard.window.decorView).takeIf { shown in it && "Rp1.750.000" in it }
        }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
