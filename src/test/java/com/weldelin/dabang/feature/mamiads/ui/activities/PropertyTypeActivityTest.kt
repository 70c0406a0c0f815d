/*
 * Signs in the stub server's owner, opens the property picker and taps the row of the owner's kos.
 * It then checks that the screen's result is RESULT_OK with a parcelable model carrying that kos's
 * id.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import android.app.Activity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ads' property picker lists the owner's room types; the one tapped goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class PropertyTypeActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownersRoomTypeIsPicked() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(PropertyTypeActivity::class.java,
            PropertyTypeActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        // waitFor keeps polling until find returns the row, so the tap happens only after the list
        // has loaded.
        stub.click(stub.waitFor("the owner's kos") { stub.find(screen.binding.propertyTypeRecyclerView, "Kos Melati Menteng") })

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // 1001 is the stub's id for Kos Melati Menteng, the same kos the report-click test opens
        // by link.
        assertEquals(1001L, shadowOf(screen).resultIntent.getParcelableExtra<PropertyTypeModel>("room_type_model_extra")!!.id)
    }
}
