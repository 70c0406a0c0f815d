package com.weldelin.dabang.ui.activities

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Manage ads detail: an owner opening one of the kos (as the premium property list does) sees the kos the server holds
 *  and the manage-promotion button, which opens the ads promotion; a screen opened without a kos says so and closes. */
@RunWith(RobolectricTestRunner::class)
class ManageDetailAdsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheOwnersKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.loadRemoteConfig()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val kos = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(ManageDetailAdsActivity::class.java,
            ManageDetailAdsActivity.onNewIntent(app, kos.get("_id").asLong, 0L, "Iklan Premium")).setup().get()
        stub.waitFor("the kos's name") {
            screen.binding.propertyNameTextView.text?.takeIf { it.toString() == kos.get("room-title").asString }
        }
        // The kos's card and the manage-promotion button show; loading is over.
        assertTrue(screen.binding.adsDetailView.visibility == View.VISIBLE && screen.binding.managePromoButtonCV.visibility == View.VISIBLE)
        assertEquals(View.GONE, screen.binding.loadingView.visibility)
        val button = screen.binding.managePromoButtonCV
        assertTrue(button.button.text.toString() in listOf(screen.getString(R.string.title_manage_ads_promo), screen.getString(R.string.title_edit_promo)))
        button.performClick()
        assertEquals(AdsPromotionActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // Without a kos the screen says it was not found and closes.
        val empty = Robolectric.buildActivity(ManageDetailAdsActivity::class.java,
            ManageDetailAdsActivity.onNewIntent(app, null, null, null)).setup().get()
        assertEquals("Property not found", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isFinishing)
    }
}
