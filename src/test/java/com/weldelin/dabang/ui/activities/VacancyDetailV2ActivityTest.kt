package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.weldelin.dabang.ApplyVacancyActivity
import com.weldelin.dabang.CompanyProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.network.NetworkManager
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

/**
 * Job vacancies: a logged-in tenant opens the vacancy's web link, sees the server's vacancy, opens its company's
 * profile (company and map) and the company's vacancy from its list, and taps apply.
 */
@RunWith(RobolectricTestRunner::class)
class VacancyDetailV2ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun vacancyIsShownAndOpensTheApplication() {
        // The screen's colours and sizes come from remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        // The app's Volley queue, which the start's device registration has made (the screen's list adapter asks for it
        // through an application object of its own).
        NetworkManager.getInstance(app)
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The splash passes the web link on; the vacancy screen takes it and reads the slug from it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://dormelor.com/loker/pekerjaan/kasir-minimarket-menteng"))
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(info.packageName, info.name)
        // Its map (the maps module's stand-in) is ready before the detail arrives, which its marker needs.
        val activity = Robolectric.buildActivity(VacancyDetailV2Activity::class.java, intent).setup().get()

        stub.waitFor("the vacancy") {
            stub.texts(activity.window.decorView).containsAll(listOf("Kasir Minimarket", "Minimarket Sentosa")).takeIf { it }
        }
        // The screen reads from the toolbar down to its title, with the apply button in view at the bottom.
        val shown = listOf(R.id.toolbar, R.id.vcTitle, R.id.vacancyCallTextView).map { activity.requireViewById<View>(it) }
        assertTrue(shown.all { it.getGlobalVisibleRect(Rect()) })
        val tops = shown.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted(), tops)
        assertTrue(tops[0] < tops[1])
        // The toolbar bears the vacancy's title; the kos near the work place slide up under their own title, a kos opens
        // its detail and the panel's back closes it.
        assertEquals(listOf("Kasir Minimarket"), stub.texts(activity.requireViewById(R.id.toolbar)))
        stub.click(stub.find(activity.requireViewById(R.id.relatedKostView), "Kos di Sekitar Lokasi Kerja")!!)
        val around = activity.requireViewById<View>(R.id.vacancyMainArea)
        stub.click(stub.waitFor("the kos near the vacancy") { stub.find(around, "Kos Melati Menteng") })
        assertEquals(1001, shadowOf(activity).nextStartedActivity.getIntExtra("room_id", 0))
        assertTrue(stub.texts(around).contains("Kos di Sekitar Lokasi Kerja"))
        activity.requireViewById<View>(R.id.vacancyBackArea).performClick()
        stub.waitFor("the panel to close") { (!around.isShown).takeIf { it } }
        // The company's name heads the vacancy; a tap on it opens the company's profile.
        stub.click(stub.find(activity.requireViewById(R.id.rlHeaderVacancy), "Minimarket Sentosa")!!)
        val company = Robolectric.buildActivity(CompanyProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        stub.waitFor("the company") {
            stub.texts(company.window.decorView).containsAll(listOf("Minimarket Sentosa", "Ritel", "10-50 karyawan")).takeIf { it }
        }
        // The description starts folded; a tap on its title unfolds it.
        stub.waitFor("the folded description") { ("Minimarket 24 jam di Menteng." !in stub.texts(company.window.decorView)).takeIf { it } }
        stub.click(stub.find(company.window.decorView, "Deskripsi")!!)
        stub.waitFor("the company's description") { ("Minimarket 24 jam di Menteng." in stub.texts(company.window.decorView)).takeIf { it } }
        // The company's vacancies slide up; a vacancy of the list opens its detail.
        company.requireViewById<View>(R.id.btnCpAvailable).performClick()
        stub.click(stub.waitFor("the company's vacancies") { stub.find(company.window.decorView, "Menteng, Jakarta") })
        assertEquals("kasir-minimarket-menteng", shadowOf(company).nextStartedActivity.getStringExtra("key_vacancy_slug_detail"))
        activity.requireViewById<View>(R.id.vacancyCallTextView).performClick()

        val apply = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyVacancyActivity::class.java.name, apply.component!!.className)
        assertEquals(77, apply.getIntExtra("key_identifier", 0))
    }
}
