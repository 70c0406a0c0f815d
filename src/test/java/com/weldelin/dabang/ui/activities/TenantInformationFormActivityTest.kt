/*
 * Follows a tenant's ID photo from capture to the invite form. The test signs in the seeded
 * tenant, loads the remote config from a local file and grants the camera and storage permissions.
 * It opens the tenant form with an invite code and moves to the information form. There it takes a
 * photo with the camera view, checks the photo in the card viewer and saves. The upload lands in
 * the server's media collection, and its id comes back in the result intent, which is handed to
 * the form the way Android would.
 */
package com.weldelin.dabang.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import com.weldelin.dabang.DisplayCardIdActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.views.BottomMenuUploadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Tenant data from an owner's invite: the tenant's ID photo is taken, seen in the card viewer, uploaded and returned to the form. */
@RunWith(RobolectricTestRunner::class)
class TenantInformationFormActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun idPhotoIsUploadedAndHandedToTheForm() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The photo's compression level is a console value.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        // The loader reports through a callback, so the test waits for the flag it sets.
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        // Granting these permissions up front lets the camera and the storage access work without
        // a prompt.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As the invite pages open the form (OnBoardingTenantDataActivity.onNext).
        val opened = TenantFormDataActivity.onNewIntent(app).putExtra(OnBoardingTenantDataActivity.EXTRA_DBET_CODE, "MLT951")
        val form = Robolectric.buildActivity(TenantFormDataActivity::class.java, opened).setup().get()
        stub.waitFor("the invite's kos") { stub.texts(form.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        form.binding.formDataView.chooseInformationTenantTextView.performClick()
        // The click starts the information form at once, so no wait is needed here.
        val asked = shadowOf(form).nextStartedActivity
        val info = Robolectric.buildActivity(TenantInformationFormActivity::class.java, asked).setup().get()

        // The form scrolls above its "Simpan" button (SendButtonStateBinder's last case); the camera shows only when asked.
        assertEquals(listOf("Simpan"), stub.texts(info.binding.saveDataButtonView))
        assertTrue(info.binding.tenantInformationScrollView.bottom <= info.binding.saveDataButtonView.top && !info.binding.takePictureView.isShown)
        info.binding.uploadPhotoKtpView.performClick()
        info.binding.takePictureView.binding.takePictureImageView.performClick()
        // The save control gets its listener only after a photo has been captured.
        stub.waitFor("the photo taken") { info.binding.takePictureView.binding.saveImageView.takeIf { it.hasOnClickListeners() } }
            .performClick()
        // "Lihat Foto" shows the photo in the card viewer; a tap beside the card closes it.
        stub.waitFor("the photo kept") { info.viewModel.photIdCardPath?.takeIf { it.isNotBlank() } }
        info.binding.photoCardIdImageView.performClick()
        // single() fails the test if the bottom menu is missing or shown more than once.
        info.supportFragmentManager.fragments.filterIsInstance<BottomMenuUploadView>().single().binding.seePhotoMenuTextView.performClick()
        // The viewer is started for a result, so the test pops the for-result intents until it
        // finds the one aimed at DisplayCardIdActivity.
        val viewer = Robolectric.buildActivity(DisplayCardIdActivity::class.java, generateSequence { shadowOf(info).nextStartedActivityForResult }
            .map { it.intent }.first { it.component?.className == DisplayCardIdActivity::class.java.name }).setup().get()
        assertNotEquals(null, stub.waitFor("the card shown") { viewer.binding.showImageView.drawable })
        viewer.binding.topView.performClick()
        // A tap on the area above the card finishes the viewer.
        assertTrue(viewer.isFinishing)
        info.binding.saveDataButtonView.performClick()
        stub.waitFor("the upload") { info.isFinishing.takeIf { it } }
        val result = shadowOf(info).resultIntent
        // The upload is looked up under user_id 601, the tenant signed in above.
        val uploaded = stub.server.store.find("media", "user_id", "601")!!
        // A missing extra would read as 0 and fail the comparison with the stored id.
        assertEquals(uploaded.get("id").asInt, result.getIntExtra(TenantFormDataActivity.EXTRA_IDENTITY_ID, 0))

        // The same intent that opened the information form is used as the request, as Android
        // pairs a result with its request.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, result)
        assertNotEquals(null, form.viewModel.identity)
        // The form keeps the uploaded media id as its identityId.
        assertEquals(uploaded.get("id").asInt, form.viewModel.identityId)
    }
}
