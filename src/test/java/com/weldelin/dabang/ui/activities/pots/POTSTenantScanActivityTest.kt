package com.weldelin.dabang.ui.activities.pots

import android.Manifest
import android.app.Application
import android.view.View
import android.view.WindowManagerGlobal
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QR check-in: a tenant with no kos yet may scan; the scanner stays open, waiting for a code;
 *  a tenant who still has a contract is sent to her kos instead. */
@RunWith(RobolectricTestRunner::class)
class POTSTenantScanActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun scannerOpensForATenantWithoutAKos() {
        val app = RuntimeEnvironment.getApplication()
        val tenant = stub.server.store.add("users", JsonParser.parseString(
            """{"role": "tenant", "name": "Dimas", "phone_number": "081200000701"}""").asJsonObject)
        stub.signIn(tenant)
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        val screen = Robolectric.buildActivity(POTSTenantScanActivity::class.java).setup().get()
        stub.waitFor("the scanner") { screen.binding.scannerView.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(screen.isFinishing)
        // The seed's tenant still has a contract: no scanner; the sheet says so and sends her to her kos.
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        val other = Robolectric.buildActivity(POTSTenantScanActivity::class.java).setup().get()
        stub.click(stub.waitFor("the contract's sheet") {
            WindowManagerGlobal.getInstance().windowViews.firstOrNull { stub.texts(it).containsAll(listOf("Anda Masih Punya Kontrak", "Anda masih memiliki kontrak aktif.")) }?.let { stub.find(it, "Kos Saya") }
        })
        assertEquals("kost_saya", shadowOf(other).nextStartedActivity.data?.host)
        assertNotEquals(View.VISIBLE, other.binding.scannerView.visibility)
    }
}
