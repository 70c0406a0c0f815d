package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.enums.CreateKostTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #34, the owner adds a kos: the data step of the create-kost wizard, opened as the preview screen opens it,
 * sends the kos's name, gender and description to the server and returns to the preview.
 * Opened to edit a kept kos, it shows the kos's data and a changed description is kept and read back.
 */
@RunWith(RobolectricTestRunner::class)
class InputDataKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSavesTheDataOfANewKos() {
        // A logged-in owner (the stand-in takes the Volley caller to be the user of the newest session).
        stub.server.store.newSession(null, stub.server.store.find("users", "role", "owner"))
        // The extras of PreviewCreateKostActivity's step launcher for a new kos (no room id yet).
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), InputDataKostActivity::class.java.name)
            .putExtra("key_extra_creation_flag", CreateKostTypeEnum.CREATE.creationFlag)
            .putExtra("key_extra_is_edit", false)
        val activity = Robolectric.buildActivity(InputDataKostActivity::class.java, intent).setup().get()
        val binding = activity.binding
        stub.waitFor("the form") { (activity.getString(R.string.title_input_kos_name) in stub.texts(binding.nameKosView)).takeIf { it } }
        // Each gender option holds its label, so a touch on "Putri" lands on the option that picks it.
        assertEquals(binding.genderView.findViewById<View>(R.id.femaleView), binding.genderView.findViewById<View>(R.id.femaleTextView)!!.parent)
        // The rules and manager steps hold their number in the step circle, the rules' title beside it, the manager's by its box.
        val rules = binding.rulesView
        val manager = binding.infoManagerView
        assertEquals(rules.findViewById<View>(R.id.bgCircleView), rules.findViewById<View>(R.id.numberStepTextView)!!.parent)
        assertEquals(rules.findViewById<View>(R.id.bgCircleView)!!.parent, rules.findViewById<View>(R.id.titleTextView)!!.parent.parent)
        assertEquals(manager.findViewById<View>(R.id.bgCircleView), manager.findViewById<View>(R.id.numberStepTextView)!!.parent)
        assertEquals(manager.findViewById<View>(R.id.checkBox)!!.parent, manager.findViewById<View>(R.id.titleTextView)!!.parent)

        // A kos without a name is refused: the field says so and nothing reaches the server.
        binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the name's error") { ("Nama kos tidak boleh kosong" in stub.texts(binding.nameKosView)).takeIf { it } }
        assertEquals(0, stub.server.store.records(SAVE).size)

        binding.nameKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos Melati Baru")
        binding.genderView.findViewById<View>(R.id.femaleView)!!.performClick()
        binding.descriptionKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos nyaman dekat kampus")
        binding.nextButtonView.nextButton.performClick()

        val saved = stub.waitFor("the kos data on the server") { stub.server.store.records(SAVE).lastOrNull() }
        val body = saved.getAsJsonObject("body")
        assertEquals("POST", saved.get("method").asString)
        assertEquals("Kos Melati Baru", body.getAsJsonObject("property").get("name").asString)
        assertEquals(2, body.get("gender").asInt)
        assertEquals("Kos nyaman dekat kampus", body.get("description").asString)
        stub.waitFor("the step to close") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Opened to edit the owner's kept kos (Kelola, Iklan Saya, Ubah), the step hides its collapsing app bar, keeps
        // the toolbar with the edit title and shows the kos's data as the server keeps it.
        val editIntent = Intent().setClassName(RuntimeEnvironment.getApplication(), InputDataKostActivity::class.java.name)
            .putExtra("key_extra_room_id", 1001).putExtra("key_extra_is_edit", true)
        val controller = Robolectric.buildActivity(InputDataKostActivity::class.java, editIntent).setup()
        val edit = controller.get().binding
        stub.waitFor("the edit toolbar") { edit.toolbarView.takeIf { it.isShown && "Ubah Kos" in stub.texts(it) } }
        stub.waitFor("the kept name") { ("Kos Melati Menteng" in stub.texts(edit.nameKosView)).takeIf { it } }

        // A changed description is sent as an edit of that kos and read back when the step opens again.
        edit.descriptionKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos tenang dekat stasiun")
        // A rule ticked too (the seed's rule list): the kos's named rules, which its detail lists, are rebuilt from the ids.
        stub.click(stub.waitFor("the rules") { stub.find(edit.rulesView, "Akses 24 jam") })
        edit.nextButtonView.nextButton.performClick()
        val edited = stub.waitFor("the edit on the server") { stub.server.store.records("$SAVE/1001").lastOrNull() }
        assertEquals("PUT", edited.get("method").asString)
        assertEquals(listOf("Dilarang merokok", "Akses 24 jam", "Tidak boleh bawa hewan"),
            stub.server.store.find("kos", "_id", "1001")!!.getAsJsonArray("rules").map { it.asJsonObject.get("name").asString })
        stub.waitFor("the edit to close") { controller.get().isFinishing.takeIf { it } }
        controller.destroy()
        val again = Robolectric.buildActivity(InputDataKostActivity::class.java, editIntent).setup().get()
        stub.waitFor("the new description") { ("Kos tenang dekat stasiun" in stub.texts(again.binding.descriptionKosView)).takeIf { it } }
    }

    private companion object {
        const val SAVE = "kay/api/v2/owner/data/kos/input/information"
    }
}
