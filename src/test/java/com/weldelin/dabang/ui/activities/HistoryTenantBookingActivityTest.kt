package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Kos history (job 20): the tenant's contracts, each with its kos and its stay. */
@RunWith(RobolectricTestRunner::class)
class HistoryTenantBookingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantsContracts() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(HistoryTenantBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryTenantBookingActivity::class.java)).setup().get()
        // The seed's contract 801, from January to December 2026.
        stub.waitFor("the contract's kos and stay") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati Menteng", "01 Jan 2026", "31 Dec 2026")).takeIf { it }
        }
    }
}
