package com.weldelin.dabang.fragments

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Adding an apartment: "Tambah Apartemen" opens the unit form; a sent unit is kept by the server and listed in the apartment tab; its edit loads it and sends the change. */
@RunWith(RobolectricTestRunner::class)
class AddApartmentOneFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newUnitIsKeptAndListed() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val intent = Intent(app, FormKostV2Activity::class.java).putExtra(FormKostV2Activity.KEY_INSERT_PROPERTY_APARTMENT, true)
        val formController = Robolectric.buildActivity(FormKostV2Activity::class.java, intent).setup()
        val form = formController.get()
        val name = stub.waitFor("the unit form") { form.findViewById<EditText>(R.id.apartmentNameEditText)?.takeIf { it.isShown } }
        // The unit types and facilities come from apartment/tags; the loader goes when they are in.
        stub.waitFor("the form's tags") { form.requireViewById<android.view.View>(R.id.loadingApartmentView).takeIf { it.visibility == android.view.View.GONE } }
        name.setText("Taman Anggrek")
        form.requireViewById<EditText>(R.id.nameUnitEditText).setText("Unit Anggrek 12A")
        form.requireViewById<EditText>(R.id.noUnitEditText).setText("A-1203")
        form.requireViewById<EditText>(R.id.lantaiEditText).setText("12")
        form.requireViewById<EditText>(R.id.luasEditText).setText("36")
        // The rupiah price type is the one checked in its group, so a unit without a photo is stopped at the photo.
        stub.click(form.requireViewById(R.id.nextApartmentButton))
        assertEquals("Mohon isi foto terlebih dahulu", ShadowToast.getTextOfLatestToast())

        // "Ruang Utama" in the photo grid: the host picks an image and uploads it as the cover.
        val grid = form.requireViewById<GridView>(R.id.mainPhotoGridView)
        stub.waitFor("the cover slot") { grid.getChildAt(1) }.findViewById<android.view.View>(R.id.addPhotoTextView).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val file = java.io.File(app.cacheDir, "unit.jpg")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        stub.waitFor("the uploaded cover") { form.requireViewById<android.view.View>(R.id.uploadLoadingView).takeIf { it.visibility == android.view.View.GONE } }
        // The monthly box shows its field and marks its label required.
        form.requireViewById<android.view.View>(R.id.cbPriceMonthly).performClick()
        assertEquals("Perbulan *", form.requireViewById<TextView>(R.id.tvPriceMonthly).text.toString())
        form.requireViewById<EditText>(R.id.priceMonthlyEditText).setText("4500000")
        val facilities = form.requireViewById<GridView>(R.id.facUnitGridView)
        assertEquals(listOf("Kolam Renang", "Lift", "Parkir Mobil"), stub.texts(facilities).filter { it.isNotBlank() })
        facilities.getChildAt(1).findViewById<android.view.View>(R.id.ll_fac).performClick()
        stub.click(form.requireViewById(R.id.nextApartmentButton))

        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }
        formController.destroy()
        val kept = stub.server.store.find("apartments", "unit_name", "Unit Anggrek 12A")!!
        assertEquals(listOf(owner.get("id").asString, "Taman Anggrek", "A-1203", "4500000", "12", "36"),
            listOf("owner_id", "project_name", "unit_number", "price_monthly", "floor", "unit_size").map { kept.get(it).asString })
        assertEquals("[72]", kept.get("fac_unit").toString())
        // The rows colour their label from remote config, which the splash has fetched before.
        System.setProperty("remoteconfig.file", java.nio.file.Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val listController = Robolectric.buildActivity(PropertyOwnerActivity::class.java, Intent(app, PropertyOwnerActivity::class.java)).setup()
        val list = listController.get()
        stub.click(stub.waitFor("the apartment tab") { stub.find(list.window.decorView, "Apartemen") })
        stub.waitFor("the new unit in the apartment tab") { stub.find(list.window.decorView, "Unit Anggrek 12A") }
        listController.destroy()

        // Its edit loads the kept unit into the form, the name fixed and the monthly price ticked.
        val editIntent = Intent(app, FormKostV2Activity::class.java).putExtra(com.weldelin.template.interfaces.OwnerAdsConstants.KEY_PROPERTY_APARTMENT, kept.get("_id").asInt)
        val edit = Robolectric.buildActivity(FormKostV2Activity::class.java, editIntent).setup().get()
        stub.waitFor("the kept unit in the form") { edit.findViewById<EditText>(R.id.priceMonthlyEditText)?.takeIf { it.isShown } }
        assertEquals(listOf("Taman Anggrek", false, "A-1203", "12", "36"), listOf(edit.requireViewById<EditText>(R.id.apartmentNameEditText).text.toString(),
            edit.requireViewById<EditText>(R.id.apartmentNameEditText).isEnabled) + listOf(R.id.noUnitEditText, R.id.lantaiEditText, R.id.luasEditText).map { edit.requireViewById<EditText>(it).text.toString() })
        // A changed unit number is sent as the unit's update and kept.
        edit.requireViewById<EditText>(R.id.noUnitEditText).setText("A-1205")
        stub.click(edit.requireViewById(R.id.nextApartmentButton))
        stub.waitFor("the edit to close") { edit.isFinishing.takeIf { it } }
        assertEquals("A-1205", stub.server.store.find("apartments", "unit_name", "Unit Anggrek 12A")!!.get("unit_number").asString)
    }
}
