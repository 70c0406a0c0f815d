/*
 * Robolectric tests of the drawer screen InfoActivity and of WebViewDrawerActivity, run against
 * the server that StubServerRule holds. Each test builds its activity with
 * buildActivity(...).setup(). It then acts through a drawer click, a back press, a direct callback
 * or a delivered result. Finally it checks the started intent, the shown texts or the server's
 * store. Where a test changes the store, such as adding a failing reply or a signed-in user, the
 * change comes before the activity is built, so the screen starts against it.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Older drawer screens: the info screen lists the stand-in's kos with their prices; its drawer's Booking entry opens the tenant's bookings, and its Pasang Iklan the web form. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    /**
     * A new StubServerRule for each test; its server store and its helpers (waitFor, find, texts,
     * click, signIn) are what most tests here read and change.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun drawerBookingOpensTheBookings() {
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        val drawer = info.drawerList
        assertEquals("Booking", info.drawerAdapter.getItem(1)!!.text)
        // ListView positions count the header views before the adapter's rows, so adapter item 1
        // sits at headerViewsCount + 1; with one header that is position 2.
        val position = drawer.headerViewsCount + 1
        // performItemClick fires the list's item-click listener as a tap would, with a row view
        // just got from the list's adapter and the row index as its id.
        drawer.performItemClick(drawer.adapter.getView(position, null, drawer), position, 1)

        // nextStartedActivity stays null until the click's handler has started an activity, so
        // waitFor has nothing to return until then.
        val opened = stub.waitFor("the bookings") { shadowOf(info).nextStartedActivity }
        assertEquals(BookingTenantActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun homeListShowsTheKosByCity() {
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        // GET home's recommendation_kost: one group per city of the stand-in's kos.
        stub.waitFor("the home list") {
            // takeIf turns a false containsAll into null, so the wait lasts until the decor view's
            // texts hold the city, both kos names and the price together.
            stub.texts(info.window.decorView).containsAll(listOf("Jakarta", "Kos Melati Menteng", "Rp1.500.000/bulan", "Kos Anggrek Tanah Abang")).takeIf { it }
        }
    }

    @Test
    fun failedHomeListOffersRetry() {
        val app = RuntimeEnvironment.getApplication()
        // A reply record for the home path with HTTP 500 and an empty object body, added before
        // the screen is built, so its home request fails; the record is kept to be taken out
        // later.
        val failure = stub.server.store.add("replies", com.google.gson.JsonObject().apply {
            addProperty("path", ListURLs.HOME)
            addProperty("http", 500)
            addProperty("body", "{}")
        })
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        // The wait needs isShown, not only a view with that text, so it ends when the retry is
        // actually visible.
        val retry = stub.waitFor("the retry") { stub.find(info.window.decorView, "Coba Lagi")?.takeIf { it.isShown } }
        // The failing reply goes before the tap, or the retried request would meet the same 500
        // and the list would not come.
        stub.server.store.remove("replies", failure)
        stub.click(retry)
        stub.waitFor("the home list") { stub.find(info.window.decorView, "Kos Melati Menteng") }
        assertTrue(!retry.isShown)
    }

    @Test
    fun drawerAddKosOpensTheWebFormUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup()
        val drawer = controller.get().drawerList
        // Adapter item 6, offset past the headers as in the Booking test, is the row that starts
        // the web form.
        val position = drawer.headerViewsCount + 6
        drawer.performItemClick(drawer.adapter.getView(position, null, drawer), position, 6)
        val opened = stub.waitFor("the web form") { shadowOf(controller.get()).nextStartedActivity }
        controller.destroy()
        // The form is built from the very intent the drawer started, so it runs with whatever
        // extras the drawer put on it.
        val form = Robolectric.buildActivity(WebViewDrawerActivity::class.java, opened).setup().get()
        // The title sits in the toolbar, beside its menu button.
        val title = form.requireViewById<TextView>(R.id.tv_title)
        assertEquals("Tambah Kos", title.text.toString())
        assertEquals(R.id.toolbar, (title.parent as View).id)
        val url = shadowOf(form.requireViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The URL doubles as the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.startsWith(ListURLs.WEB_FORM_KOST + "?app_version="))
    }

    @Test
    fun webFormReloadsAfterALoadError() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebViewDrawerActivity::class.java).putExtra(WebViewDrawerActivity.KEY_URL, ListURLs.WEB_FORM_KOST)
        val form = Robolectric.buildActivity(WebViewDrawerActivity::class.java, intent).setup().get()
        val webView = form.requireViewById<WebView>(R.id.webView)
        val url = shadowOf(webView).lastLoadedUrl
        // The page fails to load (its web client reports it) and the user taps reload: the same page shows again.
        form.onError()
        form.requireViewById<View>(R.id.reload).performClick()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, form.requireViewById<View>(R.id.reload).visibility)
    }

    @Test
    fun drawerLogoutOffersTheLoginAgain() {
        val app = RuntimeEnvironment.getApplication()
        // The first user record with role tenant is signed in before the screen is built, so the
        // drawer starts with its logged-in row.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        val drawer = info.drawerList
        assertEquals("Keluar", info.drawerAdapter.getItem(10)!!.text)
        val position = drawer.headerViewsCount + 10
        drawer.performItemClick(drawer.adapter.getView(position, null, drawer), position, 10)
        // Logging out first asks in an alert dialog; its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // The stand-in answers POST auth/logout; the app forgets the login and the row offers it again.
        stub.waitFor("the login row") { info.drawerAdapter.getItem(10)!!.text.takeIf { it == "Masuk" } }
        assertTrue(!(app as com.weldelin.template.app.GITApplication).sessionManager.isLogin)
        // The server's sessions collection empties only once it has handled the logout, so this
        // too is waited for.
        stub.waitFor("the server's session ended") { stub.server.store.collection("sessions").isEmpty().takeIf { it } }
    }

    @Test
    fun drawerLoginOffersTheLogout() {
        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        assertEquals("Masuk", info.drawerAdapter.getItem(10)!!.text)
        // The login page that the row opens signs the tenant in and returns to the drawer's request.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // Request code 321 is the code the tenant login is started with in these tests; delivering
        // RESULT_OK for it by hand, with no data, is enough for the drawer to redraw its row from
        // the signed-in session.
        info.onActivityResult(321, android.app.Activity.RESULT_OK, null)
        assertEquals("Keluar", info.drawerAdapter.getItem(10)!!.text)
    }

    @Test
    fun backFromALinkOpensTheSearchAndLeaves() {
        val app = RuntimeEnvironment.getApplication()
        // The data URI makes this a screen opened from a link, which is what gives back its
        // different handling.
        val info = Robolectric.buildActivity(InfoActivity::class.java,
            Intent(app, InfoActivity::class.java).setData(android.net.Uri.parse("dormelor://info"))).setup().get()
        info.onBackPressed()
        assertEquals(MainSearchActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)
        // The info screen closes, so back from the search does not bring it again.
        assertTrue(info.isFinishing)
    }
}
