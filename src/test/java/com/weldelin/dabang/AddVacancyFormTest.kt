/*
 * Runs the owner's vacancy form end to end under Robolectric against the stub server. It signs in
 * an owner, opens the form in "vacancy" mode, answers the photo pick with a real JPEG, then fills
 * the three pages and saves. Each step that waits on the app goes through stub.waitFor, whose
 * lambda gives null until its condition holds and whose non-null result is then used. The end
 * check reads the last request the stub recorded at the vacancy path and compares six body fields
 * with the typed text, the education key and the id of the newest media record.
 */
package com.weldelin.dabang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.entities.FormDataInputEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The owner's vacancy form (FormKostV2Activity, "vacancy"): a picked company logo is uploaded and shown; the three steps are sent as one vacancy. */
@RunWith(RobolectricTestRunner::class)
class AddVacancyFormTest {

    /**
     * The rule supplies the stub server and its store, from which the test takes the owner, the
     * uploaded media and the recorded request.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun vacancyWithItsLogoIsSent() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // Storage permissions are granted on the shadow application before the click, and the pick
        // intent is expected to start straight from that click.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = FormKostV2Activity.newIntent(app, FormDataInputEntity().apply { typeProperty = "vacancy" })
        val form = Robolectric.buildActivity(FormKostV2Activity::class.java, intent).setup().get()
        // The takeIf gives null until the add-photo view is on screen, so waitFor holds until the
        // company step is drawn.
        stub.waitFor("the company step") { form.findViewById<View>(R.id.addPhotoView)?.takeIf { it.isShown } }.performClick()
        // The same intent is handed back below in receiveResult, so the answer reaches the request
        // the form started.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val file = File(app.cacheDir, "logo.jpg")
        // A real 40×40 JPEG is written so the picked file holds decodable image bytes.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        stub.waitFor("the logo shown") { form.requireViewById<View>(R.id.thumbnailView).takeIf { it.visibility == View.VISIBLE } }
        // After the upload, the add button and spinner are hidden and the delete button shows, in
        // that order in both lists.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(form.requireViewById<View>(R.id.addPhotoView).visibility,
            form.requireViewById<View>(R.id.deletePhotoImageView).visibility, form.requireViewById<View>(R.id.uploadLoadingView).visibility))
        // The newest media record is taken as this upload; its id must come back as photo_id in
        // the sent body.
        val logo = stub.server.store.collection("media").last()

        fun type(id: Int, text: String) = form.requireViewById<EditText>(id).setText(text)
        // Pages are zero-based: next(1) waits until the pager's currentItem is 1, which the label
        // names "page 2".
        fun next(page: Int) {
            form.requireViewById<View>(R.id.nextFormButton).performClick()
            stub.waitFor("page ${page + 1}") { form.requireViewById<ViewPager>(R.id.adFormViewPager).takeIf { it.currentItem == page } }
        }
        type(R.id.companyNameEditText, "Minimarket Menteng")
        type(R.id.companyAddressEditText, "Jl. Melati No. 9")
        next(1)
        type(R.id.vacancyNameEditText, "Kasir")
        type(R.id.vacancyDescriptionEditText, "Melayani pembeli")
        type(R.id.vacancyMinSalaryEditText, "2000000")
        type(R.id.vacancyMaxSalaryEditText, "3000000")
        // The education levels come from the server (vacancy/filter); the chosen one is sent by its key.
        stub.waitFor("the education levels") { (app as GITApplication).sessionManager.filterVacancyResponse.takeIf { it.isNotBlank() } }
        // Position 1 of the spinner is expected to be sent as the key "sma".
        form.requireViewById<Spinner>(R.id.vacancyEducationSpinner).setSelection(1)
        next(2)
        type(R.id.ownerNameEditText, "Budi Santoso")
        type(R.id.ownerPhoneEditText, "081200000501")
        type(R.id.ownerEmailEditText, "budi@example.com")
        form.requireViewById<View>(R.id.saveFormButton).performClick()

        // isFinishing.takeIf { it } gives null while the form is open, so the wait ends only once
        // saving closes it.
        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }
        val path = ListURLs.BASE_URL.removePrefix(stub.server.baseUrl).trimStart('/') + "/" + ListURLs.SEND_OWNER_VACANCY
        val sent = stub.server.store.records(path).last().get("body").asJsonObject
        // Fields map one to one by position; the max salary is compared as the string "3000000",
        // read with asString.
        assertEquals(listOf("Minimarket Menteng", "Kasir", "3000000", "sma", "budi@example.com", logo.get("id").asString),
            listOf("place_name", "jobs_name", "jobs_max_salary", "last_education", "insert_email", "photo_id").map { sent.get(it)?.asString })
    }
}
