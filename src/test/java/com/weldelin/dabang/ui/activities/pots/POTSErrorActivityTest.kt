/*
 * Tests the QR check-in path when the camera is refused. A new tenant is added to the store and
 * signed in. The scan screen then receives a denied camera permission, and the error page it
 * starts for result is built. The test checks the error page's texts, taps its reload button and
 * expects RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.pots

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** QR check-in: a tenant who refuses the camera gets the error page; "Scan Lagi" asks the scan to retry. */
@RunWith(RobolectricTestRunner::class)
class POTSErrorActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun refusedCameraShowsTheErrorPage() {
        // store.add returns the added user, which is then signed in.
        stub.signIn(stub.server.store.add("users", JsonParser.parseString(
            """{"role": "tenant", "name": "Dimas", "phone_number": "081200000701"}""").asJsonObject))
        val scan = Robolectric.buildActivity(POTSTenantScanActivity::class.java).setup().get()
        // The request code matches what the scan screen asks with; one permission, camera, is
        // denied.
        scan.onRequestPermissionsResult(PermissionHelper.PERMISSION_CAMERA_AND_PHONE,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        val page = shadowOf(scan).nextStartedActivityForResult
        val error = Robolectric.buildActivity(POTSErrorActivity::class.java, page.intent).setup().get()
        stub.waitFor("the error page") {
            stub.texts(error.window.decorView).takeIf { it.containsAll(listOf("Permission Ditolak", "Scan Lagi")) }
        }
        stub.click(error.binding.reloadButton)
        // RESULT_OK is the signal that tells the scan screen to retry.
        assertEquals(Activity.RESULT_OK, shadowOf(error).resultCode)
    }
}
