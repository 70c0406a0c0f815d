package com.weldelin.dabang.ui.activities.propertyowner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.UserListAdsActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.database.AppDatabase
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
import org.robolectric.shadows.ShadowDialog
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
        // The kos's name heads its address, beside the photo (the rebuilt row put the address first, over the photo).
        val y = { t: String -> IntArray(2).also { stub.find(row, t)!!.getLocationInWindow(it) }[1] }
        org.junit.Assert.assertTrue(y("Kos Melati Menteng") < y("Jl. Melati No. 5, Menteng"))
        // The status label lines up with the card's figures, not at the card's edge.
        val x = { t: String -> IntArray(2).also { stub.find(row, t)!!.getLocationInWindow(it) }[0] }
        assertEquals(x("Favorit"), x("Aktif"))
        // A pull on the list refreshes it: the list sits in the page's SwipeRefreshLayout (the rebuilt page left that empty beside it).
        assertEquals(com.weldelin.dabang.R.id.swipeRefresh, ((row.parent as View).parent as View).id)
        // The card's "Daftar Tunggu" counts the seed's tenant on the kos's waiting list.
        assertEquals("1", screen.findViewById<android.widget.TextView>(com.weldelin.dabang.R.id.waitingListCountTextView).text.toString())
        // Search: with a second kos (the page's refresh reloads the names), the search bar opens the form, which suggests
        // the name typed; the name picked narrows the page to that kos.
        stub.server.store.add("kos", stub.server.store.find("kos", "_id", "1001")!!.deepCopy().apply {
            addProperty("_id", "1002"); addProperty("room-title", "Kos Mawar Senen") })
        val kosPage = screen.currentAdsFragment!!
        kosPage.onRefresh()
        stub.waitFor("the names reloaded") { AppDatabase.getInstance().ownerSearchUpdateDao().getAllByName("%Mawar%").takeIf { it.isNotEmpty() } }
        stub.click(kosPage.binding.searchAdsView)
        val search = screen.binding.searchPropertyView.takeIf { it.isShown }!!
        search.editText.setText("Mawar")
        stub.click(stub.waitFor("the suggestion") { stub.find(search, "Kos Mawar Senen") })
        stub.waitFor("the page narrowed") { stub.texts(screen.window.decorView).takeIf { !search.isShown && "Kos Mawar Senen" in it && "Kos Melati Menteng" !in it } }
        // The apartment tab (the owner has none) reads "Belum ada data", with no Singgahsini entry point: only the kos page's check shows it.
        stub.click(stub.find(screen.window.decorView, "Apartemen")!!)
        val apartments = stub.waitFor("the apartment page") { screen.currentAdsFragment?.takeIf { it.isResumed } }
        stub.waitFor("the empty apartment list") { apartments.binding.emptyAdsView.takeIf { it.isShown } }
        assertFalse(apartments.binding.singgahsiniEntryPointCV.isShown)
    }

    /** A kos's "Hapus", confirmed, deletes the kos on the server, and the list reloads without it. */
    @Test
    fun deletedKosLeavesTheList() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java,
            PropertyOwnerActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        stub.click(stub.waitFor("the kos's delete button") { stub.find(screen.window.decorView, "Hapus") })
        stub.click(stub.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Ya") } })
        stub.waitFor("the kos deleted") { stub.texts(screen.window.decorView).takeIf {
            stub.server.store.find("kos", "_id", "1001") == null && "Kos Melati Menteng" !in it && "Belum ada data" in it } }
    }

    /** Job #36: a kos card's "Update Harga" opens the room's price page (the list's screen hears the card, not the dashboard under it). */
    @Test
    fun updatePriceOpensThePricePage() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java,
            PropertyOwnerActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        stub.click(stub.waitFor("the kos's Update Harga") { stub.find(screen.window.decorView, "Update Harga") })
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("extra_room_id"))
    }

    /** A kos without a photo: its card's review count opens the kos's reviews. */
    @Test
    fun reviewCountOfAKosWithoutPhotoOpensItsReviews() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.server.store.find("kos", "_id", "1001")!!.remove("photo_url")
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java,
            PropertyOwnerActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        stub.click(stub.waitFor("the kos's review count") { stub.find(screen.window.decorView, "Review") })
        assertEquals(com.weldelin.dabang.HistoryRoomOwnerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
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

/** A class of its own: the API stand-in's address is fixed once per test JVM, so this screen's calls reach only the first test's server. */
@RunWith(RobolectricTestRunner::class)
class PropertyOwnerTurnTest {

    @get:Rule
    val stub = StubServerRule()

    /** Turned (the screen made anew), the kos page that the pager keeps still opens the search form from its search bar. */
    @Test
    fun searchBarStillOpensTheFormAfterTurning() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val controller = Robolectric.buildActivity(PropertyOwnerActivity::class.java,
            PropertyOwnerActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup()
        stub.waitFor("the owner's kos") { stub.find(controller.get().window.decorView, "Kos Melati Menteng") }
        controller.recreate()
        val screen = controller.get()
        stub.waitFor("the owner's kos again") { stub.find(screen.window.decorView, "Kos Melati Menteng") }
        val kosPage = screen.supportFragmentManager.fragments.filterIsInstance<com.weldelin.dabang.ui.fragments.OwnerAdsFragment>()
            .first { it.isResumed && it.binding.searchAdsView.isShown }
        stub.click(kosPage.binding.searchAdsView)
        org.junit.Assert.assertTrue(screen.binding.searchPropertyView.isShown)
    }
}
