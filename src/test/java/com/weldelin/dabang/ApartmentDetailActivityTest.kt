package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/** Apartment detail and report: a visited apartment, opened as HistoryVisitedFragment opens it, with its photo, facilities and related kos; its report is sent; once seen, it is under recently viewed; its love is kept. */
// A short screen, so that the seed's few sections scroll past the project's facilities.
@Config(qualifiers = "w320dp-h200dp")
@RunWith(RobolectricTestRunner::class)
class ApartmentDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Before
    fun fetchRemoteConfig() {
        // The detail's album colour and cluster text size come from remote config, which the splash has fetched.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
    }

    @Test
    fun showsTheApartmentAndOpensItsReport() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val session = stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString)
            .commit()
        // The history's recently viewed tab, loaded while nothing is seen yet.
        val history = Robolectric.buildActivity(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java)).setup().get()
        val visited = history.supportFragmentManager.fragments.filterIsInstance<HistoryVisitedFragment>().first()
        val toVisitedTab = {
            history.findViewById<View>(R.id.historyFavoriteTextView)!!.performClick()
            stub.waitFor("the favorite tab") { history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.historyViewPager)!!.currentItem.takeIf { it == 1 } }
            history.findViewById<View>(R.id.historyVisitedTextView)!!.performClick()
        }
        toVisitedTab()
        stub.waitFor("the empty list") { visited.viewModel.visitedResponse.value }
        val detail = Robolectric.buildActivity(ApartmentDetailActivity::class.java,
            Intent(app, ApartmentDetailActivity::class.java).putExtra("room_id", 2001)).setup()
        val screen = detail.get()

        stub.waitFor("the apartment's name and monthly price") {
            stub.texts(screen.window.decorView).takeIf { "Rp4.500.000" in it && "Sewa Min. 3 Bln" in it && "Apartemen Kalibata City Tower A" in it && "Hubungi Pengelola Apartemen" in it }
        }
        // The white back, share and love icons stand on the photo from its top edge, not on a white band above it.
        val onScreen = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(onScreen(screen.binding.imageApartmentView.photoViewPager) <= onScreen(screen.binding.backApartmentImageView))
        // The promotion's and the premium tag's views show only with their containers (the seed's unit has neither).
        assertTrue(!screen.binding.iconPromoImageView.isShown && !screen.binding.premiumApartmentImageView.isShown)
        // No booking button: nothing books an apartment (the code never hands that button a click).
        assertTrue("Booking Sekarang" !in stub.texts(screen.window.decorView))
        // "Lihat Semua" lists the prices it has (monthly), not a row for each price it lacks.
        screen.binding.seeAllPriceTextView.performClick()
        val prices = stub.waitFor("the price panel") { stub.texts(screen.binding.partialPriceView.root).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(true, false), listOf(prices.any { "4.500.000" in it }, prices.any { it.startsWith("-/") }))
        screen.closePrice()
        // Its photo (the counter) and the unit's and the project's facilities.
        stub.waitFor("the photo and facilities") { stub.texts(screen.window.decorView).takeIf { "1/1" in it && "AC" in it && "Kolam Renang" in it } }
        // Scrolled past the project's facilities, the detail loads its related kos (seed "kos").
        screen.binding.detailApartmentScrollView.scrollTo(0, 100000)
        // The scroll notice of a drawn frame (Robolectric's frames are not drawn).
        screen.onScrollChanged()
        stub.waitFor("the related kos") { screen.binding.relatedRoomRecyclerView.adapter?.takeIf { it.itemCount > 1 } }
        assertEquals("Laporkan", screen.binding.reportApartmentTextView.text.toString())
        screen.binding.reportApartmentTextView.performClick()
        val report = stub.waitFor("the report form") { shadowOf(screen).nextStartedActivity }
        assertEquals(ReportRoomActivity::class.java.name, report.component?.className)
        assertEquals(2001, report.getSerializableExtra("key_room_id_report"))

        // The report form: a type ticked and a detail written reach the stand-in.
        val form = Robolectric.buildActivity(ReportRoomActivity::class.java, report).setup().get()
        // Its toolbar names what is reported.
        assertEquals("Laporkan Apartemen", form.findViewById<android.widget.TextView>(R.id.titleToolbarTextView).text.toString())
        val types = form.findViewById<GridView>(R.id.gv_report_kost)
        stub.waitFor("the report types") { types.getChildAt(0)?.takeIf { "Foto tidak sesuai" in stub.texts(it) } }
            .findViewById<CheckBox>(R.id.rb_choice).performClick()
        form.findViewById<EditText>(R.id.et_desc_report).setText("Fotonya berbeda")
        form.findViewById<android.view.View>(R.id.btn_confirm_report).performClick()
        val sent = stub.waitFor("the report") { stub.server.store.find("room_reports", "room_id", "2001") }
        assert("type_1" in sent.toString() && "Fotonya berbeda" in sent.toString()) { sent.toString() }
        stub.waitFor("the form closes") { form.isFinishing.takeIf { it } }

        // Back on the history's tab, the list is asked again and holds the apartment seen.
        toVisitedTab()
        stub.waitFor("the apartment under recently viewed") { stub.find(history.window.decorView, "Apartemen Kalibata City Tower A") }

        // Its heart loves it: kept by the stand-in, the heart turns on, and it is still on when the apartment is opened again.
        val heartOn = app.getString(R.string.description_iv_heart_on)
        assertEquals(app.getString(R.string.description_iv_heart_off), screen.binding.loveApartmentImageView.contentDescription)
        screen.binding.loveApartmentImageView.performClick()
        stub.waitFor("the heart on") { screen.binding.loveApartmentImageView.contentDescription?.takeIf { it == heartOn } }
        // The seed's apartment has rooms free: its love is confirmed as liked, not as a wait for a vacancy.
        assertEquals("Apartemen berhasil di Sukai", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.server.store.collection("loves").any { it.get("kos_id").asString == "2001" })
        // It is among the history's favourites.
        history.findViewById<View>(R.id.historyFavoriteTextView)!!.performClick()
        val favorites = history.supportFragmentManager.fragments.filterIsInstance<HistoryFavoriteFragment>().first()
        val name = stub.waitFor("the apartment among the favourites") { stub.find(favorites.requireView(), "Apartemen Kalibata City Tower A") }
        // Its card shows the name under the cover photo.
        val cover = generateSequence(name) { it.parent as? View }.first { it.id == R.id.mainApartmentItemView }.findViewById<View>(R.id.coverImageView)
        val y = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(cover.height > 0 && y(name) >= y(cover) + cover.height)
        detail.destroy()
        val again = Robolectric.buildActivity(ApartmentDetailActivity::class.java,
            Intent(app, ApartmentDetailActivity::class.java).putExtra("room_id", 2001)).setup().get()
        stub.waitFor("the heart on again") { again.binding.loveApartmentImageView.contentDescription?.takeIf { it == heartOn } }
    }
}
