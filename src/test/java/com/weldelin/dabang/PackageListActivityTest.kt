package com.weldelin.dabang

import com.google.gson.JsonParser
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Premium packages (older scheme): an owner opening the package list sees the packages that the server offers, and a package's card opens its purchase. */
@RunWith(RobolectricTestRunner::class)
class PackageListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun packagesAreShown() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.server.store.add("premium_packages", JsonParser.parseString(
            """{"id": 7, "name": "Paket Premium 3 Bulan", "price": "Rp 300.000"}""").asJsonObject)
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.setUserToken(session.get("device_token").asString)

        val screen = Robolectric.buildActivity(PackageListActivity::class.java,
            PackageListActivity.onNewIntent(app, pageSource = "Premium Dashboard")).setup().get()
        stub.waitFor("the offered package") {
            stub.texts(screen.window.decorView).takeIf { texts -> texts.any { "Paket Premium 3 Bulan" in it } }
        }
        // A tap on the package's card opens its transaction detail (after the onboarding that the first visit shows).
        stub.click(stub.find(screen.window.decorView, "Paket Premium 3 Bulan")!!)
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), PremiumTransactionDetailActivity::class.java.name in started)
    }
}
