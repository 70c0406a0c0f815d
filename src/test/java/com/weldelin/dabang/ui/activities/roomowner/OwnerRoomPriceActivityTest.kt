package com.weldelin.dabang.ui.activities.roomowner

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.views.roomowner.InputPriceKostView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #36: the owner changes a kos's monthly price; the server keeps it and the owner's list reads it back. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomPriceActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerChangesTheMonthlyPrice() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // As the property list's "update price" opens it (DashboardOwnerActivity: extra_room_id).
        val screen = Robolectric.buildActivity(OwnerRoomPriceActivity::class.java, OwnerRoomPriceActivity.newIntent(app, null, 1001))
            .setup().get()
        val month = screen.findViewById<InputPriceKostView>(R.id.inputPriceKostMonth)!!
        stub.waitFor("the kos's monthly price") { month.getInputPriceEditText().text.toString().takeIf { it.replace(".", "") == "1500000" } }

        // The other prices stay folded under "Lihat Harga Lainnya" until the owner opens them.
        val others = screen.findViewById<View>(R.id.exceptMonthPriceView)!!
        assertFalse(others.isShown)
        stub.click(stub.find(screen.window.decorView, "Lihat Harga Lainnya")!!)
        assertTrue(others.isShown)

        month.getInputPriceEditText().setText("1750000")
        screen.findViewById<View>(R.id.updatePriceButton)!!.performClick()
        stub.waitFor("the new price on the server") {
            stub.server.store.find("kos", "_id", "1001")!!.get("price_monthly").asString.takeIf { it == "1750000" }
        }
    }
}
