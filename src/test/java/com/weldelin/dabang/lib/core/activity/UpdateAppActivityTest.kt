package com.weldelin.dabang.lib.core.activity

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Update the app: the update button sends the user to the app's page in the store and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppActivityTest {

    @Test
    fun updateButtonOpensTheStorePage() {
        val screen = Robolectric.buildActivity(UpdateAppActivity::class.java).setup().get()
        screen.findViewById<View>(com.weldelin.dabang.R.id.btnUpdate)!!.performClick()

        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(store.data.toString(), store.data.toString().contains("com.weldelin.dabang"))
        assertTrue(screen.isFinishing)
    }
}
