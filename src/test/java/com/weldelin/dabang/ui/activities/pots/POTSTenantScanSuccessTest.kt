/*
 * Takes the tenant scan screen through a payment page to the success page. A new tenant without a
 * contract is signed in so that the scanner opens. The test then calls openPOTSWebView directly
 * and builds the web view activity from the intent that call started for a result. While the scan
 * screen is paused, the web view client is fed a payment-success URL and then a site home page.
 * Resuming the scan screen and delivering that request's result should make it start the success
 * activity.
 */
package com.weldelin.dabang.ui.activities.pots

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QR check-in, tenant side: the property's page paid and left on its home page, the scan screen opens the
 *  success page (and its second pause releases no reader twice). */
@RunWith(RobolectricTestRunner::class)
class POTSTenantScanSuccessTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun paidPageLeadsToTheSuccessPage() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.add("users", JsonParser.parseString(
            """{"role": "tenant", "name": "Dimas", "phone_number": "081200000701"}""").asJsonObject))
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        // The controller is kept so that pause and resume can be driven by hand around the web
        // view.
        val controller = Robolectric.buildActivity(POTSTenantScanActivity::class.java).setup()
        val scan = controller.get()
        stub.waitFor("the scanner") { scan.binding.scannerView.takeIf { it.isShown } }
        scan.openPOTSWebView("https://dormelor.com/payment-on-the-spot/POTS501")
        // This intent builds the web view, and the receiveResult call below uses it to match the
        // request code.
        val page = shadowOf(scan).nextStartedActivityForResult
        controller.pause()
        val web = Robolectric.buildActivity(POTSWebViewActivity::class.java, page.intent).setup().get()
        val client = shadowOf(web.binding.potsWebView).webViewClient
        val paid = "https://rent-main.example/invoice/PTS-1/success-payment"
        client.onPageStarted(web.binding.potsWebView, paid, null)
        client.doUpdateVisitedHistory(web.binding.potsWebView, paid, false)
        // The order matters: the success URL is seen first, and the move to the home page is what
        // finishes the web view.
        client.onPageStarted(web.binding.potsWebView, "https://rent-main.example/", null)
        assertEquals(true, web.isFinishing)
        controller.resume()
        // The result is RESULT_CANCELED with an empty intent, yet the assertion below expects the
        // success page.
        shadowOf(scan).receiveResult(page.intent, Activity.RESULT_CANCELED, Intent())
        controller.pause()
        assertEquals(POTSSuccessActivity::class.java.name, shadowOf(scan).nextStartedActivityForResult.intent.component?.className)
    }
}
