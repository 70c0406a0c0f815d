package com.weldelin.dabang.ui.activities

import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MamiAds: an owner opening the ads dashboard sees a row for each of the owner's kos, and the statistic card shows the one kos. */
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
    }
}
