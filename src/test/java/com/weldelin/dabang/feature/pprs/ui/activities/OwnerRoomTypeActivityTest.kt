package com.weldelin.dabang.feature.pprs.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Owner performance: choosing a kos for its statistics lists the owner's kos that the server holds. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomTypeActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheOwnersKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // The statistics tab opens the chooser with no kos chosen yet.
        val screen = Robolectric.buildActivity(OwnerRoomTypeActivity::class.java, OwnerRoomTypeActivity.newIntent(app, null))
            .setup().get()
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).contains("Kos Melati Menteng").takeIf { it } }

        // "Pilih" with no kos chosen keeps the chooser open (the header's null id is no choice).
        stub.click(stub.find(screen.binding.chooseButtonCV, "Pilih")!!)
        assertFalse(screen.isFinishing)
    }
}
