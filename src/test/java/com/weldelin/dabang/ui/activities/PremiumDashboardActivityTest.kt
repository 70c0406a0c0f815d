package com.weldelin.dabang.ui.activities

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Premium packages: an owner whose package order waits for payment sees the package and the pay step. */
@RunWith(RobolectricTestRunner::class)
class PremiumDashboardActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun packageWaitingForPaymentIsShown() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        owner.add("membership", JsonParser.parseString(
            """{"status": "konfirmasi pembayaran", "package_name": "Paket Premium 3 Bulan", "expired": false}"""))
        // An owner who logged in on this device earlier: the app keeps the session's refresh token.
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(PremiumDashboardActivity::class.java, PremiumDashboardActivity.onNewIntent(app))
            .setup().get()
        stub.waitFor("the package waiting for payment") {
            stub.texts(screen.window.decorView).map { it.trim() }.let { "Menunggu Pembayaran" in it && "Paket Anda: Paket Premium 3 Bulan" in it }
                .takeIf { it }
        }
    }
}
