/*
 * Signs a tenant in through the login screen, then edits the profile with a new name, a photo from
 * the camera and a home town, and saves with the form's button. Screens the app would start are
 * built by hand from the intents it recorded, and their results are fed back with receiveResult.
 * The camera app's part is played by writing a JPEG into the file the app created. The server's
 * user record must then hold the name, the media id and the city, and a fresh form must read them
 * back.
 */
package com.weldelin.dabang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.weldelin.dabang.core.ui.components.SelectPhotoCV
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Profile edit: a tenant's new name and a photo from the camera are saved on the server; the name and the photo are read back when the form is opened again. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun editedNameIsKeptAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        // The flag is set in the loader's callback, and takeIf gives null while it is false, so
        // the login screen is built only after the config has loaded.
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        val login = Robolectric.buildActivity(LoginTenantActivity::class.java,
            LoginTenantActivity.newIntent(app, LoginParamEnum.DEFAULT, true)).setup().get()
        // A listener on the login button shows that the form is wired up; the fields are filled
        // and sent only then.
        stub.waitFor("the login form") { login.binding.takeIf { it.loginTenantButton.hasOnClickListeners() } }.apply {
            phoneOrEmailEditText.setText("081200000601")
            passwordEditText.setText("rahasia601")
            loginTenantButton.performClick()
        }
        // Waiting for the login screen to finish keeps the profile form from opening before the
        // login is done.
        stub.waitFor("the login") { login.isFinishing.takeIf { it } }

        val form = open()
        // The edit is made only after the server's name has shown in the field, so it lands on top
        // of the loaded profile.
        stub.waitFor("the loaded name") { nameField(form).takeIf { it.text.toString() == "Sari Wulandari" } }.setText("Sari Putri")
        // The toolbar offers no "Simpan dan Keluar": the form saves with its own button.
        assertEquals(false, "Simpan dan Keluar" in stub.texts(form.window.decorView))
        // "Ubah Foto Profil", the sheet's camera: the device's camera app writes its picture into the file it is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *PermissionUtils.readStoragePermissions, *PermissionUtils.writeStoragePermissions)
        // With a camera feature and an activity that resolves the capture intent, the app finds a
        // camera app to start; no real activity runs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = "camera.app"; it.name = "camera.app.Capture" } })
        form.binding.changeProfilePhotoLinkCV.performClick()
        stub.waitFor("the photo sheet") {
            (form.supportFragmentManager.findFragmentByTag("SelectPhotoCV") as? SelectPhotoCV)?.binding?.photoViaCameraView?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        val camera = shadowOf(form).nextStartedActivityForResult
        // single requires exactly one file in the app's pictures folder. A 40 by 40 JPEG at
        // quality 90 is written into it, and the stream is closed before the result is delivered.
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().outputStream()
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data, so the form has to take the picture from the file it
        // created.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The upload shows up as a media record for user 601; its id is checked against the saved
        // profile below.
        val media = stub.waitFor("the uploaded photo") { stub.server.store.collection("media").firstOrNull { it.get("user_id").asString == "601" } }
        // "Kota" opens the home town list (stand-in city/area); the city tapped in the list is sent with the form.
        form.binding.profileHometownInputCV.touchables.filterIsInstance<EditText>().first().performClick()
        val townIntent = shadowOf(form).nextStartedActivityForResult.intent
        val towns = Robolectric.buildActivity(HomeTownActivity::class.java, townIntent).setup().get()
        stub.waitFor("the city's row") { stub.find(towns.window.decorView, "Yogyakarta") }.performClick()
        shadowOf(form).receiveResult(townIntent, Activity.RESULT_OK, shadowOf(towns).resultIntent)
        // The form scrolls under the toolbar, down to its save button (the screen's height cut it off otherwise).
        assertTrue(generateSequence(form.binding.saveButton.parent) { it.parent }.contains(form.binding.editProfileScrollView))
        // clickable searches the button's subtree for the first view with a listener, since the
        // listener may sit on an inner view; the wait also requires that view to be enabled.
        stub.waitFor("the save button") { clickable(form.binding.saveButton)?.takeIf { it.isEnabled } }.performClick()
        val saved = stub.waitFor("the saved name") { stub.server.store.find("users", "id", "601")?.takeIf { it.get("name").asString == "Sari Putri" } }
        assertEquals(media.get("id").asString, saved.get("photo_id")?.asString)
        assertEquals("Yogyakarta", saved.get("city")?.asString)

        val again = open()
        stub.waitFor("the name read back") { nameField(again).takeIf { it.text.toString() == "Sari Putri" } }
        assertEquals("Sari Putri", nameField(again).text.toString())
        assertEquals("Yogyakarta", again.viewModel.userEntity.value?.city)
        // The reloaded profile carries the uploaded photo by its address on the stand-in's host.
        val photo = stub.waitFor("the photo read back") { again.viewModel.userEntity.value?.photo?.medium }
        // The photo address is the server's base URL, then the media path, then the media id with
        // a jpg extension.
        assertEquals(stub.server.baseUrl + "/images/media/" + media.get("id").asString + ".jpg", photo)
    }

    private fun open(): EditProfileActivity = Robolectric.buildActivity(EditProfileActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java)
            .putExtra("extra_redirection_source", "Profile Page")).setup().get()

    private fun nameField(form: EditProfileActivity): EditText =
        form.binding.profileNameInputCV.touchables.filterIsInstance<EditText>().first()

    /**
     * Depth first: the view itself if it has a click listener, else the first such view found
     * among its children, or null if there is none.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
