package com.weldelin.dabang.ui.activities.propertyowner

import android.app.Activity
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Job #35: a kos row of the property list offers "Ubah", which opens that kos's preview to edit it ("Ubah Data Kos"); its address step. */
@RunWith(RobolectricTestRunner::class)
class PropertyOwnerEditKosTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun editOpensTheKosPreview() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)

        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java, PropertyOwnerActivity.newIntent(app, null))
            .setup().get()
        var edit = stub.waitFor("the kos row's edit button") { stub.find(screen.window.decorView, "Ubah") }
        while (!edit.isClickable) edit = edit.parent as View
        edit.performClick()
        val next = stub.waitFor("the kos preview") { shadowOf(screen).nextStartedActivity }
        assertEquals(PreviewCreateKostActivity::class.java.name, next.component?.className)
        // The kos is verified, so its preview opens to edit it, not to add a kos.
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java, next).setup().get()
        stub.waitFor("the edit title") { ("Ubah Data Kos" in stub.texts(hub.window.decorView)).takeIf { it } }
        // The seeded kos's facilities (its facility_groups) mark the facilities step done, and the step shows them ticked.
        stub.waitFor("the facilities step done (Ubah)") { hub.binding.previewStepRecyclerView.getChildAt(4)?.let { stub.texts(it) }?.takeIf { "Fasilitas" in it && "Ubah" in it } }
        stub.click(stub.find(hub.binding.previewStepRecyclerView, "Fasilitas")!!)
        val facilities = Robolectric.buildActivity(InputFacilitiesActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("WiFi ticked") { facilities.binding.publicFacilitiesView.getItemChecklist()?.find { it.name == "WiFi" }?.takeIf { it.isSelected } }
        // Leaving with a changed tick asks first (ticks count once the lists have settled); "Pindah Halaman" leaves
        // without saving.
        stub.waitFor("the lists settled") { facilities.viewModel.dataChangedValue.takeIf { it } }
        stub.click(stub.find(facilities.window.decorView, "Dapur")!!)
        facilities.findViewById<View>(R.id.backImageView)!!.performClick()
        val leave = stub.waitFor("the facilities' leave prompt") { facilities.supportFragmentManager.fragments
            .filterIsInstance<BottomConfirmationWithImageView>().lastOrNull()?.dialog?.window?.decorView }
        stub.click(stub.waitFor("Pindah Halaman") { stub.find(leave, "Pindah Halaman") })
        stub.waitFor("the facilities step left") { facilities.isFinishing.takeIf { it } }

        // Its address step shows the kept address; province, city and subdistrict are picked from the stand-in's
        // lists, each under the one above it, and saved with the kos.
        stub.click(stub.waitFor("the address step") { stub.find(hub.binding.previewStepRecyclerView, "Alamat Kos") })
        val address = Robolectric.buildActivity(InputAddressActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get()
        stub.waitFor("the kept address") { stub.texts(address.window.decorView).takeIf { "Jl. Melati No. 5, Menteng" in it && "Jakarta Pusat" in it } }
        for ((picker, name) in listOf(address.binding.inputProvinceCV to "DKI Jakarta", address.binding.inputCityCV to "Jakarta Pusat",
                address.binding.inputSubdistrictCV to "Tanah Abang")) {
            picker.findViewById<View>(R.id.textInputEditText)!!.performClick()
            val started = stub.waitFor("the $name list") { shadowOf(address).nextStartedActivityForResult?.takeIf {
                it.intent.component?.className == SearchListActivity::class.java.name } }
            val list = Robolectric.buildActivity(SearchListActivity::class.java, started.intent).setup().get()
            // Its toolbar offers no "Simpan dan Keluar" (a title with no option: nothing to save).
            assertEquals(false, "Simpan dan Keluar" in stub.texts(list.window.decorView))
            stub.click(stub.waitFor(name) { stub.find(list.window.decorView, name) })
            stub.waitFor("$name picked") { list.isFinishing.takeIf { it } }
            shadowOf(address).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        }
        // Leaving with the picks unsaved asks first; "Batal" keeps the step open.
        address.findViewById<View>(R.id.backImageView)!!.performClick()
        val prompt = stub.waitFor("the leave prompt") { address.supportFragmentManager.fragments
            .filterIsInstance<BottomConfirmationWithImageView>().lastOrNull()?.dialog?.window?.decorView }
        stub.click(stub.waitFor("Batal") { stub.find(prompt, "Batal") })
        assertEquals(false, address.isFinishing)
        address.binding.nextButtonView.nextButton.performClick()
        val kos = stub.server.store.find("kos", "_id", "1001")!!
        stub.waitFor("the address saved") { kos.get("province")?.asString?.takeIf { it == "DKI Jakarta" } }
        assertEquals("Tanah Abang", kos.get("subdistrict").asString)
    }
}
