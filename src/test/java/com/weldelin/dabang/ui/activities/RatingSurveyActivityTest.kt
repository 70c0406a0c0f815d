/*
 * Rates a visit end to end under Robolectric. The test seeds a finished visit in the stub server's
 * store and opens its detail screen, which starts the rating form. It fills the form through its
 * views, then reads the rating that the server stored on that same visit record. Each screen is
 * built from the intent the previous one started, captured through its shadow. The store is the
 * one piece of shared state: the test writes to it first and reads from it at the end.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import com.google.gson.JsonObject
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Visits: the tenant rates a past visit from its detail; the rating reaches the visit on the server. */
@RunWith(RobolectricTestRunner::class)
class RatingSurveyActivityTest {

    /**
     * The rule gives the test its own stub server and store, the seeded users, and the waitFor,
     * find, texts and click helpers.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ratesAVisit() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // The first seeded user with the tenant role is signed in, and its id is copied into the
        // visit so that the visit belongs to this tenant.
        val tenant = stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The returned object is read again after the send (the "rating" field), so the assertions
        // rely on it being the record the server updates.
        val visit = stub.server.store.add("surveys", JsonObject().apply {
            addProperty("room_id", 1001); addProperty("room_name", "Kos Melati Menteng"); addProperty("status", "done")
            add("user_id", tenant.get("id")); addProperty("survey_date", "2026-12-01 10:00:00")
        })
        // A past visit not yet rated: its detail offers "Nilai Survei", which opens the rating form.
        val detail = Robolectric.buildActivity(DetailSurveyActivity::class.java, Intent(app, DetailSurveyActivity::class.java)
            .putExtra("extra_tenant_survey", TenantSurveyEntity(surveyId = visit.get("id").asInt))
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null,
                tenantSurvey = TenantSurveyEntity(surveyId = visit.get("id").asInt, hasSubmittedAttendance = false)))).setup().get()
        stub.click(stub.waitFor("the rating button") { stub.find(detail.window.decorView, "Nilai Survei") })
        // nextStartedActivity pops the intent that the rating button started, so the form gets the
        // detail's extras.
        val rating = Robolectric.buildActivity(RatingSurveyActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        stub.waitFor("the visit's kos") { stub.texts(rating.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // "Ya" in the attendance choice shows the ratings; one of each, a story, then send.
        rating.binding.confirmationInputSelectCV.findViewById<View>(R.id.inputDropdown)!!.performClick()
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView, and both shapes are handled.
        val list = shadowOf(app).latestPopupWindow.contentView.let { v: View -> v as? ListView ?: (v as ViewGroup).getChildAt(0) as ListView }
        // Row 0 is inflated fresh through the adapter and its container is clicked, which picks
        // the first choice of the attendance dropdown.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.clContainer)!!.performClick()
        // selectedConfirmation stays null until the click is handled, so waitFor keeps polling
        // until then.
        stub.waitFor("the answer") { rating.viewModel.selectedConfirmation }
        val sesuai = stub.waitFor("the ratings") { stub.find(rating.binding.firstRatingCV, "Sesuai") }
        // Each question (SurveyRatingBinder) shows its title over its answers.
        assertEquals(rating.getString(com.weldelin.dabang.lib.core.ui.R.string.rate_your_travel_experience), stub.texts(rating.binding.firstRatingCV).first())
        assertEquals(rating.getString(com.weldelin.dabang.lib.core.ui.R.string.help_us_improve_with_rate), stub.texts(rating.binding.secondRatingCV).first())
        // The story field comes after the first rating, as the screen binds them.
        assertTrue(rating.binding.feedbackInputTextAreaCV.top > rating.binding.firstRatingCV.top)
        // "Sesuai" is expected to be sent as listing_accuracy 4, as asserted below.
        stub.click(sesuai)
        // "Sangat setuju" is expected to be sent as interest_in_booking 5.
        stub.click(stub.find(rating.binding.secondRatingCV, "Sangat setuju")!!)
        edits(rating.binding.feedbackInputTextAreaCV).first().setText("Kamarnya bersih dan sesuai dengan foto iklan.")
        rating.binding.primarySurveyButton.performClick()
        // takeIf turns false into null, so the wait lasts until the form finishes after the send.
        stub.waitFor("the rating form to close") { rating.isFinishing.takeIf { it } }
        val sent = visit.getAsJsonObject("rating")
        // Picking "Ya" in the attendance choice is expected to reach the server as is_attended
        // true.
        assertEquals(true, sent.get("is_attended").asBoolean)
        assertEquals(4, sent.get("listing_accuracy").asInt)
        assertEquals(5, sent.get("interest_in_booking").asInt)
        // The story typed in the text area is stored under listing_accuracy_detail.
        assertEquals("Kamarnya bersih dan sesuai dengan foto iklan.", sent.get("listing_accuracy_detail").asString)
    }

    /**
     * Collects every EditText depth first. A view that is neither an EditText nor a ViewGroup adds
     * nothing to the list.
     */
    private fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
}
