package com.weldelin.dabang

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Viewers: a tap on the MamiPhoto landing's 360 photo opens the 360 viewer, which shows the photo at the landing's address (a picture of the stand-in's). */
@RunWith(RobolectricTestRunner::class)
class View360ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingOpensThe360Photo() {
        // The landing's content is remote config: its 360 photo is a picture of the stand-in's.
        stub.loadRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("user_token", session.get("device_token").asString).commit()
        val landing = Robolectric.buildActivity(MamiPhotoOnBoardingActivity::class.java, MamiPhotoOnBoardingActivity.newIntent(app)).setup().get()
        val opened = stub.waitFor("the 360 viewer") {
            landing.binding.photo360SurfaceView.performClick()
            shadowOf(landing).nextStartedActivity
        }
        org.junit.Assert.assertEquals(stub.server.baseUrl + "/images/mamifoto-360.png", opened.getStringExtra("image_360"))

        val screen = Robolectric.buildActivity(View360Activity::class.java, opened).setup().get()
        val shown = stub.waitFor("the photo") { screen.findViewById<View>(R.id.surface_view)?.background as? BitmapDrawable }
        org.junit.Assert.assertEquals(720, shown.bitmap.width)
        // The two mode buttons say which mode they switch to.
        org.junit.Assert.assertEquals(listOf("Gerak", "Sentuh"), listOf(R.id.bt_motion, R.id.bt_touch).map { screen.findViewById<android.widget.TextView>(it).text.toString() })
    }
}
