/*
 * Sends a job application through the two-page form and then checks that the server keeps it. A
 * tenant is signed in, the form opens with the extras a vacancy detail passes, and each page is
 * filled before its button is tapped. A CV file is handed back as the picker's result, and the
 * test waits for the loading view to hide before applying. The last recorded request at the apply
 * path must carry the typed fields and the CV's file name. A vacancy detail opened from a deep
 * link must then read back as already applied.
 */
package com.weldelin.dabang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.VacancyDetailV2Activity
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Job vacancies: the two-page application form, opened as VacancyDetailActivity opens it, uploads the picked CV and
 * sends the application, naming the CV, to the server when both pages are valid.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyVacancyActivityTest {

    /**
     * The stub server's store holds the users, the recorded requests and the vacancy that the
     * detail screen reads back.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun applicationIsSent() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // These three extras stand for what a vacancy detail sends; identifier 77 must come back
        // in the sent body.
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyVacancyActivity::class.java)
            .putExtra("key_location_required", 1)
            .putExtra("key_location_name", "Jakarta Pusat")
            .putExtra("key_identifier", 77)
        val activity = Robolectric.buildActivity(ApplyVacancyActivity::class.java, intent).setup().get()

        // findViewById gives null until page one is inflated, so waitFor returns the name field
        // once it exists.
        stub.waitFor("page one") { activity.findViewById<EditText>(R.id.applyOneNameValue) }.setText("Sari Wulandari")
        // The step's title and page sit above the button, at the bottom.
        val content = activity.requireViewById<View>(R.id.applyContentState)
        // The button's top must be at or below the content's bottom, and the content must have a
        // non-zero height, so a collapsed layout fails.
        assertTrue(activity.requireViewById<View>(R.id.applyButton).top >= content.bottom && content.bottom > content.top)
        activity.requireViewById<EditText>(R.id.applyOnePhoneValue).setText("081200000601")
        activity.requireViewById<EditText>(R.id.applyOneAddressValue).setText("Jl. Melati No. 5")
        // The button is found by its visible text, so a changed label breaks this step.
        stub.click(stub.find(activity.window.decorView, "Lanjutkan")!!)

        // Page two's skill field exists only after "Lanjutkan" passed page one's checks, so this
        // wait also proves page one was valid.
        stub.waitFor("page two") { activity.findViewById<EditText>(R.id.applyTwoSkillValue) }.setText("Kasir")
        activity.requireViewById<EditText>(R.id.applyTwoExperienceValue).setText("Dua tahun di minimarket")
        activity.requireViewById<EditText>(R.id.applyTwoSalaryValue).setText("3000000")
        // A CV picked on the device is uploaded; the application names it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The click starts the picker; nextStartedActivity below takes that intent and answers it.
        activity.requireViewById<View>(R.id.applyTwoUploadButton).performClick()
        // A temp file with a PDF header stands as the CV; its name, not its path, is what the body
        // must carry.
        val cv = File(Files.createTempDirectory("picked").toFile(), "cv-sari.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
        // The big loading view goes GONE once the upload ends, and only then is the apply button
        // pressed.
        stub.waitFor("the CV uploaded") { activity.requireViewById<View>(R.id.applyBigLoading).takeIf { it.visibility == View.GONE } }
        activity.requireViewById<View>(R.id.applyButton).performClick()

        // The path is built as in the stub's records: BASE_URL minus the stub's base URL, leading
        // slashes trimmed, then the endpoint.
        val path = ListURLs.BASE_URL.removePrefix(stub.server.baseUrl).trimStart('/') + "/" + ListURLs.POST_JOB_APPLY
        // lastOrNull keeps the wait going while no request is recorded yet.
        val sent = stub.waitFor("the application on the server") {
            stub.server.store.records(path).lastOrNull()?.get("body") as JsonObject?
        }
        assertEquals("Sari Wulandari", sent.get("user").asString)
        assertEquals("081200000601", sent.get("phone").asString)
        assertEquals(77, sent.get("identifier").asInt)
        assertEquals("Kasir", sent.get("skill").asString)
        // The salary was typed as text but must arrive as the number 3000000.
        assertEquals(3000000, sent.get("last_salary").asInt)
        assertEquals("cv-sari.pdf", sent.get("cv").asString)
        // The application is kept: the vacancy read back shows it applied, on its disabled apply button.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        // The detail screen reads its settings from remote config, so the stub's file is loaded
        // before it opens.
        RemoteConfig.loadRemoteConfig()
        // The network singleton is built for the application before the detail screen uses it.
        NetworkManager.getInstance(RuntimeEnvironment.getApplication())
        // The link's last path part is the vacancy's slug, and setClass sends the intent straight
        // to the detail activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dormelor.com/loker/pekerjaan/kasir-minimarket-menteng"))
            .setClass(RuntimeEnvironment.getApplication(), VacancyDetailV2Activity::class.java)
        val detail = Robolectric.buildActivity(VacancyDetailV2Activity::class.java, link).setup().get()
        val button = detail.requireViewById<TextView>(R.id.vacancyCallTextView)
        // The button text reads "Sudah Dilamar" only after the server's answer marks the vacancy
        // as applied.
        stub.waitFor("the vacancy read back applied") { button.takeIf { it.text.toString() == "Sudah Dilamar" } }
        assertFalse(button.isEnabled)
    }
}
