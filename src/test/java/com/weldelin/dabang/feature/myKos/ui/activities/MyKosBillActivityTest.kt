package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bills (job 16): my kos opens the bills of the tenant's contract; the rent bill that nobody paid shows unpaid. */
@RunWith(RobolectricTestRunner::class)
class MyKosBillActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheUnpaidBillOfTheContract() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(MyKosBillActivity::class.java,
            Intent(app, MyKosBillActivity::class.java).putExtra("extra_redirection_source", "Kos Saya")).setup().get()
        // The seed's December rent bill of the contract, with its pay button.
        stub.waitFor("the unpaid bill") {
            stub.texts(screen.window.decorView).containsAll(listOf("Rp1.500.000", "Jatuh tempo 01 Desember", "Bayar Sekarang"))
                .takeIf { it }
        }
    }
}
