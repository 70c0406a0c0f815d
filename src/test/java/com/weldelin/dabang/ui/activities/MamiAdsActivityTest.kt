package com.weldelin.dabang.ui.activities

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MamiAds: an owner opening the ads dashboard sees a row for each of the owner's kos, and the statistic card shows the one kos;
 *  scrolling to the list's end asks for no page past the last, so no row comes twice; the balance history lists the unpaid and the paid top-ups. */
@RunWith(RobolectricTestRunner::class)
class MamiAdsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownersKosAreListed() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        val kos = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }
        val session = stub.signIn(owner)
        app.setUserToken(session.get("device_token").asString)

        val screen = Robolectric.buildActivity(MamiAdsActivity::class.java, MamiAdsActivity.newIntent(app)).setup().get()
        stub.waitFor("the owner's kos row") {
            stub.texts(screen.window.decorView).takeIf { kos.get("room-title").asString in it }
        }
        // With one kos the statistic card picks it: its name and photo in place of the all-ads count.
        stub.waitFor("the statistic card's kos") {
            screen.findViewById<TextView>(R.id.propertyNameTextView)?.text?.takeIf { it.toString() == kos.get("room-title").asString }
        }
        screen.findViewById<NestedScrollView>(R.id.myAdsScrollView).scrollTo(0, 10_000)
        val end = System.currentTimeMillis() + 3_000
        stub.waitFor("a while after the scroll") { (System.currentTimeMillis() > end).takeIf { it } }
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.myAdsRecyclerView).adapter!!.itemCount)

        // The balance menu's history opens the history: the first tab lists the owner's unpaid top-up, the done tab the paid one.
        screen.supportFragmentManager.fragments.filterIsInstance<MyAdsFragment>().first().handleMenuClick(0)
        val history = Robolectric.buildActivity(BalanceHistoryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val unpaid = history.supportFragmentManager.fragments.filterIsInstance<UnpaidBalanceHistoryFragment>().first()
        stub.waitFor("the unpaid top-up row") {
            stub.texts(unpaid.binding.saldoHistoryRecyclerView).takeIf { "100.000" in it && "Rp100.000" in it }
        }
        history.findViewById<TabLayout>(R.id.saldoHistoryTabLayout).getTabAt(1)!!.select()
        val paid = history.supportFragmentManager.fragments.filterIsInstance<PaidBalanceHistoryFragment>().first()
        stub.waitFor("the paid top-up row") {
            stub.texts(paid.binding.saldoHistoryRecyclerView).takeIf { "50.000" in it && "Rp50.000" in it }
        }
    }
}
