/*
 * Walks the move-photo flow across two activities by hand. Robolectric doesn't start the next
 * activity, so SelectPhotoSectionActivity is built from the list screen's nextStartedActivity. Its
 * result is then fed back with receiveResult. The list screen's own result must carry the picked
 * section title and only the checked photo.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #34, add a kos: the photo step's "move" lists the step's photos; the owner checks one, picks another step, and
 *  the photo goes back to the kos photo screen with that step. */
@RunWith(RobolectricTestRunner::class)
class MovePhotoListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun checkedPhotoMovesToThePickedStep() {
        val app = RuntimeEnvironment.getApplication()
        // Ids 11 and 12 are used to tell which photo came back; only the second is checked.
        val photos = arrayListOf(PhotoKosModel(id = 11, fileName = "depan.jpg"), PhotoKosModel(id = 12, fileName = "kamar.jpg"))
        // As InputPhotoKostAction opens it from step 1: the photos and the other steps' titles.
        val screen = Robolectric.buildActivity(MovePhotoListActivity::class.java,
            MovePhotoListActivity.newIntent(app, photos, arrayListOf("Foto dalam kamar", "Foto kamar mandi"))).setup().get()
        val row = stub.waitFor("the photos") {
            // Child 1 is the second row, kamar.jpg (id 12); takeIf returns null until that row is
            // bound with its name.
            screen.binding.photoListRecyclerView.getChildAt(1)?.takeIf { stub.find(it, "kamar.jpg") != null }
        }
        // The click goes to the inner CheckBox of the CheckBoxCV row.
        row.findViewById<CheckBoxCV>(R.id.checkbox).checkBox.performClick()
        stub.click(stub.find(screen.binding.nextButtonView.root, "Lanjutkan")!!)

        val next = shadowOf(screen).nextStartedActivity
        val sections = Robolectric.buildActivity(SelectPhotoSectionActivity::class.java, next).setup().get()
        stub.click(stub.waitFor("the steps") { stub.find(sections.binding.radioGroupCv, "Foto kamar mandi") })
        stub.click(stub.find(sections.binding.nextButtonView.root, "Pindahkan")!!)
        // Hands the section screen's result to the list screen's onActivityResult, which then sets
        // the list screen's own result.
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, shadowOf(sections).resultIntent)

        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The section comes back under a literal key, not a named constant.
        assertEquals("Foto kamar mandi", result.getStringExtra("extra_selected_section"))
        // Only id 12 was checked, so id 11 must not be in the list.
        assertEquals(listOf(12), result.getParcelableArrayListExtra<PhotoKosModel>(MovePhotoListActivity.EXTRA_SELECTED_MOVE_PHOTO)!!.map { it.id })
    }
}
