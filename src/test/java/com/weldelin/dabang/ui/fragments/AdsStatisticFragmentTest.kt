package com.weldelin.dabang.ui.fragments

import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.PropertyStatisticActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** MamiAds statistic: the chats of yesterday to the owner's promoted kos are its clicks, each at the stand-in's price;
 *  the property picker lists the promoted kos, and a pick shows that kos's statistic. */
@RunWith(RobolectricTestRunner::class)
class AdsStatisticFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun statisticShowsYesterdaysClicks() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        app.setUserToken(stub.signIn(owner).get("device_token").asString)
        val yesterday = SimpleDateFormat("yyyy-MM-dd 10:00:00", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))
        // Two chats of yesterday to the promoted kos 1001, one of today (not in the first range, yesterday).
        listOf(yesterday, yesterday, null).forEach {
            stub.server.store.add("calls", JsonParser.parseString("""{"room_id": 1001, "created_at": ${it?.let { "\"$it\"" }}}""").asJsonObject)
        }
        // A second promoted kos of the owner's, with no clicks: the statistic opens on all ads.
        stub.server.store.find("kos", "_id", "1002")!!.apply { addProperty("owner_id", owner.get("id").asString); addProperty("is_promoted", true) }

        val screen = Robolectric.buildActivity(MamiAdsActivity::class.java, MamiAdsActivity.newIntent(app)).setup().get()
        // The tab's label sits in the tab view, which takes the tap.
        (stub.waitFor("the statistic tab") { stub.find(screen.window.decorView, app.getString(R.string.title_ads_statistic)) }.parent as View).performClick()
        // Two clicks at the stand-in's Rp500 each, grouped as the device's locale writes it.
        val cost = "Rp" + DecimalFormat("#,###,###").format(1000)
        stub.waitFor("yesterday's clicks and their cost") {
            stub.texts(screen.window.decorView).takeIf { "Total Klik" in it && "2" in it && cost in it }
        }
        // The summary's tiles stand apart: the cost's label starts clear of the clicks' label.
        val labels = listOf("Total Klik", "Biaya Iklan").map { stub.find(screen.window.decorView, it)!! }
        val (clicksX, costX) = labels.map { IntArray(2).apply(it::getLocationOnScreen)[0] }
        assertTrue(costX - (clicksX + labels[0].width) >= 8)

        // The property card opens the picker for a result (a fragment's request, answered as the activity would).
        screen.findViewById<View>(R.id.changePropertyButton).performClick()
        val request = stub.waitFor("the picker's start") { shadowOf(screen).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(PropertyStatisticActivity::class.java, request.intent).setup().get()
        val row = stub.waitFor("the owner's promoted kos in the picker") {
            stub.texts(picker.window.decorView).takeIf { "Kos Melati Menteng" in it }?.let { stub.find(picker.window.decorView, "Kos Anggrek Tanah Abang") }
        }
        (row.parent as View).findViewById<View>(R.id.radioButton).performClick()
        stub.click(stub.find(picker.window.decorView, app.getString(R.string.action_choose))!!)
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        stub.waitFor("the picked kos and its statistic") {
            stub.texts(screen.window.decorView).takeIf { "Kos Anggrek Tanah Abang" in it && "Rp0" in it }
        }

        // A touched point: the chart's tooltip is placed by TooltipPositionUpdater, which
        // records the touched point and shows one arrow.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<AdsStatisticFragment>().first()
        fragment.selectedPointIndex = -1
        fragment.binding.lineChartView.onDataPointTouchListener.invoke(0, 40f, 10f)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, fragment.selectedPointIndex)
        val arrows = with(fragment.binding.tooltipView.binding) { listOf(tooltipArrowLeftImageView, tooltipArrowDownImageView, tooltipArrowRightImageView) }
        assertEquals(1, arrows.count { it.visibility == View.VISIBLE })
    }
}
