package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** MamiTour: the landing shows its three steps and the stand-in's tour packages and questions, and the history button to an owner with an order; a package opens its order. */
@RunWith(RobolectricTestRunner::class)
class MamiTourOnBoardingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun packageOpensItsOrder() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            // The device is registered: the landing asks that of a session.
            .putString("user_token", session.get("device_token").asString)
            .commit()
        stub.server.store.add("tour_orders", JsonObject().apply { addProperty("user_id", owner.get("id").asString) })
        val screen = Robolectric.buildActivity(MamiTourOnBoardingActivity::class.java,
            MamiTourOnBoardingActivity.newIntent(app)).setup().get()
        stub.waitFor("the packages and questions") {
            stub.texts(screen.window.decorView).takeIf { "Tur Virtual 12 Bulan" in it && "Apa itu MamiTour?" in it }
        }
        stub.waitFor("the history button") { screen.binding.tourHistoryButtonCV.takeIf { it.isShown } }
        // The three steps' illustrations (the landing's setup pieces).
        assertEquals(true, stub.texts(screen.window.decorView).containsAll(listOf("Pesanan MamiTour", "Reservasi Fotografer", "File Diunggah")))
        // Each package's order button has its word, and the favourite one its "best price" pill (TourPackageBinder).
        val card = screen.binding.packagesView.getChildAt(1) as TourPackageCV
        assertEquals(listOf("Pesan Sekarang", "Harga Terbaik"), listOf(card.binding.buttonCV.button.text.toString(), card.binding.labelCV.labelTextView.text.toString()))
        (screen.binding.packagesView.getChildAt(1) as TourPackageCV).binding.buttonCV.performClick()
        assertEquals(TourTransactionActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
