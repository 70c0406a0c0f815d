package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Visits: the tenant schedules a visit of a kos from its form, then cancels it with a reason. */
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
        // The device's clock reads 06:00 from the form's start: the form counts the day's free periods as it opens.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone((6 * 3_600_000L - System.currentTimeMillis() % 86_400_000L).toInt(), "device"))
        val screen = Robolectric.buildActivity(NewFormSurveyActivity::class.java, intent).setup().get()
        stub.waitFor("the form of the kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // The tenant's data card and the owner's question.
        stub.waitFor("the tenant and the question") { stub.texts(screen.window.decorView).takeIf { "Sari Wulandari" in it && "Kapan rencana mulai ngekos?" in it } }
        // The tenant card stands apart from the kos item; the question's title is indented as the phone's is.
        fun left(text: String) = IntArray(2).also { stub.find(screen.window.decorView, text)!!.getLocationOnScreen(it) }[0]
        assertTrue(screen.binding.dataSurveyCV.top > screen.binding.profileDividerCV.bottom)
        assertEquals(left("Nomor WhatsApp Aktif"), left("Kapan rencana mulai ngekos?"))
        // The toolbar's back asks first (SurveyFormCallback case 2); "Tutup" keeps the form.
        fun modal(form: NewFormSurveyActivity) = stub.waitFor("the modal") { form.confirmDialog?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        screen.dialogConfirmationCancelSurvey()
        assertEquals(listOf("Batalkan Survei?", "Anda yakin ingin membatalkan survei?", "Tutup", "Batalkan Survei"), stub.texts(modal(screen)))
        stub.click(stub.find(modal(screen), "Tutup")!!)
        stub.waitFor("the modal to close") { (screen.confirmDialog?.dialog?.isShowing != true).takeIf { it } }
        assertEquals(false, screen.isFinishing)
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        edits(screen.binding.firstQuestionFieldView).first().setText("Bulan depan")
        // "Hari Ini" offers the day's times: at 06:00 on the device (before the first slot), the morning's 10:00.
        screen.binding.todaySurveyTagView.performClick()
        stub.click(stub.waitFor("the morning's 10:00") { screen.binding.morningTimeTagView.performClick(); stub.find(screen.binding.morningTimeAutoWrapLayout, "10:00") })
        assertEquals("10:00", screen.timeSurvey)
        TimeZone.setDefault(zone)
        screen.dateSurvey = "2026-12-20"
        screen.timeSurvey = "10:00"
        screen.submitSurvey(ApiMethod.POST)
        val visit = stub.waitFor("the visit on the server") { stub.server.store.collection("surveys").singleOrNull() }
        assertEquals("2026-12-20 10:00:00", visit.get("survey_date").asString)
        assertEquals("submitted", visit.get("status").asString)
        assertEquals("Bulan depan", visit.getAsJsonArray("question_answer")[0].asJsonObject.get("answer").asString)

        // The owner opens the visit (as the owner's chat room opens it) and accepts it: the stand-in keeps that.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val ownerDetail = Robolectric.buildActivity(DetailSurveyActivity::class.java, Intent(app, DetailSurveyActivity::class.java)
            .putExtra("extra_tenant_survey", TenantSurveyEntity(surveyId = visit.get("id").asInt))
            .putExtra("tenant_id", 601).putExtra("listing_id", "1001")).setup().get()
        stub.click(stub.waitFor("the accept button") { stub.find(ownerDetail.window.decorView, "Terima Survei") })
        stub.waitFor("the accepted visit") { visit.get("status").asString.takeIf { it == "accepted" } }
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)

        // "Kelola Survei" (the chat room's form when a visit exists) moves the visit to a new date and time: the stand-in keeps it.
        val manage = Robolectric.buildActivity(NewFormSurveyActivity::class.java, Intent(app, NewFormSurveyActivity::class.java)
            .putExtra("extra_survey_status", false)
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null,
                tenantSurvey = TenantSurveyEntity(surveyId = visit.get("id").asInt, status = "accepted", surveyDate = "2026-12-20 10:00:00")))).setup().get()
        assertEquals(false, manage.viewModel.isNewSurvey)
        manage.dateSurvey = "2026-12-22"
        manage.timeSurvey = "16:00"
        manage.submitSurvey(ApiMethod.PUT)
        stub.waitFor("the new date on the server") { visit.get("survey_date").asString.takeIf { it == "2026-12-22 16:00:00" } }
        stub.waitFor("the form to go back to the chat") { manage.isFinishing.takeIf { it } }

        // The visit's detail (as the chat room's visit card opens it) shows the cancel button, which opens the cancel page.
        val detail = Robolectric.buildActivity(DetailSurveyActivity::class.java, Intent(app, DetailSurveyActivity::class.java)
            .putExtra("extra_tenant_survey", TenantSurveyEntity(surveyId = visit.get("id").asInt))).setup().get()
        // Its toolbar's title (a collapsing toolbar, which draws its title).
        fun bar(v: View): CollapsingToolbarLayout? = v as? CollapsingToolbarLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bar(g.getChildAt(it)) } }
        assertEquals("Detail Survei", bar(detail.window.decorView)?.title?.toString())
        // It reads back the new date and time.
        assertEquals("2026-12-22 16:00:00", stub.waitFor("the visit's detail") { detail.viewModel.detailSurveyResponse.value?.data }.surveyDate)
        // Its status in words, its kos and the tenant's profile.
        stub.waitFor("the status, kos and tenant") { stub.texts(detail.window.decorView).takeIf { it.containsAll(listOf("Survei Diterima", "Kos Melati Menteng", "Sari Wulandari")) } }
        // The visit card has the date and time side by side; the tenant card has the tenant on top, then one row each for job and city.
        // The tenant's gender in words as the form has it, not the stored key.
        assertTrue(stub.texts(detail.window.decorView).any { it.startsWith("perempuan •") })
        fun top(screen: android.app.Activity, text: String) = IntArray(2).also { stub.find(screen.window.decorView, text)!!.getLocationOnScreen(it) }[1]
        assertEquals(top(detail, "Waktu"), top(detail, "Pukul"))
        assertTrue(top(detail, "Sari Wulandari") < top(detail, "Mahasiswa") && top(detail, "Mahasiswa") < top(detail, "Jakarta"))
        stub.click(stub.waitFor("the cancel button") { stub.find(detail.window.decorView, "Batalkan") })
        val cancel = Robolectric.buildActivity(CancelSurveyActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        // The reason's title is above its field.
        stub.waitFor("the reason's title above its field") { (top(cancel, "Beri Alasan") < IntArray(2).also { cancel.findViewById<EditText>(R.id.editTextView)!!.getLocationOnScreen(it) }[1]).takeIf { it } }
        cancel.findViewById<EditText>(R.id.editTextView)!!.setText("Sudah dapat kos lain")
        cancel.findViewById<View>(R.id.cancelSurveyButton)!!.performClick()
        stub.waitFor("the cancel page to close") { cancel.isFinishing.takeIf { it } }
        assertEquals("cancelled", visit.get("status").asString)
        assertEquals("Sudah dapat kos lain", visit.get("cancel_reason").asString)

        // Confirming the back's modal on a new form only leaves it: nothing is sent.
        val another = Robolectric.buildActivity(NewFormSurveyActivity::class.java, intent).setup().get()
        another.dialogConfirmationCancelSurvey()
        stub.click(stub.find(modal(another), "Batalkan Survei")!!)
        stub.waitFor("the form to close") { another.isFinishing.takeIf { it } }
        assertEquals(1, stub.server.store.collection("surveys").size)
    }
}
