package com.weldelin.dabang.feature.tenant.background.checker.ui.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #40: an owner taps a waiting tenant; without GoldPlus 2 the screen says it is for GoldPlus 2, with it the owner reads the tenant's background. */
@RunWith(RobolectricTestRunner::class)
class TenantProfileCheckerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun showsTheWaitingTenantsBackground() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        // The screen opens for an owner on a registered device (RedirectionLoginHelper).
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("user_token", session.get("device_token").asString).commit()
        stub.server.store.add("waiting_lists", JsonParser.parseString("""{"kos_id": 1001, "user_id": 601,
            "start_date": "2027-01-05", "formatted_duration": "3 Bulan", "created_at": "2026-12-01 09:00:00"}""").asJsonObject)

        val list = Robolectric.buildActivity(TenantsWaitingListActivity::class.java,
            TenantsWaitingListActivity.newIntent(app)).setup().get()
        var name: View = stub.waitFor("the waiting tenant") { find(list.window.decorView, "Sari Wulandari") }
        while (!name.hasOnClickListeners()) name = name.parent as View
        name.performClick()
        val intent = stub.waitFor("the profile screen") { shadowOf(list).nextStartedActivity }
        assertEquals(601L, intent.getLongExtra("tenant_id_extra", 0))

        // The check is for GoldPlus 2 and up: without it the screen says so.
        val refused = Robolectric.buildActivity(TenantProfileCheckerActivity::class.java, intent).setup().get()
        stub.waitFor("the GoldPlus 2 alert") {
            refused.binding.tenantCheckRecyclerView.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000); stub.texts(it) }
                .takeIf { "Informasi lengkap penyewa hanya tersedia untuk pengguna GoldPlus 2." in it }
        }
        // Its upgrade button shows, pinned under the list at the screen's bottom.
        stub.waitFor("the upgrade button") {
            refused.binding.run { upgradeButtonCV.takeIf { it.isShown && buttonFrame.bottom == root.height && tenantCheckRecyclerView.bottom <= buttonFrame.top } }
        }
        // This owner then pays for GoldPlus 3.
        stub.server.store.add("gp_invoices", JsonParser.parseString(
            """{"user_id": 501, "status": "paid", "package_label": "gp3"}""").asJsonObject)
        val profile = Robolectric.buildActivity(TenantProfileCheckerActivity::class.java, intent).setup().get()
        stub.waitFor("the tenant's background") { profile.getTenantBackgroundModel() }
        val cards = profile.binding.tenantCheckRecyclerView
        stub.waitFor("the tenant's name") {
            cards.measure(0, 0); cards.layout(0, 0, 1080, 4000)
            stub.texts(cards).takeIf { texts -> texts.any { "Sari Wulandari" in it } }
        }
        // The loading indicator goes once the background is in.
        assertEquals(View.GONE, profile.binding.loadingView.visibility)
        // Scrolled to the end and back on a short screen, the cards are bound again to reused views: each info row shows once.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 300); repeat(20) { cards.scrollBy(0, 300) }; repeat(20) { cards.scrollBy(0, -300) }
        cards.measure(0, 0); cards.layout(0, 0, 1080, 4000)
        assertEquals(1, stub.texts(cards).count { it == "KTP belum diunggah" })
    }
}
