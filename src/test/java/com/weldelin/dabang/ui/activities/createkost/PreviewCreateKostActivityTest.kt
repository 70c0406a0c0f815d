package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Create-kost hub: a new kos lists the steps the server gives, under the create title; a saved data step is marked done. */
@RunWith(RobolectricTestRunner::class)
class PreviewCreateKostActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newKosShowsItsSteps() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = PreviewCreateKostActivity.newIntent(RuntimeEnvironment.getApplication())
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java, intent).setup().get()
        stub.waitFor("the steps") {
            stub.texts(hub.window.decorView).takeIf { "Alamat Kos" in it && "Foto Kamar" in it && "Tambah Kos" in it }
        }
        val steps = hub.binding.previewStepRecyclerView
        stub.click(stub.find(steps, "Data Kos")!!)
        val started = shadowOf(hub).nextStartedActivityForResult
        assertEquals(21, started.requestCode)
        val step = Robolectric.buildActivity(InputDataKostActivity::class.java, started.intent).setup().get()
        stub.waitFor("the form") { (step.getString(R.string.title_input_kos_name) in stub.texts(step.binding.nameKosView)).takeIf { it } }
        step.binding.nameKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos Melati Baru")
        step.binding.genderView.findViewById<View>(R.id.femaleView)!!.performClick()
        step.binding.descriptionKosView.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos nyaman dekat kampus")
        step.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the step to close") { step.isFinishing.takeIf { it } }

        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(step).resultIntent)
        stub.waitFor("the step marked done") {
            steps.getChildAt(0)?.findViewById<View>(R.id.checklistImageView)?.takeIf { it.visibility == View.VISIBLE }
        }
    }
}
