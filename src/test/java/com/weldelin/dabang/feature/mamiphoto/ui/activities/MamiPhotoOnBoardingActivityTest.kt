package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.content.Context
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MamiPhoto: the landing shows the stand-in's questions; "see package" opens the packages, which lists them. */
@RunWith(RobolectricTestRunner::class)
class MamiPhotoOnBoardingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingOpensThePackages() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString)
            .commit()
        val screen = Robolectric.buildActivity(MamiPhotoOnBoardingActivity::class.java,
            MamiPhotoOnBoardingActivity.newIntent(app)).setup().get()
        stub.waitFor("the questions") { stub.texts(screen.window.decorView).takeIf { "Apa itu MamiFoto?" in it } }
        screen.binding.seePackageButtonCV.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PhotoPackageActivity::class.java.name, next.component?.className)
        val packages = Robolectric.buildActivity(PhotoPackageActivity::class.java, next).setup().get()
        stub.waitFor("the packages") { stub.texts(packages.window.decorView).takeIf { "Foto Kos 20 Foto + Video" in it } }
    }
}
