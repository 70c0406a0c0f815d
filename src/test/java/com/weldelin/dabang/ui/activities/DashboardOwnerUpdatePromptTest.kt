/*
 * Seeds a newer app version with an optional-update popup, opens the owner dashboard and waits for
 * that popup as an AlertDialog. Pressing its positive button must start an intent whose data is a
 * Play Store details URL. Both the dialog and the started intent are polled rather than read once.
 */
package com.weldelin.dabang.ui.activities

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job #70: with a newer app version out, the owner dashboard shows the update prompt (DashboardOwnerObserver's
 * version case); its update button opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerUpdatePromptTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newerVersionShowsTheUpdatePrompt() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.server.store.add("app_versions", JsonParser.parseString("""{"version": {"latest_version": "99.0.0",
            "show_rating": false, "update_type": "optional update", "show_popup": {"title": "Versi Baru Tersedia",
            "message": "Perbarui aplikasi untuk menikmati fitur terbaru."}}, "is_native": true}""").asJsonObject)
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        // getLatestDialog may return some other dialog, or one not yet shown, so the cast and the
        // checks return null until the prompt carrying the seeded title is on screen.
        val prompt = stub.waitFor("the update prompt") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
                it.isShowing && "Versi Baru Tersedia" in stub.texts(it.window!!.decorView)
            }
        }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        stub.waitFor("the store page") {
            // any stops at the first store intent. takeIf turns a false result into null so
            // waitFor keeps polling, though a false pass has already drained the queue of started
            // intents.
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .any { it.dataString.orEmpty().startsWith("http://play.google.com/store/apps/details?id=") }.takeIf { it }
        }
    }
}
