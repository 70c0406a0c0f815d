package com.weldelin.dabang

import com.google.gson.JsonParser
import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.activities.WishlistActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Kos search results: the area chosen on the place search lists its kos, the float button switches to the map (its kos as markers) and back, a filter or a filter chip narrows them, none found shows the empty state, the sort panel orders them, the wishlist button asks a visitor to log in and opens a tenant's wishlist. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainSearchActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun areaListsItsKosAndTheFilterNarrowsThem() {
        // The result SearchPointActivity builds for a chosen area (Jakarta's box; the seed has two kos there, two in Yogyakarta).
        val intent = Intent(RuntimeEnvironment.getApplication(), MainSearchActivity::class.java)
            .putExtra(SearchPointActivity.KEY_LOCATION_NAME_SELECTION, "Jakarta")
            .putExtra(SearchPointActivity.KEY_BOUNDARY_RESULT, LatLngBounds(LatLng(-6.3, 106.7), LatLng(-6.1, 106.9)))
        val screen = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        val texts = { stub.texts(screen.window.decorView) }
        stub.waitFor("the area's kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        assert("Kos Kenanga Depok Sleman" !in texts())
        // The filter chips carry their words (flash sale, managed-by, GoldPlus, free rooms), not only icons.
        assert(listOf("Flash Sale", "Dikelola DormeLor", "GoldPlus", "Ada kamar kosong").all { it in texts() })
        // Each chip centres its word on its icon's line.
        assert(listOf(screen.binding.flashSaleView, screen.binding.goldPlusView, screen.binding.manageByDormelorFilterView, screen.binding.availableFilterView)
            .all { it.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK == android.view.Gravity.CENTER_VERTICAL })

        // The float button shows the map in place of the list, then ("Daftar") the list again.
        val list = screen.binding.mapsMainSearch.listMainAdsRecyclerView
        stub.click(stub.find(screen.window.decorView, "Peta")!!)
        stub.waitFor("the loaded map") { screen.googleMap }
        // The loaded map searches the area's clusters (stand-in stories/cluster) and marks each kos there at its place.
        val markers = { CreatorImpl.markers.associate { it.title to it.position } }
        stub.waitFor("the area's kos on the map") { markers().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        assert("Kos Kenanga Depok Sleman" !in markers() && markers()["Kos Melati Menteng"] == LatLng(-6.19, 106.83))
        assert(screen.mapView!!.isShown && !list.isShown && "Daftar" in texts())
        stub.click(stub.find(screen.window.decorView, "Daftar")!!)
        assert(list.isShown && !screen.mapView!!.isShown && "Peta" in texts())

        // The sort panel slides up; the lowest price puts Rp1.200.000 before Rp1.500.000, and the sort goes out with the search.
        stub.click(stub.find(screen.window.decorView, "Urutkan")!!)
        stub.click(stub.find(screen.window.decorView, "Harga Termurah")!!)
        stub.waitFor("the cheaper kos first") { texts().takeIf { it.indexOf("Kos Anggrek Tanah Abang") in 0 until it.indexOf("Kos Melati Menteng") } }
        val sorting = stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("sorting")
        assertEquals("price asc", sorting["field"].asString + " " + sorting["direction"].asString)

        // The flash-sale chip: no Jakarta kos is on sale (not found); tapped again, the kos come back.
        screen.binding.flashSaleView.performClick()
        stub.waitFor("no kos on sale") { texts().takeIf { it.any { t -> t.contains("tidak ditemukan") } && "Kos Melati Menteng" !in it } }
        assert(stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("filters")["flash_sale"].asBoolean)
        assertEquals("1", screen.binding.filterTopNumberTextView.text.toString())
        screen.binding.flashSaleView.performClick()
        stub.waitFor("the kos again") { texts().takeIf { "Kos Melati Menteng" in it } }
        // The GoldPlus chip keeps the GoldPlus kos, the managed-by chip the kos the app manages (Singgahsini, Apik).
        stub.server.store.find("kos", "_id", "1002")!!.addProperty("goldplus", 2)
        stub.server.store.find("kos", "_id", "1001")!!.add("level_info", JsonParser.parseString("""{"id": 1, "name": "Singgahsini"}"""))
        screen.binding.goldPlusView.performClick()
        stub.waitFor("the GoldPlus kos") { texts().takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }
        // The badge counts the GoldPlus chip too.
        assert(screen.binding.filterTopNumberView.visibility == android.view.View.VISIBLE && screen.binding.filterTopNumberTextView.text.toString() == "1")
        screen.binding.goldPlusView.performClick()
        stub.waitFor("both kos again") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        screen.binding.manageByDormelorFilterView.performClick()
        stub.waitFor("the managed kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        screen.binding.manageByDormelorFilterView.performClick()
        stub.waitFor("both kos again") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        // The filter strip's chevrons (ChevronButtonBinder): left and right icons; a tap scrolls the strip to that end.
        val strip = screen.binding.filterScrollView
        assertEquals(BasicIcon.CHEVRON_LEFT to BasicIcon.CHEVRON_RIGHT, screen.binding.leftFilterSliderButton.state.iconState.imageDrawable to screen.binding.rightFilterSliderButton.state.iconState.imageDrawable)
        // The test screen fits all chips: the strip is laid out narrower than its chips so that it scrolls (at once: no frames draw a smooth scroll here).
        strip.layout(strip.left, strip.top, strip.left + strip.getChildAt(0).width / 2, strip.bottom)
        strip.isSmoothScrollingEnabled = false
        screen.binding.rightFilterSliderButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assert(strip.scrollX > 0 && !strip.canScrollHorizontally(1))
        screen.binding.leftFilterSliderButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, strip.scrollX)

        screen.binding.filterTopView.performClick()
        val filter = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, filter.intent.component?.className)
        // FilterActivity (FilterClickListener2) stores its count of the filters set (sessionManager.numOfFilter) before it hands them back; the badge shows it.
        val session = (screen.application as com.weldelin.dabang.apps.DabangApp).getSessionManager()
        fun applyGender(gender: Int) = shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK,
            Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(gender = mutableListOf(gender)))))

        session.numOfFilter = 1 // a gender other than "Semua", Bulanan, the default prices
        applyGender(0)
        stub.waitFor("only the mixed kos") { texts().takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }
        // The badge shows the filters FilterActivity counted (a gender).
        assertEquals("1", screen.binding.filterTopNumberTextView.text.toString())
        applyGender(1)
        stub.waitFor("the not-found state") { texts().takeIf { it.any { t -> t.contains("tidak ditemukan") } && "Kos Anggrek Tanah Abang" !in it } }
        // With filters on, its button sends the user to change them.
        stub.click(stub.find(screen.window.decorView, screen.getString(R.string.action_change_filter))!!)
        assertEquals(FilterActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
        // A class goes out with the search (seed: Kos Melati Menteng is Exclusive Plus, 21).
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(classTagId = 21))))
        stub.waitFor("only the class's kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        assertEquals(21, stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("filters")["class"].asInt)
        // A facility narrows them too (seed "kos_filter": AC is 2; only Kos Melati Menteng lists AC); the payment period's tag (11) narrows nothing.
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs())))
        stub.waitFor("both kos again") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(tagIds = mutableListOf(2, 11)))))
        stub.waitFor("only the kos with AC") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        // The period (rent_type 3, Tahunan) takes the range for the yearly price, which only Kos Anggrek Tanah Abang has here.
        stub.server.store.find("kos", "_id", "1002")!!.addProperty("price_yearly", 14000000)
        session.numOfFilter = 2 // FilterActivity counts the period other than Bulanan and the price range other than the default
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(priceRange = mutableListOf(10000000, 50000000), rentType = 3))))
        stub.waitFor("only the kos with a yearly price") { texts().takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }
        // Its row shows that period's price, not the monthly one.
        assert("Rp14.000.000" in texts() && "/tahun" in texts() && "Rp1.200.000" !in texts())
        // The badge shows FilterActivity's count (period and price: 2), not a count of its own.
        assertEquals("2", screen.binding.filterTopNumberTextView.text.toString())
        // is_booking keeps the kos on instant booking (Kos Melati Menteng; Kos Anggrek Tanah Abang is taken off it here).
        stub.server.store.find("kos", "_id", "1002")!!.addProperty("is_booking", false)
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(isBooking = true))))
        stub.waitFor("only the instant-booking kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        assert(stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("filters")["is_booking"].asBoolean)

        // 21 kos in the area: a page holds 20, the last one comes once the list is scrolled to its end.
        val kos = stub.server.store.find("kos", "_id", "1001")!!
        (1..19).forEach { stub.server.store.add("kos", kos.deepCopy().apply { addProperty("_id", "${3000 + it}"); addProperty("room-title", "Kos Halaman $it") }) }
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs())))
        stub.waitFor("the first page") { list.adapter!!.itemCount.takeIf { it == 20 } }
        list.scrollBy(0, 100000)
        stub.waitFor("the next page") { list.adapter!!.itemCount.takeIf { it == 21 } }

        // The wishlist (love) button sends a visitor to the tenant login first.
        screen.binding.mapsFilterMainSearch.favoriteImageView.performClick()
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.weldelin.dabang.LoginTenantActivity" to 321, login.intent.component?.className to login.requestCode)
        // A tenant gets the wishlist: nothing loved yet, and the kos it may like.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        screen.binding.mapsFilterMainSearch.favoriteImageView.performClick()
        val wishlist = Robolectric.buildActivity(WishlistActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        stub.waitFor("the kos it may like") { stub.texts(wishlist.window.decorView).takeIf { "Belum Ada Favorit" in it && "Kos Melati Menteng" in it } }
    }
}
