package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Generic viewers: a photo opens in the image preview, and a web page in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun previewShowsThePhotoAndHandsBackItsCaption() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(PreviewImageActivity::class.java, PreviewImageActivity.newIntent(app, photo.path)).setup().get()

        // The placeholder (a shape) shows until the photo has loaded, scaled to the view.
        stub.waitFor("the photo") { activity.findViewById<ImageView>(R.id.imageView)?.drawable as? BitmapDrawable }
        activity.requireViewById<EditText>(R.id.captionEditText).setText("Kamar depan")
        activity.requireViewById<android.view.View>(R.id.sendButtonView).performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photo.path, result.getStringExtra("extra_image_path"))
        assertEquals("Kamar depan", result.getStringExtra("extra_caption"))
    }

    @Test
    fun webPageOpensInTheInAppBrowser() {
        // As a vacancy that is applied for on another web site opens it.
        val url = stub.server.baseUrl + "/lowongan/apply"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url).putExtra("title", "Lamar di situs perusahaan").putExtra("type", 9)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.requireViewById<WebView>(R.id.webView)
        assertEquals(url, stub.waitFor("the page load") { shadowOf(webView).lastLoadedUrl })
        // The page's title shows in the toolbar.
        assertEquals("Lamar di situs perusahaan", activity.requireViewById<TextView>(R.id.titleToolbarTextView).text.toString())
    }

    @Test
    fun linkOfTheWebPageOpensOnceInTheBrowser() {
        val url = stub.server.baseUrl + "/lowongan/apply"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url).putExtra("title", "Lamar di situs perusahaan").putExtra("type", 9)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.requireViewById<WebView>(R.id.webView)

        // A tapped link opens in the browser, and the in-app page does not load it as well.
        val link = stub.server.baseUrl + "/lowongan/syarat"
        assertEquals(true, shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals(link, shadowOf(activity).nextStartedActivity.data.toString())
    }
}
