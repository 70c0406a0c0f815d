package com.weldelin.dabang.ui.fragments

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.adapters.HistoryFavoriteAdapter
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Wishlist: a tenant loves a kos on its detail page, the kos shows on the home page's wishlist tab, and its love there takes it off. */
@RunWith(RobolectricTestRunner::class)
class WishListFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosLovedOnItsDetailShowsInTheWishlist() {
        val app = RuntimeEnvironment.getApplication()
        // The home page's My Kos tab reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val detailController = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1003)).setup()
        val detail = detailController.get()
        stub.waitFor("the kos") { stub.texts(detail.window.decorView).takeIf { "Kos Kenanga Depok Sleman" in it } }
        detail.binding.loveRoomIconCV.performClick()
        stub.waitFor("the love on the server") { stub.server.store.collection("loves").firstOrNull() }
        // Opened again, the detail knows the love, so that its heart would take it off.
        detailController.destroy()
        val again = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1003)).setup()
        stub.waitFor("the kos loved") { again.get().propertyEntity.takeIf { it.roomTitle == "Kos Kenanga Depok Sleman" && it.isLoveByMe } }
        again.destroy()

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.navigateToPage(BottomNavigationView.ARG_WISHLIST)
        // The favourites tab's list.
        val list = stub.waitFor("the loved kos in the wishlist") {
            home.findViewById<RecyclerView?>(R.id.historyUserRecyclerView)?.takeIf { list ->
                (list.adapter as? HistoryFavoriteAdapter)?.items?.any { it.roomTitle == "Kos Kenanga Depok Sleman" } == true }
        }
        // Its love on the wishlist card takes it off the server's loves and off the list (the kos it may like stay below).
        val kosRows = { (list.adapter as HistoryFavoriteAdapter).items.count { it.roomTitle == "Kos Kenanga Depok Sleman" } }
        val before = kosRows()
        stub.click(stub.waitFor("the card's love") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Kos Kenanga Depok Sleman" in stub.texts(it) }?.findViewById<android.view.View>(R.id.loveImageView) })
        stub.waitFor("the love gone from the server") { stub.server.store.collection("loves").takeIf { it.isEmpty() } }
        stub.waitFor("the kos gone from the wishlist") { kosRows().takeIf { it == before - 1 } }
    }
}

/** Wishlist, in a JVM of its own: an empty wishlist says so and lists the kos it may like (the promoted kos); an empty recently viewed tab says so. */
@RunWith(RobolectricTestRunner::class)
class WishListFragmentEmptyTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun emptyWishlistShowsTheRecommendedKos() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.navigateToPage(BottomNavigationView.ARG_WISHLIST)
        val items = stub.waitFor("the recommended kos") {
            (home.findViewById<RecyclerView?>(R.id.historyUserRecyclerView)?.adapter as? HistoryFavoriteAdapter)
                ?.items?.takeIf { list -> list.any { it.roomTitle == "Kos Kenanga Depok Sleman" } }
        }
        assertEquals("Belum Ada Favorit", (items.first() as PropertyEmptyAdapterModel).titleString)
        // The page's title, then its tabs, then the lists below them.
        val title = home.findViewById<android.widget.TextView>(R.id.favoriteTitleView)
        val tabs = home.findViewById<android.view.View>(R.id.wishListTabLayout)
        val top = { view: android.view.View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertEquals("Favorit", title.text.toString())
        assertTrue(top(title) + title.height <= top(tabs) && top(tabs) + tabs.height <= top(home.findViewById(R.id.historyViewPager)))
        // "Terbaru": the tenant has seen no kos yet.
        home.findViewById<ViewPager>(R.id.historyViewPager).currentItem = 1
        stub.waitFor("the empty recently viewed tab") { stub.texts(home.window.decorView).takeIf { "Belum Ada Properti yang Dilihat" in it } }
    }

    @Test
    fun searchOtherKosOpensTheKosSearch() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.navigateToPage(BottomNavigationView.ARG_WISHLIST)
        val wishlist = stub.waitFor("the wishlist") { home.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().firstOrNull() }
        // "Cari Kos Lain" opens the kos search, not another wishlist.
        wishlist.viewModel.onClickSearchOtherKost()
        stub.waitFor("the kos search") {
            generateSequence { shadowOf(home.application).nextStartedActivity }.firstOrNull { it.component?.className == MainSearchActivity::class.java.name } }
    }
}
