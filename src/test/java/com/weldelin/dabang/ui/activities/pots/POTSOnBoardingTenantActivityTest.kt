/*
 * Follows the tenant QR check-in path from a deep link to the payment page. The link is resolved
 * through the manifest to the onboarding screen, which is paged to "Mulai". The scan screen comes
 * from the onboarding's started intent. A QR value is injected by setting it on
 * ChimeraNativeBarcodeDetectorCreator and feeding one frame to QRReader's private detector, read
 * by reflection. The web view screen must then load exactly the scanned URL.
 */
package com.weldelin.dabang.ui.activities.pots

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.helper.QRReader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QR check-in, tenant side: a link opens the onboarding with the server's pages; "Mulai" leads to the QR
 *  scan, and the property's code opens its payment page. */
@RunWith(RobolectricTestRunner::class)
class POTSOnBoardingTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun linkLeadsThroughTheScanToThePaymentPage() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.add("users", JsonParser.parseString(
            """{"role": "tenant", "name": "Dimas", "phone_number": "081200000701"}""").asJsonObject))
        // Both permissions are granted up front so the scan screen doesn't take the denied path
        // that opens the error page.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dormelor://pots"))
        // resolveActivity finds the activity the manifest declares for the link, and !! fails if
        // there is none. setClassName then makes the intent explicit for buildActivity.
        val info = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val onboarding = Robolectric.buildActivity(POTSOnBoardingTenantActivity::class.java,
            link.setClassName(info.packageName, info.name)).setup().get()
        stub.waitFor("the first page") { stub.find(onboarding.window.decorView, "Bayar langsung di kos") }
        val next = onboarding.binding.nextButton
        stub.click(next)
        // Index 1 is the second page, whose button reads "Mulai".
        assertEquals(1, onboarding.binding.onBoardingPager.currentItem)
        assertEquals("Mulai", next.text.toString())
        stub.click(next)

        val scan = Robolectric.buildActivity(POTSTenantScanActivity::class.java,
            shadowOf(onboarding).nextStartedActivityForResult.intent).setup().get()
        // Frames are fed only once the scanner view is shown.
        stub.waitFor("the scanner") { scan.binding.scannerView.takeIf { it.isShown } }
        // The camera shows the property's QR code: the detector gets a frame with it.
        val code = "https://rental-app.example/payment-on-the-spot/KOS1001"
        ChimeraNativeBarcodeDetectorCreator.setCodeInView(code)
        try {
            // The detector field is private, so reflection opens it; the bitmap's content is not
            // read for the code.
            val detector = QRReader::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(scan.qrReader)
            (detector as Detector<*>).receiveFrame(Frame.Builder().setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).build())
        } finally {
            // Cleared in finally so the injected code can't leak into later tests, even if
            // receiveFrame throws.
            ChimeraNativeBarcodeDetectorCreator.setCodeInView(null)
        }
        val page = stub.waitFor("the payment page") { shadowOf(scan).nextStartedActivityForResult }
        val web = Robolectric.buildActivity(POTSWebViewActivity::class.java, page.intent).setup().get()
        // The page must load the scanned URL unchanged.
        assertEquals(code, shadowOf(web.binding.potsWebView).lastLoadedUrl)
    }
}
