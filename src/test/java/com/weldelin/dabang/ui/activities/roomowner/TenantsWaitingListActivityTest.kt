package com.weldelin.dabang.ui.activities.roomowner

import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #41: the owner sees the tenants who wait for a room of the owner's kos. */
@RunWith(RobolectricTestRunner::class)
class TenantsWaitingListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTenantsWaitingForARoom() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("waiting_lists", JsonParser.parseString("""{"kos_id": 1001, "user_id": 601,
            "start_date": "2027-01-05", "formatted_duration": "3 Bulan", "created_at": "2026-12-01 09:00:00"}""").asJsonObject)
        // A tenant waiting for another owner's kos is not shown.
        stub.server.store.add("waiting_lists", JsonParser.parseString("""{"kos_id": 1002, "user_id": 501}""").asJsonObject)

        val screen = Robolectric.buildActivity(TenantsWaitingListActivity::class.java,
            TenantsWaitingListActivity.newIntent(app)).setup().get()
        stub.waitFor("the waiting tenant") {
            stub.texts(screen.window.decorView).takeIf { texts -> texts.any { "Sari Wulandari" in it } }
        }.let { texts -> org.junit.Assert.assertTrue(texts.none { "Budi Santoso" in it }) }
        // The seed's waiting tenant (so that the owner's list can be walked) is listed with its segment.
        stub.waitFor("the seed's waiting tenant") { stub.texts(screen.window.decorView).takeIf { texts -> "Tertarik" in texts } }
        // Each card is bound by TenantWaitingListItemBinder: its labels, the room type's name (no placeholder kos) and the chat button.
        stub.texts(screen.window.decorView).let { texts ->
            org.junit.Assert.assertTrue(texts.containsAll(listOf("Tingkat Ketertarikan", "Chat")) && texts.none { "Bajaj" in it })
        }
        // The count above the list: the seed's and this test's tenant of the owner's kos.
        stub.waitFor("the count") { stub.texts(screen.window.decorView).takeIf { texts -> "2 orang" in texts } }
        // With no room picked the card shows "all properties" and no room's photo.
        org.junit.Assert.assertTrue("Semua Properti" in stub.texts(screen.binding.selectedRoomItemCV))
        org.junit.Assert.assertFalse(screen.binding.selectedRoomItemCV.findViewById<View>(R.id.photoImageView).isShown)
        // The room picker loads the owner's kos, each with how many tenants wait for it.
        screen.binding.selectedRoomItemCV.performClick()
        val pick = shadowOf(screen).nextStartedActivity
        val picker = Robolectric.buildActivity(RoomsWaitingListActivity::class.java, pick).setup().get()
        stub.waitFor("the kos to pick") { stub.texts(picker.window.decorView).takeIf { texts -> "2 Daftar Tunggu" in texts } }
        // Picking that kos and confirming names it on the card.
        stub.click(stub.find(picker.window.decorView, "Kos Melati Menteng")!!)
        stub.click(stub.find(picker.window.decorView, "Pilih Properti")!!)
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        stub.waitFor("the picked kos on the card") { stub.texts(screen.binding.selectedRoomItemCV).takeIf { "Kos Melati Menteng" in it } }
        // The card reads down from the kos's name to its location and its rooms and price (the rebuilt card stacked them the other way up).
        screen.window.decorView.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        val y = { id: Int -> IntArray(2).also { screen.binding.selectedRoomItemCV.findViewById<View>(id).getLocationInWindow(it) }[1] }
        org.junit.Assert.assertTrue(y(R.id.roomNameTextView) < y(R.id.roomLocationTextView) && y(R.id.roomLocationTextView) < y(R.id.roomInformationTextView))
    }
}
