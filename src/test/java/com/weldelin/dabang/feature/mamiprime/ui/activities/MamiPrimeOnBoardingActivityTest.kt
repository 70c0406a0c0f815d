package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** MamiPrime: the landing page shows its questions and answers over its history and buy buttons; buying opens the placements on offer;
 * its history lists the owner's orders. */
@RunWith(RobolectricTestRunner::class)
class MamiPrimeOnBoardingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingLeadsToThePlacements() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val screen = Robolectric.buildActivity(MamiPrimeOnBoardingActivity::class.java,
            Intent(app, MamiPrimeOnBoardingActivity::class.java)).setup().get()
        stub.waitFor("the FAQ") { stub.texts(screen.window.decorView).takeIf { "Apa itu MamiPrime?" in it } }
        // A question's arrow sits at its title's end, on its row (the rebuilt AccordionCV drew it above the title).
        val question = stub.find(screen.window.decorView, "Apa itu MamiPrime?")!!
        var accordion: View = question; while (accordion !is AccordionCV) accordion = accordion.parent as View
        val (q, arrow) = listOf(question, accordion.findViewById<View>(R.id.accordionArrowImage)!!).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        assertTrue(arrow[0] >= q[0] + question.width && arrow[1] < q[1] + question.height)
        // A benefit reads its title right of its picture, over its description (the rebuilt row stacked the description first).
        val benefit = stub.waitFor("the benefit") { stub.find(screen.binding.benefitsView, "Posisi teratas") }
        val picture = (benefit.parent as View).findViewById<View>(R.id.imageView)
        val detail = stub.find(screen.binding.benefitsView, "Kos tampil paling atas di hasil pencarian.")!!
        assertTrue(benefit.left >= picture.right && benefit.bottom <= detail.top)
        // The history and buy buttons stay under the scrolling page.
        assertTrue(listOf(screen.binding.historyButtonCV, screen.binding.buyButtonCV).all { it.top >= screen.binding.scrollView.bottom })
        stub.click(stub.find(screen.window.decorView, "Beli Paket")!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MamiPrimeRegisterV2Activity::class.java.name, next?.component?.className)
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java, next).setup().get()
        stub.waitFor("the placements") { stub.texts(reg.window.decorView).takeIf { "Hasil Pencarian" in it && "Saran Pencarian" in it } }
        // "Riwayat" lists the owner's orders: an unpaid one under the running tab.
        val kos = stub.server.store.find("kos", "owner_id", owner.get("id").asString)!!
        stub.server.store.add("prime_orders", JsonObject().apply {
            addProperty("user_id", owner.get("id").asString); addProperty("room_type_id", kos.get("_id").asString); addProperty("status", "unpaid")
            addProperty("created_at", "2026-01-05 10:00:00")
        })
        stub.click(stub.find(screen.window.decorView, "Riwayat")!!)
        val history = Robolectric.buildActivity(HistoryTransactionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val running = history.supportFragmentManager.fragments.filterIsInstance<HistoryTransactionFragment>().first { !it.historyViewModel.isFinishedStatus() }
        stub.waitFor("the order") { running.historyViewModel.historyResponse.value?.orders?.singleOrNull()?.roomType?.name?.takeIf { it == kos.get("room-title").asString } }
        assertEquals(1, running.historyAdapterLazy.value?.adapterItemCount)
        // The list shows it: the adapter is the one set on the history's list view.
        assertTrue(running.binding.historyRecyclerView.adapter === running.historyAdapterLazy.value)
        // The history shows its title and its two tabs' labels.
        assertTrue(stub.texts(history.window.decorView).containsAll(listOf("Riwayat MamiPrime", "Diproses", "Selesai")))
        // The nav bar's back closes the history.
        history.binding.titleNavBarCV.binding.backIcon.performClick()
        assertTrue(history.isFinishing)
    }
}
