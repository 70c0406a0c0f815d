package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.widget.TextView
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant contracts: the owner's contract list shows the stand-in's contract of the first kos, its card opens the contract, and a tab filters by status. */
@RunWith(RobolectricTestRunner::class)
class OwnerContractListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheKosContracts() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(OwnerContractListActivity::class.java,
            Intent(app, OwnerContractListActivity::class.java)).setup().get()
        stub.waitFor("the contract's tenant in the list") { stub.find(screen.window.decorView, "Sari Wulandari") }

        // The card's detail link opens the contract.
        stub.click(stub.find(screen.window.decorView, "Lihat Detail")!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OwnerContractDetailActivity::class.java.name, next.component?.className)
        assertEquals("801", next.getStringExtra("feature_manage_contract_extra_contract_id"))

        // A tab asks for its status only: the kos has no upcoming contract.
        stub.click(stub.find(screen.window.decorView, "Akan masuk")!!)
        stub.waitFor("the empty state") { stub.find(screen.window.decorView, "Belum ada penyewa") }
        assertEquals(null, stub.find(screen.window.decorView, "Sari Wulandari"))
        // The tabs (bound by TabBinder) mark the tapped one as selected.
        stub.waitFor("the tapped tab selected") {
            (stub.find(screen.window.decorView, "Akan masuk") as TextView).takeIf { it.currentTextColor == ColorPalette.MINE_SHAFT }
        }
        assertEquals(ColorPalette.BOULDER, (stub.find(screen.window.decorView, "Semua") as TextView).currentTextColor)
    }
}
