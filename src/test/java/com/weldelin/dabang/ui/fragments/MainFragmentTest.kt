package com.weldelin.dabang.ui.fragments

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.components.HomeBannerCV
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.template.entities.PosterEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Explore: the home's banner shows the posters, and a kos card of its kos list section opens that kos's detail. */
@Config(qualifiers = "h740dp")
class MainFragmentTest : StartTest() {

    @Test
    fun kosCardOpensItsDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        val card = stub.waitFor("the kos card on the explore tab") { cardOf(main.window.decorView, "Kos Melati Menteng") }
        stub.waitFor("the header's title from the remote config") { stub.find(main.window.decorView, "Mau cari kos?") }
        stub.waitFor("the banner's poster") { bannerOf(main.window.decorView)?.bannerViewPager?.adapter?.count?.takeIf { it == 1 } }
        // No loading spinner is left over the explore tab.
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().requireView()
        assertEquals(false, home.findViewById<View>(com.weldelin.dabang.R.id.loadingView).isShown)
        // The header reads top down: title, search bar, then the list inside its pull-to-refresh.
        val binding = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().binding
        val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(top(binding.brandingTitleTextView) + binding.brandingTitleTextView.height <= top(binding.searchView))
        assertTrue(top(binding.searchView) + binding.searchView.height <= top(binding.mainRecyclerView))
        assertEquals(binding.homeSwipeRefreshLayout, binding.mainRecyclerView.parent)
        // The card reads top down: its photo, then its gender label, then its price with the rent period beside it.
        val photo = card.findViewById<View>(com.weldelin.dabang.R.id.kosImageView)
        val price = stub.find(card, "Rp1.500.000")!!
        assertTrue(top(stub.find(card, "Putri")!!) >= top(photo) + photo.height && top(stub.find(card, "/bulan")!!) < top(price) + price.height)
        // The section's header reads top down above its cards: its title, then its subtitle (the seed's list-kost section).
        val title = stub.find(home, "Kos di Jakarta")!!
        val subtitle = stub.find(home, "Pilihan kos di pusat kota")!!
        assertTrue(top(title) + title.height <= top(subtitle) && top(subtitle) + subtitle.height <= top(photo))
        card.performClick()

        val detail = stub.waitFor("the kos detail") { shadowOf(main).nextStartedActivity }
        assertEquals(RoomDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1001, detail.getIntExtra("room_id", 0))

        // The product row's apartment card opens the place search for apartments (search type 52).
        cardOf(home, "Apartemen")!!.performClick()
        val search = stub.waitFor("the place search") { shadowOf(main).nextStartedActivity }
        assertEquals(SearchPointActivity::class.java.name, search.component?.className)
        assertEquals(52, search.getIntExtra("key_ads_type", 0))
    }

    @Test
    fun bannerStartsAgainFromTheFirstPosterOfAShorterList() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = HomeBannerCV(screen)
        banner.bind { uiViewState = UIViewState.SUCCESS; bannerInfo = (1..3).map { PosterEntity(posterId = it) } }
        // The user swipes to the third poster; a reload then brings a single poster.
        banner.bannerViewPager!!.currentItem = 2
        banner.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
        banner.bind { bannerInfo = listOf(PosterEntity(posterId = 1)) }
        // The auto-swipe's tick wraps back to that poster instead of counting on past the list.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(0, banner.state.currentPage)
        banner.unbind()
    }

    private fun bannerOf(view: View): HomeBannerCV? = view as? HomeBannerCV
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bannerOf(group.getChildAt(it)) } }

    /** The kos card that shows [title]: the nearest parent of the title that takes clicks. */
    private fun cardOf(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title -> generateSequence(view as View) { it.parent as? View }
            .firstOrNull { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cardOf(view.getChildAt(it), title) }
        else -> null
    }
}

/** Explore, in a JVM of its own (each start begins with a fresh app). */
class MainFragmentKosRecommendationTest : StartTest() {

    /** The kos recommendation section loads the kos of the stand-in's first city (Jakarta), of a city picked, and around the device ("Lokasi Saya", first asking for the permission). */
    @Test
    fun kosRecommendationSectionLoadsItsCityKos() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        val viewModel = stub.waitFor("the explore tab") {
            main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.viewModel }
        val section = stub.waitFor("the recommendation section") { viewModel.customHomePageSections.value
            ?.firstOrNull { it.type == HomePageSectionModel.KOS_RECOMMENDATION_FIXED_TYPE } }
        // Below the fold the section is not bound yet; loading twice does nothing.
        viewModel.loadCustomSection(section)
        val loaded = stub.waitFor("the recommendation's kos") { viewModel.customHomePageSections.value
            ?.firstOrNull { it.id == section.id }?.kosRecomendationType?.takeIf { it.homeKosResponse != null } }
        assertEquals("Jakarta", loaded.selectedCity?.name)
        assertEquals(listOf("Kos Melati Menteng", "Kos Anggrek Tanah Abang"), loaded.homeKosResponse?.rooms?.map { it.roomTitle })
        // Scrolled to, the section shows its kos under its own title.
        val list = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().binding.mainRecyclerView
        // Scrolled until the section sits in the upper half of the list (below the home's header the list's window is short).
        val sectionOf = { view: View -> generateSequence(view) { it.parent as? View }.first { it is KosListSectionCV } }
        stub.waitFor("the recommendation's title") { list.scrollBy(0, 200); stub.find(list, "Rekomendasi Kos")?.takeIf { sectionOf(it).top < list.height / 2 } }
        // A reload binds the section to a new item (its identifier holds its load state) while the list may still hold the
        // old one on its way out, and the sections above may change height meanwhile: each check reads the section of an
        // item that is still in the list, scrolling on to it when it is out of the window.
        fun sections(view: View): List<KosListSectionCV> = (view as? KosListSectionCV)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { sections(group.getChildAt(it)) } }.orEmpty()
        val current = { sections(list).firstOrNull { stub.find(it, "Rekomendasi Kos") != null
            && (list.findContainingViewHolder(it)?.adapterPosition ?: RecyclerView.NO_POSITION) != RecyclerView.NO_POSITION }
            ?: null.also { list.scrollBy(0, 200) } }
        stub.waitFor("the recommendation's kos card") { current()?.let { stub.find(it, "Kos Anggrek Tanah Abang") } }
        // A city picked reloads the section with that city's kos.
        current()!!.state.onClickSelectArea!!("Yogyakarta")
        stub.waitFor("Yogyakarta's kos") { current()?.state?.kosList?.map { it.roomTitle }?.takeIf { "Kos Kenanga Depok Sleman" in it } }
        assertEquals("Yogyakarta", current()!!.state.selectedArea)
        // "Lokasi Saya" first asks for the location permission; allowed, the kos around the device's fix (in Menteng).
        Settings.Secure.putInt(main.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.19; longitude = 106.83; time = System.currentTimeMillis() })
        val prompt = { text: String -> stub.waitFor("the prompt's $text") { (main.supportFragmentManager.findFragmentByTag("request-permission")
            as? DialogFragment)?.dialog?.window?.decorView?.let { stub.find(it, text) } } }
        // The notification prompt over the home first: its illustration loaded, its buttons still show on the screen.
        val later = prompt("Nanti Saja")
        stub.waitFor("the prompt's illustration") { later.rootView.findViewById<IllustrationCV>(com.weldelin.dabang.lib.ui.component.R.id.illustrationCV)
            .ratioImageCV.drawable?.takeIf { !later.rootView.isLayoutRequested } }
        val at = IntArray(2).also { later.getLocationInWindow(it) }
        assertTrue(at[1] + later.height <= later.rootView.height)
        stub.click(later)
        stub.waitFor("the notification prompt closed") { true.takeIf { main.supportFragmentManager.findFragmentByTag("request-permission") == null } }
        current()!!.state.onClickSelectArea!!("Lokasi Saya")
        stub.click(prompt("Izinkan Akses"))
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val aroundDevice = listOf("Kos Melati Menteng", "Kos Anggrek Tanah Abang")
        stub.waitFor("the kos around the device") { current()?.state?.kosList?.map { it.roomTitle }?.takeIf { it == aroundDevice } }
        assertEquals("Lokasi Saya", current()!!.state.selectedArea)
        // The permission granted, a later pick reads the fix at once.
        current()!!.state.onClickSelectArea!!("Yogyakarta")
        stub.waitFor("Yogyakarta's kos again") { current()?.state?.kosList?.map { it.roomTitle }?.takeIf { "Kos Kenanga Depok Sleman" in it } }
        current()!!.state.onClickSelectArea!!("Lokasi Saya")
        stub.waitFor("the kos around the device again") { current()?.state?.kosList?.map { it.roomTitle }?.takeIf { it == aroundDevice } }
    }
}
