package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.models.VerificationIdentityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Owner identity check: card photo, the intro's second step, both photos up from the selfie, the status, which the profile form shows. */
@RunWith(RobolectricTestRunner::class)
class PreviewPhotoVerificationIdentityActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun bothPhotosGoUpAndTheCardWaits() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val photo = { name: String -> File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }.path }
        // The intro's first step offers the first card; the owner picks another one in the card picker.
        val first = Robolectric.buildActivity(OwnerVerificationIdentityActivity::class.java,
            OwnerVerificationIdentityActivity.newIntent(app)).setup().get()
        stub.waitFor("the cards") { first.viewModel.identityCards.value }
        // The first card's texts show over the loader, which is gone.
        assertEquals("Verifikasi Kartu Tanda Penduduk elektronik", first.binding.titleVerificationTextView.text.toString())
        assertEquals(View.GONE, first.binding.loadingView.visibility)
        assertTrue(first.binding.startButton.isShown)
        first.binding.identityOptionsTextView.performClick()
        val picker = stub.waitFor("the card picker") { first.supportFragmentManager.findFragmentByTag("OwnerIdentityCardDialog")?.view }
        stub.click(stub.waitFor("SIM") { stub.find(picker, "SIM (Surat Izin Mengemudi)") })
        picker.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("Verifikasi Surat Izin Mengemudi", first.binding.titleVerificationTextView.text.toString())
        first.startCameraVerification()
        // The camera's "Ambil Foto" label sits in the shutter view that takes the photo; the shutter's loader waits for the timer.
        val camera = Robolectric.buildActivity(CameraVerificationIdentityActivity::class.java,
            shadowOf(first).peekNextStartedActivity()).setup().get()
        assertEquals(camera.binding.takePhotoView, camera.binding.takePhotoTextView.parent)
        assertEquals(View.GONE, camera.binding.shutterLoadingView.visibility)
        camera.finish()
        // Card preview (of the card picked) -> the intro's second step -> selfie preview, which sends both photos.
        val model = shadowOf(first).nextStartedActivity.getParcelableExtra<VerificationIdentityModel>("extra_verification_identity")!!
        assertEquals("sim", model.identityCard?.key)
        model.photoIdentityCardPath = photo("card.jpg")
        val cardPreview = Robolectric.buildActivity(PreviewPhotoVerificationIdentityActivity::class.java,
            PreviewPhotoVerificationIdentityActivity.newIntent(app, model)).setup().get()
        stub.waitFor("the card preview") { cardPreview.binding.nextButton.takeIf { it.hasOnClickListeners() } }.performClick()
        val intro = Robolectric.buildActivity(OwnerVerificationIdentityActivity::class.java,
            shadowOf(cardPreview).nextStartedActivity).setup().get()
        stub.waitFor("the second step") { intro.viewModel.isAvailablePhotoIdentityCard().takeIf { it } }
        intro.startCameraVerification()
        val selfie = shadowOf(intro).nextStartedActivity.getParcelableExtra<VerificationIdentityModel>("extra_verification_identity")!!
        selfie.photoWithIdentityCardPath = photo("selfie.jpg")

        val preview = Robolectric.buildActivity(PreviewPhotoVerificationIdentityActivity::class.java,
            PreviewPhotoVerificationIdentityActivity.newIntent(app, selfie)).setup().get()
        stub.waitFor("the selfie preview") { preview.binding.nextButton.takeIf { it.hasOnClickListeners() } }.performClick()
        assertEquals(UploadPhotoVerificationIdentityCompleteActivity::class.java.name,
            stub.waitFor("the complete screen") { shadowOf(preview).nextStartedActivity }.component?.className)
        assertEquals("waiting", owner.get("identity_card_status").asString)
        // The status link opens the status screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dormelor://status_identity/waiting"))
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val status = Robolectric.buildActivity(StatusIdentityActivity::class.java, link).setup().get()
        assertTrue(status.findViewById<TextView>(R.id.messageTextView)!!.text.startsWith("Identitas Anda sedang diverifikasi"))
        // The owner's profile form shows the card waiting, and its button offers a change.
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java, Intent(app, FormEditProfileActivity::class.java)).setup().get()
        stub.waitFor("the card's status") { form.binding.statusIdentityCard.text.toString().takeIf { it == "Menunggu Verifikasi" } }
        assertEquals("Ubah", form.binding.identityCardVerificationButton.text.toString())
    }
}
