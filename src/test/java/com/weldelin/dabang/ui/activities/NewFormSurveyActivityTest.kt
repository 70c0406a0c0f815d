package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Visits (job 11): the tenant schedules a visit of a kos from its form, then cancels it with a reason. */
@RunWith(RobolectricTestRunner::class)
class NewFormSurveyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun schedulesAndCancelsAVisit() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(app, NewFormSurveyActivity::class.java)
            .putExtra("extra_survey_status", true)
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null))
            .putExtra("redirection_source", "room detail")
        val screen = Robolectric.buildActivity(NewFormSurveyActivity::class.java, intent).setup().get()
        stub.waitFor("the form of the kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        screen.dateSurvey = "2026-12-20"
        screen.timeSurvey = "10:00"
        screen.submitSurvey(ApiMethod.POST)
        val visit = stub.waitFor("the visit on the server") { stub.server.store.collection("surveys").singleOrNull() }
        assertEquals("2026-12-20 10:00:00", visit.get("survey_date").asString)
        assertEquals("waiting", visit.get("status").asString)

        // The visit's detail opens the cancel page with the visit's id (DetailSurveyActivity.openCancelSurvey).
        val cancel = Robolectric.buildActivity(CancelSurveyActivity::class.java,
            Intent(app, CancelSurveyActivity::class.java).putExtra("id", visit.get("id").asInt)).setup().get()
        cancel.findViewById<EditText>(R.id.editTextView)!!.setText("Sudah dapat kos lain")
        cancel.findViewById<View>(R.id.cancelSurveyButton)!!.performClick()
        stub.waitFor("the cancel page to close") { cancel.isFinishing.takeIf { it } }
        assertEquals("cancelled", visit.get("status").asString)
        assertEquals("Sudah dapat kos lain", visit.get("cancel_reason").asString)
    }
}
