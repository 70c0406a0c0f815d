package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.weldelin.dabang.HomeTownActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SurveyActivityCallback

/** Visits: the city picked in the home town list (a CityAreaEntity under "city_selected") fills the tenant modal's city; the modal sends it with the picked job and marital status. */
@RunWith(RobolectricTestRunner::class)
class NewFormSurveyCityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun pickedCityFillsTheModal() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(app, NewFormSurveyActivity::class.java)
            .putExtra("extra_survey_status", true)
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null))
        val screen = Robolectric.buildActivity(NewFormSurveyActivity::class.java, intent).setup().get()
        stub.waitFor("the tenant") { screen.viewModel.userEntity.value }
        // The tenant card's "Ubah" (SurveyActivityCallback case 2) shows the modal; its city field opens the home town list.
        SurveyActivityCallback(screen, 2).invoke()
        val modal = stub.waitFor("the modal") { screen.tenantInfoSurveyModal?.view }
        stub.click(stub.waitFor("the city field") { stub.find(modal, "Pilih kota asal") })
        val townIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val towns = Robolectric.buildActivity(HomeTownActivity::class.java, townIntent).setup().get()
        stub.waitFor("the city's row") { stub.find(towns.window.decorView, "Yogyakarta") }.performClick()
        shadowOf(screen).receiveResult(townIntent, Activity.RESULT_OK, shadowOf(towns).resultIntent)
        stub.waitFor("the picked city") { stub.find(modal, "Yogyakarta") }
        // The student picks "Karyawan" as job and "Kawin" as marital status.
        val fields = screen.tenantInfoSurveyModal!!.binding
        for ((field, item, text) in listOf(Triple(fields.jobInputField, 0, "Karyawan"), Triple(fields.marriedStatusInputField, 1, "Kawin"))) {
            field.findViewById<View>(R.id.inputDropdown)!!.performClick()
            val list = shadowOf(app).latestPopupWindow.contentView.let { v: View -> v as? ListView ?: (v as ViewGroup).getChildAt(0) as ListView }
            list.adapter.getView(item, null, list).findViewById<View>(R.id.clContainer)!!.performClick()
            stub.waitFor("the pick") { stub.find(field, text) }
        }
        // "Kirim" sends the profile with the picks: the stand-in keeps them.
        stub.click(stub.find(modal, "Kirim")!!)
        stub.waitFor("the picks on the server") { stub.server.store.find("users", "id", "601")
            ?.takeIf { it.get("city")?.asString == "Yogyakarta" && it.get("jobs")?.asString == "kerja" && it.get("marital_status")?.asString == "Kawin" } }
    }
}
