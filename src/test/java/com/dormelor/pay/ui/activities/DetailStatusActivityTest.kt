package com.dormelor.pay.ui.activities

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A bill's status page for the owner (deeplink detail-status?id=): the stand-in's bill, its tenant and its rent. */
@RunWith(RobolectricTestRunner::class)
class DetailStatusActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun open(id: Int): DetailStatusActivity {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        return Robolectric.buildActivity(DetailStatusActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("pay.dormelor.com://detail-status?id=$id"), RuntimeEnvironment.getApplication(), DetailStatusActivity::class.java)).setup().get()
    }

    @Test
    fun deeplinkShowsTheBillsTenantAndRent() {
        val page = open(4601)
        stub.waitFor("the bill's tenant") { stub.find(page.window.decorView, "Sari Wulandari") }
        assertEquals("Rp1.500.000", page.binding.kostPriceTextview.text.toString())
        assertTrue(stub.texts(page.window.decorView).contains("Belum Dibayar"))
        // The bill sits in the page's scroll, between the toolbar and the bottom bar.
        assertTrue(generateSequence(page.binding.kostPriceTextview.parent) { it.parent }.contains(page.binding.contentView))
    }

    @Test
    fun paidBillShowsWhatTheOwnerReceives() {
        val page = open(4600)
        stub.waitFor("the paid bill") { stub.find(page.window.decorView, "Lunas") }
        assertTrue(stub.texts(page.window.decorView).contains("Jumlah yang akan Anda terima Rp1.500.000"))
    }
}
