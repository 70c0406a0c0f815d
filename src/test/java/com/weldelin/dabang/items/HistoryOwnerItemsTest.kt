/*
 * Checks that tapping the label on both history rows posts the bound entry on the default
 * EventBus. The test registers itself as subscriber, binds one parsed entity into a call row and a
 * free-survey row, and taps each row's label. It then compares the entity found in each collected
 * Bundle.
 */
package com.weldelin.dabang.items

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.OwnerSurveyRoomEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The owner's call and free-survey history rows: a tap on the server's label posts the row's entry, as its buttons do. */
@RunWith(RobolectricTestRunner::class)
class HistoryOwnerItemsTest {

    /**
     * Bundles caught by onEvent while registered, in the order of the two taps.
     */
    private val posted = mutableListOf<Bundle>()

    @Subscribe
    fun onEvent(bundle: Bundle) {
        posted += bundle
    }

    @Test
    fun labelTapPostsTheEntry() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val entry = Gson().fromJson("""{"id": 7, "userId": 601, "name": "Sari Wulandari", "phoneNumber": "081200000601",
            "buttonClick": "Lihat Nomor"}""", OwnerSurveyRoomEntity::class.java)
        // Registered before the taps, since a default @Subscribe is called on the posting thread
        // during post.
        EventBus.getDefault().register(this)
        HistoryOwnerCallItem(activity).apply { bind(entry) }.findViewById<View>(R.id.tv_invite_phone).performClick()
        HistoryOwnerSurveyFreeItem(activity).apply { bind(entry) }.findViewById<View>(R.id.tv_invite_phone).performClick()
        EventBus.getDefault().unregister(this)
        // Each bundle must hold exactly one OwnerSurveyRoomEntity value, or single throws; two
        // taps give two bundles.
        assertEquals(listOf(entry, entry), posted.map { b -> b.keySet().map { b.get(it) }.single { it is OwnerSurveyRoomEntity } })
    }
}
