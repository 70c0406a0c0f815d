package com.weldelin.dabang

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

/** Viewers (job 71): a tap on the MamiPhoto landing's 360 photo opens the 360 viewer, which shows the photo at the landing's address. */
@RunWith(RobolectricTestRunner::class)
class View360ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingOpensThe360Photo() {
        // The photo's own host: a PNG of 40 x 20.
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val host = HttpServer.create(InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/360.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        try {
            val url = "http://localhost:${host.address.port}/360.png"
            // The landing's content is remote config.
            val config = File.createTempFile("landing", ".json").apply { writeText("""{"mamifoto_landing_page": {"mami_photo_360": "$url"}}""") }
            System.setProperty("remoteconfig.file", config.path)
            RemoteConfig.loadRemoteConfig()
            shadowOf(Looper.getMainLooper()).idle()
            val app = RuntimeEnvironment.getApplication()
            val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
            app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("user_token", session.get("device_token").asString).commit()
            val landing = Robolectric.buildActivity(MamiPhotoOnBoardingActivity::class.java, MamiPhotoOnBoardingActivity.newIntent(app)).setup().get()
            val opened = stub.waitFor("the 360 viewer") {
                landing.binding.photo360SurfaceView.performClick()
                shadowOf(landing).nextStartedActivity
            }

            val screen = Robolectric.buildActivity(View360Activity::class.java, opened).setup().get()
            val shown = stub.waitFor("the photo") { screen.findViewById<View>(R.id.surface_view)?.background as? BitmapDrawable }
            org.junit.Assert.assertEquals(40, shown.bitmap.width)
        } finally {
            host.stop(0)
        }
    }
}
