package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #39: the owner opens a kos's booking and stay rules and saves them under the page header; the kos keeps the rent lengths, the tenant criteria (the picked maximum of tenants per room and employee or student option) and documents sent. */
@RunWith(RobolectricTestRunner::class)
class OwnerBookingSettingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun savedRulesAreKeptOnTheKos() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.loadRemoteConfig()
        val kos = stub.server.store.find("kos", "_id", "1001")!!
        kos.add("stay_setting", com.google.gson.JsonParser.parseString("""{"monthly": 3, "tag_ids": [81, 61]}""").asJsonObject)

        val screen = Robolectric.buildActivity(OwnerBookingSettingActivity::class.java,
            Intent(app, OwnerBookingSettingActivity::class.java).putExtra("extra_song_id", 1001)).setup().get()
        val save = stub.waitFor("the kos's rules") {
            stub.find(screen.window.decorView, "Simpan")?.takeIf { stub.texts(screen.window.decorView).any { "Kos Melati Menteng" in it } }
        }
        // The page header comes from the remote config's owner setting.
        assertTrue(stub.texts(screen.window.decorView).contains("Atur ketentuan sewa agar penyewa sesuai dengan kriteria Anda."))
        // The page's big title over the header.
        assertTrue(stub.texts(screen.window.decorView).contains("Pengaturan Booking"))
        // The tenant criteria and the documents to bring, with the kos's KTP rule on, under their section.
        var header = stub.find(screen.window.decorView, "Kriteria Calon Penyewa")!!
        while (!header.isClickable) header = header.parent as View
        header.performClick()
        stub.waitFor("the criteria") { screen.window.decorView.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000); stub.texts(it) }
            .takeIf { "Maks. 2 orang/kamar" in it && "KTP" in it } }
        // The section's title heads its rows (the rebuilt accordion drew it under them).
        val y = { t: String -> IntArray(2).also { stub.find(screen.window.decorView, t)!!.getLocationInWindow(it) }[1] }
        assertTrue(y("Kriteria Calon Penyewa") < y("Maks. 2 orang/kamar"))
        // The owner picks at most two tenants per room (tag 72).
        stub.click(stub.find(screen.window.decorView, "Maks. 2 orang/kamar")!!)
        // The kos takes students only (tag 62) in place of employees (tag 61).
        stub.click(stub.find(screen.window.decorView, "Mahasiswa")!!)
        kos.remove("stay_setting")
        var button = save
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        stub.waitFor("the saved rules") { kos.getAsJsonObject("stay_setting") }
        assertEquals(3, kos.getAsJsonObject("stay_setting").get("monthly").asInt)
        assertTrue(kos.getAsJsonObject("stay_setting").getAsJsonArray("tag_ids").any { it.asInt == 81 })
        assertEquals(listOf(72), kos.getAsJsonObject("stay_setting").getAsJsonArray("tag_ids").map { it.asInt }.filter { it in 71..72 })
        assertEquals(listOf(62), kos.getAsJsonObject("stay_setting").getAsJsonArray("tag_ids").map { it.asInt }.filter { it in 61..63 })
        // The kos name's dropdown opens the kos picker (KosListActivityArgs) for a result.
        stub.click(stub.find(screen.window.decorView, "Kos Melati Menteng")!!)
        assertEquals(BSSSelectKosActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
    }
}
