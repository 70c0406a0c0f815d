package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Bills: my kos opens the bills of the tenant's contract; the rent bill that nobody paid shows unpaid, and its detail
 *  with its pay button. */
@RunWith(RobolectricTestRunner::class)
class MyKosBillActivityTest {

    @get:Rule
    val stub = StubServerRule()

    // The start command's phone.
    @Test @Config(qualifiers = "w360dp-h740dp-mdpi")
    fun showsTheUnpaidBillOfTheContractAndItsDetail() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(MyKosBillActivity::class.java,
            Intent(app, MyKosBillActivity::class.java).putExtra("extra_redirection_source", "Kos Saya")).setup().get()
        // The seed's December rent bill of the contract, with its pay button.
        stub.waitFor("the unpaid bill") {
            stub.texts(screen.window.decorView).containsAll(listOf("Rp1.500.000", "Jatuh tempo 01 Desember", "Bayar Sekarang"))
                .takeIf { it }
        }
        val unpaidAnswer = screen.viewModel.filterResponse.value
        // The card reads as its render binds it: the rent, its due date and the days past it, a line, then the status beside
        // the pay button; the days past the due date show in the status line, counted as the My Kos card counts them
        // (every started day past its midnight in WIB).
        val card = generateSequence(stub.find(screen.window.decorView, "Rp1.500.000")) { it.parent as? View }.first { it is MyKosBillItemCV }
        val v = listOf(R.id.priceCV, R.id.dueDateCV, R.id.dueDateStatusCV, R.id.dividerCV, R.id.payCV).map { card.findViewById<View>(it) }
        assertEquals(listOf("Terlambat ${ChronoUnit.DAYS.between(LocalDate.parse("2026-12-01"), LocalDate.now(ZoneId.of("Asia/Jakarta"))) + 1} hari"), stub.texts(v[2]))
        assertTrue((0 until 4).all { v[it].bottom <= v[it + 1].top } && card.findViewById<View>(R.id.paidStatusCV).right <= v[4].left)
        // The paid/unpaid filter sits above the list it filters.
        assertTrue(screen.binding.filterCV.bottom <= screen.binding.contentRV.top)
        // The bill opens its detail: its number, status and rent; its pay button opens the bill's invoice page.
        stub.click(stub.find(screen.window.decorView, "Jatuh tempo 01 Desember")!!)
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MyKosBillDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(MyKosBillDetailActivity::class.java, started).setup().get()
        stub.waitFor("the bill's detail") { stub.texts(detail.window.decorView).takeIf { "INV-4601" in it } }
        // It reads top down: title, status, the bill's number, its rows and total, then its buttons.
        val order = listOf("Detail Tagihan", "Belum Dibayar - Jatuh tempo 01 Desember 2026", "No. Tagihan", "INV-4601",
            "Harga Sewa Perbulan", "Total Pembayaran", "Bayar Sekarang", "Berhenti Sewa")
        val texts = stub.texts(detail.window.decorView)
        assertEquals(order, texts.filter { it in order })
        // "Sembunyikan Detail" folds the rows away; "Lihat Detail" brings them back.
        stub.click(stub.find(detail.window.decorView, "Sembunyikan Detail")!!)
        assertEquals(View.GONE, detail.binding.detailView.visibility)
        stub.click(stub.find(detail.window.decorView, "Lihat Detail")!!)
        assertEquals(View.VISIBLE, detail.binding.detailView.visibility)
        // "Berhenti Sewa" and the total are on the screen, not pushed below it.
        stub.waitFor("the terminate button and the total on screen") {
            true.takeIf { detail.binding.terminateButton.getGlobalVisibleRect(Rect()) && detail.binding.totalCV.getGlobalVisibleRect(Rect()) }
        }
        stub.click(stub.find(detail.window.decorView, "Bayar Sekarang")!!)
        assertEquals("https://pay.rentalhome.example/invoice/4601", shadowOf(detail).nextStartedActivityForResult.intent.getStringExtra("url_web"))
        // "Berhenti Sewa" opens the stop form for the bill's contract, which the list handed on.
        stub.click(stub.find(detail.window.decorView, "Berhenti Sewa")!!)
        assertEquals(801, shadowOf(detail).nextStartedActivityForResult.intent.getIntExtra("extra_contract_id", 0))
        // The paid tab's November bill: its detail gives the paid day in words, as the due day.
        stub.click(stub.find(screen.window.decorView, "Sudah Dibayar")!!)
        stub.click(stub.waitFor("the paid bill") { stub.find(screen.window.decorView, "Lunas") })
        val paid = Robolectric.buildActivity(MyKosBillDetailActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the paid day") { stub.find(paid.window.decorView, "Lunas - Dibayar 01 November 2026") }
        // The unpaid tab's answer coming late, after the paid tab was chosen, leaves the paid bills listed.
        val paidBills = screen.viewModel.invoiceModel
        screen.viewModel.filterResponse.value = unpaidAnswer
        assertSame(paidBills, screen.viewModel.invoiceModel)
    }
}
