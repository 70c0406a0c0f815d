package com.weldelin.dabang

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.sun.net.httpserver.HttpServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** Viewers (job 71): the 360 viewer shows the photo at the address it is given, as the MamiPhoto landing opens it. */
@RunWith(RobolectricTestRunner::class)
class View360ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsThePhoto() {
        // The photo's own host: a PNG of 40 x 20.
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/360.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        try {
            val url = "http://127.0.0.1:${host.address.port}/360.png"
            val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.weldelin.dabang.View360Activity")
                .putExtra("image_360", url)
            val screen = Robolectric.buildActivity(View360Activity::class.java, intent).setup().get()
            val shown = stub.waitFor("the photo") { screen.findViewById<View>(R.id.surface_view)?.background as? BitmapDrawable }
            org.junit.Assert.assertEquals(40, shown.bitmap.width)
        } finally {
            host.stop(0)
        }
    }
}
