/*
 * Opens OwnerStatisticActivity for kos 1001 as the store's first owner, then calls
 * updatePriceProperty directly to raise the price dialog, fills in the monthly price and saves.
 * Each test reads the last request that the store logged on the room's update path and checks one
 * field of its body. Remote config is loaded from file and the owner signed in before the activity
 * is built, since the screen reads both as it starts.
 */
package com.weldelin.dabang

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Owner statistics (legacy page): a verified kos of the owner opens with the kos that the server holds. */
@RunWith(RobolectricTestRunner::class)
class OwnerStatisticActivityTest {

    /**
     * Holds the server store that serves the owner's kos and logs the update request that is
     * checked later.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheOwnersKos() {
        // The application is cast to DabangApp for newIntent.
        val app = RuntimeEnvironment.getApplication() as DabangApp
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        // Picks the first user whose role is owner. The !! fails the test at once if the store has
        // none.
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // Kos id 1001 must match the id of the store's "Kos Melati Menteng" and the id in the
        // update path read later.
        val screen = Robolectric.buildActivity(OwnerStatisticActivity::class.java,
            OwnerStatisticActivity.newIntent(app, 1001, true, "verified")).setup().get()
        // Waits until the kos name appears anywhere in the screen's view tree.
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }

        // The kos's price dialog: a new monthly price is posted for the kos (room 1001) and kept by the server.
        screen.updatePriceProperty(com.weldelin.dabang.entities.OwnerDataKostEntity(id = 1001, roomTitle = "Kos Melati Menteng"))
        // Idling the main looper runs the pending fragment transaction, so the dialog is in the
        // fragment list when it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails if the dialog is missing or was added twice.
        val dialog = screen.supportFragmentManager.fragments
            .filterIsInstance<com.weldelin.dabang.dialogs.UpdatePricePropertyDialog>().single()
        // The price is typed with dot grouping, and the body is asserted as 1500000, so the dots
        // are dropped before posting: "1.500.000" gives 1500000.
        dialog.roomBinding.priceMonthEditText.setText("1.500.000")
        dialog.binding.saveChangesButton.performClick()
        // records lists the requests the store logged on that path. lastOrNull stays null until
        // the save has arrived.
        val update = stub.waitFor("the kos's new price") { stub.server.store.records("kay/api/v2/owner/room/1001/update").lastOrNull() }
        org.junit.Assert.assertEquals(1500000, update.getAsJsonObject("body").get("price_monthly").asInt)
    }

    @Test
    fun keepsTheRoomCountOfAKosWithMoreThanAHundredRooms() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(OwnerStatisticActivity::class.java,
            OwnerStatisticActivity.newIntent(app, 1001, true, "verified")).setup().get()
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }

        // A kos with 150 free rooms: the price dialog's room count keeps 150 when a price is saved.
        screen.updatePriceProperty(com.weldelin.dabang.entities.OwnerDataKostEntity(id = 1001, roomTitle = "Kos Melati Menteng", availableRoom = "150"))
        // The dialog is only attached after the looper runs, as in the first test.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments
            .filterIsInstance<com.weldelin.dabang.dialogs.UpdatePricePropertyDialog>().single()
        // A price is still entered, so the save goes through and posts the room count along with
        // it.
        dialog.roomBinding.priceMonthEditText.setText("1.500.000")
        dialog.binding.saveChangesButton.performClick()
        val update = stub.waitFor("the kos's update") { stub.server.store.records("kay/api/v2/owner/room/1001/update").lastOrNull() }
        // A three-digit count has to come back as 150 in room_available.
        org.junit.Assert.assertEquals(150, update.getAsJsonObject("body").get("room_available").asInt)
    }
}
