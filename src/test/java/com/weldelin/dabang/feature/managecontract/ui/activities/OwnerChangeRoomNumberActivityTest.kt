package com.weldelin.dabang.feature.managecontract.ui.activities

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contract's room: the detail's "Ubah" lists the kos's free rooms, and the one picked is saved to the contract. */
@RunWith(RobolectricTestRunner::class)
class OwnerChangeRoomNumberActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerMovesTheTenantToAnotherRoom() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val detail = Robolectric.buildActivity(OwnerContractDetailActivity::class.java,
            Intent(app, OwnerContractDetailActivity::class.java)
                .putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, "801")).setup().get()
        // The contract's period shows in words (the server's contract_type), not as its key.
        stub.waitFor("the rent type") { stub.find(detail.window.decorView, "(Bulanan)") }
        stub.click(stub.waitFor("the room's edit link") { stub.find(detail.window.decorView, "Ubah") })
        val opened = shadowOf(detail).nextStartedActivity

        val screen = Robolectric.buildActivity(OwnerChangeRoomNumberActivity::class.java, opened).setup().get()
        stub.click(stub.waitFor("the free rooms") { stub.find(screen.window.decorView, "9 1") })
        stub.click(stub.find(screen.window.decorView, "Simpan")!!)
        stub.waitFor("the save") { screen.isFinishing.takeIf { it } }
        assertEquals("9", stub.server.store.find("contracts", "id", "801")!!.get("room_number").asString)

        // Back on the detail, the contract shows its new room.
        shadowOf(detail).receiveResult(opened, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        stub.waitFor("the new room") { stub.find(detail.window.decorView, "9") }
    }
}
