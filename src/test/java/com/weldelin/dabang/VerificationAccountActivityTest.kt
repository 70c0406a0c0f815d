package com.weldelin.dabang

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The account verification screen: a taken identity card photo is compressed and uploaded. */
@RunWith(RobolectricTestRunner::class)
class VerificationAccountActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun takenCardPhotoIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        // The compression reads its sizes from the remote config and writes to the device's mounted storage, as on a phone.
        stub.loadRemoteConfig()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val screen = Robolectric.buildActivity(VerificationAccountActivity::class.java,
            Intent(app, VerificationAccountActivity::class.java)).setup().get()
        val card = File(app.cacheDir, "card.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        screen.onCapturedFile(card)
        stub.waitFor("the uploaded card photo") { screen.viewModel.isUploadedList.takeIf { it.isNotEmpty() } }
    }
}
