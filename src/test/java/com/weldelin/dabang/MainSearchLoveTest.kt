package com.weldelin.dabang

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tenant loves a kos on the search results: the love is kept and the screen hints where to find it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainSearchLoveTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aTenantLovesAKosOnTheList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainSearchActivity::class.java)
            .putExtra(SearchPointActivity.KEY_BOUNDARY_RESULT, LatLngBounds(LatLng(-6.3, 106.7), LatLng(-6.1, 106.9)))
        val screen = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        val list = screen.binding.mapsMainSearch.listMainAdsRecyclerView
        val row = stub.waitFor("the area's kos") { (0 until list.childCount).map(list::getChildAt).firstOrNull { "Kos Melati Menteng" in stub.texts(it) } }
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        row.findViewById<android.view.View>(R.id.loveImageView).performClick()
        // The love's answer (LoveResultCoroutine) hints where the kos is kept, in the kos search's wording, for the first three loves.
        val session = (screen.application as com.weldelin.dabang.apps.DabangApp).getSessionManager()
        stub.waitFor("the favourites hint") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Kos dapat dilihat di Favorit" && session.loveCount == 1 } }
        assert(stub.server.store.collection("loves").any { it["kos_id"].asString == "1001" })
    }
}
