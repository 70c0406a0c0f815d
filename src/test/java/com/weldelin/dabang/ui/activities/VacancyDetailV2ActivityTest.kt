package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.weldelin.dabang.ApplyVacancyActivity
import com.weldelin.dabang.CompanyProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.network.NetworkManager
import org.junit.Assert.assertEquals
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
 * profile (company and map) and taps apply.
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
        activity.requireViewById<View>(R.id.rlHeaderVacancy).performClick()
        val company = Robolectric.buildActivity(CompanyProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        stub.waitFor("the company") {
            stub.texts(company.window.decorView).containsAll(listOf("Minimarket Sentosa", "Ritel", "10-50 karyawan")).takeIf { it }
        }
        activity.requireViewById<View>(R.id.vacancyCallTextView).performClick()

        val apply = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyVacancyActivity::class.java.name, apply.component!!.className)
        assertEquals(77, apply.getIntExtra("key_identifier", 0))
    }
}
