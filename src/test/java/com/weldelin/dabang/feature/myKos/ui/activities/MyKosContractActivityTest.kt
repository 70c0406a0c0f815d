/*
 * Walks a signed-in tenant from the My Kos contract page through the stop form. The contract loads
 * from the stub server, and scrolling to the last card brings up the stay and "Berhenti Sewa". The
 * form's review card chains two activities, ratings and then free text, each built from the intent
 * its parent started. Their results are handed back by hand with receiveResult, text to rating and
 * then rating to form. The text step gets its photos from a faked camera app and JPEGs written
 * into the pictures directory. A calendar day and a reason then enable the send button, and the
 * test checks the terminate_request stored on contract 801.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.views.TerminateDateDialogCV
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Contract: my kos's contract shows the room, the rent and the stay; the tenant reviews the kos from the stop form and the stop request reaches the owner. */
@RunWith(RobolectricTestRunner::class)
class MyKosContractActivityTest {

    /**
     * The rule provides the seeded store, sign-in and the find, click and waitFor helpers that
     * every step below uses.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheContractAndSendsItsStopRequest() {
        val app = RuntimeEnvironment.getApplication()
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        val screen = Robolectric.buildActivity(MyKosContractActivity::class.java,
            Intent(app, MyKosContractActivity::class.java)).setup().get()
        // The seed's contract 801: room A1, Rp1.500.000 a month for 12 months.
        stub.waitFor("the contract") {
            // containsAll yields a Boolean, and takeIf turns false into null so waitFor keeps
            // polling until both texts are shown.
            stub.texts(screen.window.decorView).containsAll(listOf("Kamar A1", "Rp1.500.000 / bulan")).takeIf { it }
        }
        // The page's title heads it, above the contract's cards.
        assertEquals("Kontrak Sewa", stub.texts(screen.window.decorView).first { it.isNotBlank() })
        // No loader is left over the loaded contract (only the stop request shows it).
        assertFalse(screen.binding.loadingView.isShown)
        val list = screen.binding.contentRv!!
        // Scrolling to the last position makes the list bind its last card, so the stay and the
        // stop button can be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        stub.waitFor("the stay") { stub.find(screen.window.decorView, "12 Bulan") }
        stub.click(stub.waitFor("the stop button") { stub.find(screen.window.decorView, "Berhenti Sewa") })
        val started = stub.waitFor("the stop form") { shadowOf(screen).nextStartedActivity }
        assertEquals(FormFinishedContractActivity::class.java.name, started.component?.className)
        val form = Robolectric.buildActivity(FormFinishedContractActivity::class.java, started).setup().get()
        // This reason view is kept and clicked only near the end, after the review and the
        // checkout date are set.
        val reason = stub.waitFor("the tenant's reasons") { stub.find(form.window.decorView, "Pindah kerja atau kuliah") }
        // No review yet: the form's review card opens the ratings, then the text; the form reloads the review it gets back.
        stub.click(stub.waitFor("the review card") { form.binding.giveReviewCardView.takeIf { it.isShown } })
        // This intent is kept because the rating's result is delivered back to the form with it
        // further down.
        val ratingIntent = shadowOf(form).nextStartedActivity
        val rating = Robolectric.buildActivity(DetailReviewActivityV2::class.java, ratingIntent).setup().get()
        stub.waitFor("the contract's kos") { stub.texts(rating.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        for (bar in listOf(R.id.cleanRatingBar, R.id.safetyRatingBar, R.id.comfortableRatingBar, R.id.publicFacilityRatingBar,
                R.id.facilityRatingBar, R.id.priceRatingBar)) rating.findViewById<RatingBar>(bar).rating = 4f
        rating.findViewById<View>(R.id.submitReviewButton).performClick()
        val textIntent = stub.waitFor("the text step") { shadowOf(rating).nextStartedActivity }
        val text = Robolectric.buildActivity(FreeTextReviewActivity::class.java, textIntent).setup().get()
        // A photo from the camera in the first slot, then deleted.
        stub.loadRemoteConfig() // the photo's compression reads its sizes from the remote config
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "review-test-device") // the upload's token
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *PermissionUtils.readStoragePermissions, *PermissionUtils.writeStoragePermissions)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the capture intent something to
        // resolve to under Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = "camera.app"; it.name = "camera.app.Capture" } })
        text.binding.firstUploadPhotoReview.binding.addPhotoView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0L) } // "Kamera"
        // No camera runs here, so the test writes the image itself and then delivers RESULT_OK for
        // this started intent.
        val camera = shadowOf(text).nextStartedActivityForResult
        // The first file in the pictures directory is taken as the capture target. A 40x40 JPEG is
        // written into it before the result arrives.
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.walk().first { it.isFile }.outputStream()
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(text).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // Deleting this first photo empties the slot again, so the next capture goes into the same
        // first slot.
        stub.waitFor("the uploaded photo") { text.binding.firstUploadPhotoReview.binding.deletePhotoImageView.takeIf { it.isShown } }.performClick()
        // A second photo is kept: it goes with the text, and the answer's photo reads back (the end prompt below).
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // This snapshot of existing files lets the next step pick the new capture target as the
        // one file not in the set.
        val taken = pictures.walk().filter { it.isFile }.toSet()
        text.binding.firstUploadPhotoReview.binding.addPhotoView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0L) }
        val again = shadowOf(text).nextStartedActivityForResult
        pictures.walk().first { it.isFile && it !in taken }.outputStream()
            .use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(text).receiveResult(again.intent, Activity.RESULT_OK, null)
        // singleOrNull is non-null only when exactly one photo is listed, so this waits until the
        // second photo replaces the deleted one.
        stub.waitFor("the kept photo") { text.listPhoto.singleOrNull() }
        text.binding.textAreaCV.findViewById<EditText>(R.id.editTextView).setText("Kamarnya bersih dan pemiliknya ramah sekali.")
        text.binding.submitReviewButton.let(stub::click)
        // Only a review by user 601 that has content counts, so this waits for the text step's
        // upload and not just the ratings.
        val sent = stub.waitFor("the text on the server") { stub.server.store.collection("reviews").singleOrNull { it.get("user_id")?.asInt == 601 }?.takeIf { it.has("content") } }
        // The deleted photo is not sent, so exactly one photo remains in the stored review.
        assertEquals(1, sent.getAsJsonArray("photo").size())
        stub.click(stub.waitFor("the review's end") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Selesai") } })
        stub.waitFor("the text step's result") { text.isFinishing.takeIf { it } }
        // Each receiveResult uses the intent its parent started and the child's recorded result
        // code, passed from text to rating first.
        shadowOf(rating).receiveResult(textIntent, shadowOf(text).resultCode, null)
        shadowOf(form).receiveResult(ratingIntent, shadowOf(rating).resultCode, null)
        stub.waitFor("the given review") { form.binding.showReviewCardView.isVisible.takeIf { it } }
        // The checkout date field opens the calendar sheet: its title, then a day and "Pilih".
        stub.click(form.binding.dateCheckoutEditText)
        // The calendar is a fragment, so this polls the fragment manager until the
        // TerminateDateDialogCV has a view.
        val sheet = stub.waitFor("the calendar sheet") { form.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? TerminateDateDialogCV)?.view } }
        assertEquals("Tanggal Check-out", stub.texts(sheet).first())
        // Day "20" is clicked in whatever month the calendar shows. The selected date is read
        // back, so the assertion does not depend on the month.
        stub.click(stub.find(sheet, "20")!!)
        val day = sheet.findViewById<MaterialCalendarView>(R.id.viewTerminateCalendarDatepickerView).selectedDate!!
        stub.click(stub.find(sheet, "Pilih")!!)
        stub.click(reason)
        stub.click(stub.waitFor("the send button") {
            // The button is enabled only once a date and a reason are set, and waitFor polls until
            // it is.
            form.binding.finishContractButton.takeIf { it.isEnabled }?.let { stub.find(it, "Akhiri Kontrak") }
        })
        stub.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Kirim Formulir ke Pemilik") } }
            .let(stub::click)
        // getAsJsonObject yields null until the request is stored, which keeps waitFor polling.
        val request = stub.waitFor("the stop request") {
            stub.server.store.find("contracts", "id", "801")!!.getAsJsonObject("terminate_request")
        }
        assertEquals("Pindah kerja atau kuliah", request.get("reason").asString)
        // The chosen day is formatted with the same yyyy-MM-dd pattern in Locale.US, so day 20
        // must match a stored value ending in "-20".
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.date), request.get("checkout_date").asString)
    }
}
