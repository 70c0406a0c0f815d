package com.weldelin.dabang.feature.mamiprime.ui.fragments

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MamiPrimeRegisterV2Handler

/** MamiPrime summary: the chosen kos's keywords show and open the keyword page; a tap on a period's card picks it, and the pay bar goes on to the transaction, which shows that package and its total and pays it. */
@RunWith(RobolectricTestRunner::class)
class SummaryPackagePrimeFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tappedPeriodGoesOnToThePayment() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java,
            Intent(app, MamiPrimeRegisterV2Activity::class.java)).setup().get()
        // The placement pager (page 0) swiped to its second placement: the keyword suggestion.
        val root = reg.window.decorView
        stub.waitFor("the placements") { stub.find(root, "Saran Pencarian") }
        root.findViewById<ViewPager2>(R.id.packageViewPager).currentItem = 1
        assertEquals("suggestion", reg.viewModel.primeSelectedModel.value?.type)
        // The owner's kos list (page 1): a tap chooses the kos, whose nearby keywords the summary shows.
        MamiPrimeRegisterV2Handler(reg, 0)(reg.binding.buttonGroupCV)
        stub.click(stub.waitFor("the kos list") { stub.find(root, "Kos Melati Menteng") })
        MamiPrimeRegisterV2Handler(reg, 0)(reg.binding.buttonGroupCV)
        val period = stub.waitFor("the packages") { stub.find(root, "7 Hari") }
        val card = reg.supportFragmentManager.fragments.filterIsInstance<SummaryPackagePrimeFragment>().single().summaryBinding.keywordSelectedCV
        stub.waitFor("the keywords") { stub.find(card, "kos Menteng") }
        val link = stub.find(card, "Pratinjau") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        val keywords = shadowOf(reg).nextStartedActivity
        assertEquals(PrimeKeywordActivity::class.java.name, keywords?.component?.className)

        // The period's texts lie in its card, which takes the tap.
        assertEquals(null, reg.viewModel.packageSelectedModel.value)
        stub.click(period)
        assertEquals(81, reg.viewModel.packageSelectedModel.value?.id)
        stub.click(stub.find(reg.binding.buttonGroupLabelCV, "Lanjut")!!)
        val next = shadowOf(reg).nextStartedActivity
        assertEquals(PrimeTransactionActivity::class.java.name, next?.component?.className)
        // The payment page shows the chosen package.
        val pay = Robolectric.buildActivity(PrimeTransactionActivity::class.java, next).setup().get()
        stub.waitFor("the package") { stub.find(pay.window.decorView, "MamiPrime 7 Hari") }
        // Its total row, and the pay button, enabled once nothing loads (PrimeTransactionBindLambda case 0), goes on to the invoice.
        assertEquals("Rp70.000", (stub.find(pay.window.decorView, "Total Pembayaran")!!.parent as android.view.ViewGroup)
            .let { (it.getChildAt(1) as TextView).text.toString() })
        assertEquals(true, pay.binding.payButtonCV.isEnabled)
        stub.click(stub.find(pay.binding.payButtonCV, "Bayar Sekarang")!!)
        stub.waitFor("the invoice") { shadowOf(pay).nextStartedActivity?.takeIf { it.component?.className == "com.dormelor.pay.ui.activities.InvoiceActivity" } }
    }
}
