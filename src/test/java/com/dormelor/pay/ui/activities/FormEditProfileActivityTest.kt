/*
 * Two Robolectric test classes run the owner profile form against the rule's server store. The
 * first edits the name, then drives the photo change. Permissions and a camera handler are
 * registered on the shadow package manager. The camera result is answered by writing a JPEG into
 * the one file the form made in the pictures folder. The media id is checked in the store and read
 * back by a second form. The second class closes the identity-card alert and checks that a new
 * form keeps it hidden.
 */
package com.dormelor.pay.ui.activities

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths

/** Owner profile: the owner's personal data show the server's profile; a new name is kept, and a photo from the camera, which the form reads back and shows in the photo viewer. */
@RunWith(RobolectricTestRunner::class)
class FormEditProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerChangesTheName() {
        val app = RuntimeEnvironment.getApplication()
        // Set before loadRemoteConfig so the config comes from this file; the path is resolved
        // against the test run's working directory.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        // Flipped by the load callback; takeIf yields null until it is true, so the wait keeps
        // polling until then.
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java,
            Intent(app, FormEditProfileActivity::class.java)).setup().get()
        // Waits for the server's name to fill the field, so the edit below is not overwritten by
        // the load.
        val name = stub.waitFor("the owner's name") { form.binding.nameEditText.takeIf { it.text.toString() == "Budi Santoso" } }
        name.performClick()
        name.setText("Budi Santoso Wijaya")
        form.binding.saveNameButton.performClick()

        // The store is checked first, then the field, which must still show the new name after the
        // save round trip.
        stub.waitFor("the new name") { owner.get("name").asString.takeIf { it == "Budi Santoso Wijaya" } }
        assertEquals("Budi Santoso Wijaya", form.binding.nameEditText.text.toString())

        // "Ubah Foto", then the sheet's "Ubah Foto": the device's camera app writes its picture into the file it is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *PermissionUtils.readStoragePermissions, *PermissionUtils.writeStoragePermissions)
        // Lets ACTION_IMAGE_CAPTURE resolve under Robolectric; the named package and class never
        // run, and the started intent is only recorded.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = "camera.app"; it.name = "camera.app.Capture" } })
        form.binding.editPhotoButton.performClick()
        stub.click(stub.waitFor("the photo sheet") { form.window.decorView.findViewById<android.view.View>(R.id.editButton) })
        // The source prompt: "Kamera" or "Galeri".
        val source = ShadowDialog.getLatestDialog() as AlertDialog
        // The label is checked before the press, so a swapped button order fails here rather than
        // at the camera step.
        source.getButton(DialogInterface.BUTTON_POSITIVE).also { assertEquals("Kamera", it.text.toString()) }.performClick()
        // Runs the main-looper work posted by the press, so the camera intent is started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = shadowOf(form).nextStartedActivityForResult
        // Plays the camera app. single() fails unless the pictures folder holds exactly one file,
        // and a 40 by 40 bitmap saved as JPEG at quality 90 gives that file real image content.
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().outputStream()
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK with no data intent, since the picture is taken from the file and not from the
        // result.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The upload ends with the profile pointing at a media id, and that media record must
        // carry the same owner's id.
        val media = stub.waitFor("the photo on the owner's profile") { owner.get("photo_profile_id")?.asString }
        assertEquals(owner.get("id").asString, stub.server.store.find("media", "id", media)!!.get("user_id").asString)

        // Opened again, the form reads the photo back from the owner's profile.
        val again = Robolectric.buildActivity(FormEditProfileActivity::class.java,
            Intent(app, FormEditProfileActivity::class.java)).setup().get()
        // A fresh activity again, so the URL has to come from the server's profile.
        val photo = stub.waitFor("the photo read back") { again.viewModel.ownerProfileModel.value?.photoProfile?.medium }
        // Built from the server's base URL and the media id, e.g. base URL + "/images/media/" + id
        // + ".jpg".
        assertEquals(stub.server.baseUrl + "/images/media/" + media + ".jpg", photo)
        // "Lihat Foto" on the photo sheet opens it in the photo viewer.
        again.binding.editPhotoButton.performClick()
        stub.click(stub.waitFor("the photo sheet") { again.window.decorView.findViewById<android.view.View>(R.id.seePhotoButton) })
        assertEquals(photo, shadowOf(again).nextStartedActivity.getStringExtra(FullPhotoActivity.EXTRA_PHOTO_URL))
    }
}

/** Owner profile: a verified owner's card alert (no notice text) stays closed once the owner closes it. */
@RunWith(RobolectricTestRunner::class)
class FormEditProfileVerificationAlertTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun closedAlertStaysClosed() {
        val app = RuntimeEnvironment.getApplication()
        // The rule's helper for the remote config that the first class loads by hand.
        stub.loadRemoteConfig()
        val owner = stub.server.store.find("users", "role", "owner")!!
        // Marked verified before sign-in so the profile the form loads carries that status.
        owner.addProperty("identity_card_status", "verified")
        stub.signIn(owner)
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java,
            Intent(app, FormEditProfileActivity::class.java)).setup().get()
        val alert = stub.waitFor("the card alert") { form.binding.verificationStatusAlertLabelView.takeIf { it.isVisible } }
        alert.binding.closeImageView.performClick()

        // Opened again, the alert the owner closed stays hidden.
        val again = Robolectric.buildActivity(FormEditProfileActivity::class.java,
            Intent(app, FormEditProfileActivity::class.java)).setup().get()
        stub.waitFor("the verification data") { again.viewModel.verificationDataModel.value }
        // After the verification data arrive, the main looper is drained so any visibility change
        // posted after them has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, again.binding.verificationStatusAlertLabelView.isVisible)
    }
}
