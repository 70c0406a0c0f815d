package com.weldelin.dabang.ui.activities.roomowner

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job #36: the owner marks a free room filled; the kos's free rooms on the server follow. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomAllotmentActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerFillsARoom() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // The screen opens for an owner on a registered device (RedirectionLoginHelper).
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString)
            .commit()

        val screen = Robolectric.buildActivity(OwnerRoomAllotmentActivity::class.java, OwnerRoomAllotmentActivity.newIntent(app, 1001))
            .setup().get()
        val rooms = screen.findViewById<RecyclerView>(R.id.roomRecylcerView)!!
        // Kos 1001 has 10 rooms, 3 of them free (rooms 8 to 10); the list shows the free ones first.
        val free = stub.waitFor("room 8, free") {
            rooms.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.roomNameEditText)?.text.toString() == "8" }
                ?.findViewById<CompoundButton>(R.id.filledRoomCheckBox)?.takeIf { !it.isChecked }
        }
        // The first-run tooltip's second step names the search (SearchShowCaseCallback); "next" ends the tour there.
        stub.click(stub.waitFor("the first tooltip") { stub.find(screen.window.decorView, "Total kamar di kos Anda.")?.let { stub.find(screen.window.decorView, "Berikutnya") } })
        stub.click(stub.waitFor("the search tooltip") { stub.find(screen.window.decorView, "Cari kamar berdasarkan nomor.")?.let { stub.find(screen.window.decorView, "Berikutnya") } })
        // The rows report changes once their first binding has settled (RoomAllotmentAdapter: 200 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        free.performClick()
        assertEquals("Update Kamar", screen.findViewById<TextView>(R.id.fullViewSaveRoomButton)!!.text.toString())
        screen.findViewById<View>(R.id.fullViewSaveRoomButton)!!.performClick()
        stub.waitFor("2 free rooms on the server") {
            stub.server.store.find("kos", "_id", "1001")!!.get("available_room").asLong.takeIf { it == 2L }
        }
        // The screen closes with the saved counts, which the price screen that opened it shows.
        val result = stub.waitFor("the screen to close") { shadowOf(screen).resultIntent?.takeIf { screen.isFinishing } }
        assertEquals(2, result.getIntExtra("extra_room_available", -1))
    }
}

