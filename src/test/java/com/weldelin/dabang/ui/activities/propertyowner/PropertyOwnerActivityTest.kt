package com.weldelin.dabang.ui.activities.propertyowner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.UserListAdsActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Job #35: the owner's property list (the manage tab's "Iklan Saya") shows the owner's kos from the server. */
@RunWith(RobolectricTestRunner::class)
class PropertyOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSeesTheirKos() {
        // The rows colour the kos's gender label from remote config, which the splash has fetched before.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        // As on the start command's device: a tenant's session made after the owner's (their chat), then the app's own
        // renewed by its token refresh. The list's call (Volley) carries no token, and still lists the owner's kos.
        stub.server.store.newSession(null, stub.server.store.find("users", "role", "tenant"))
        Thread.sleep(5)
        stub.server.store.renew(session)
        app.getSharedPreferences("git_stories", android.content.Context.MODE_PRIVATE).edit()
            .putString("device_token_auth", session.get("device_token").asString).commit()

        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java, PropertyOwnerActivity.newIntent(app, null))
            .setup().get()
        stub.waitFor("the owner's kos in the list") {
            stub.texts(screen.window.decorView).let { "Kos Melati Menteng" in it && "Rp1.500.000" in it }.takeIf { it }
        }
        // The row spans the list's width, so its numbers are not squeezed out.
        val row = generateSequence(stub.find(screen.window.decorView, "Rp1.500.000")) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals((row.parent as View).width, row.width)
        // The card's "Daftar Tunggu" counts the seed's tenant on the kos's waiting list.
        assertEquals("1", screen.findViewById<android.widget.TextView>(com.weldelin.dabang.R.id.waitingListCountTextView).text.toString())
        // The apartment tab (the owner has none) reads "Belum ada data", with no Singgahsini entry point: only the kos page's check shows it.
        stub.click(stub.find(screen.window.decorView, "Apartemen")!!)
        val apartments = stub.waitFor("the apartment page") { screen.currentAdsFragment?.takeIf { it.isResumed } }
        stub.waitFor("the empty apartment list") { apartments.binding.emptyAdsView.takeIf { it.isShown } }
        assertFalse(apartments.binding.singgahsiniEntryPointCV.isShown)
    }

    /** Job #67: the "Iklan Barang Saya" tab opens the owner's marketplace listings (UserListAdsActivityTest lists them). */
    @Test
    fun marketplaceTabOpensTheListings() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java, PropertyOwnerActivity.newIntent(app, null))
            .setup().get()
        stub.click(stub.find(screen.window.decorView, "Iklan Barang Saya")!!)

        assertEquals(UserListAdsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
