/*
 * Walks an owner through copying a room type. The duplicate list shows the owner's kos, and a
 * click opens a dialog fragment of its room types; "next" there starts InputRoomTypeActivity for a
 * result. That screen refuses an empty name and a taken one before saving "Tipe B" to the server
 * store. The result is then handed back to the list, which must open the PreviewCreateKostActivity
 * hub. Each screen is built by the test from the intent the previous one started.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add a kos from one of the owner's: a room type of a kos, copied under a new
 * name (an empty or taken one is refused), opens the add-kos hub. */
@RunWith(RobolectricTestRunner::class)
class DuplicateKosListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newRoomTypeFromAKosOpensTheHub() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val list = Robolectric.buildActivity(DuplicateKosListActivity::class.java).setup().get()
        val row = stub.waitFor("the owner's kos") { stub.find(list.binding.duplicateKosRecyclerView, "Kos Melati Menteng") }
        stub.click(row)
        val sheet = stub.waitFor("the room types") {
            // The sheet is the decor view of the first dialog fragment's window, taken only once
            // "Buat Baru" has rendered, so the later finds search the dialog rather than the
            // activity's own views.
            list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
                ?.takeIf { stub.find(it, "Buat Baru") != null }
        }
        assertNotNull(stub.find(sheet, list.getString(R.string.msg_select_room_type_to_duplicate)))
        stub.click(stub.find(sheet, list.getString(R.string.action_next))!!)
        val started = shadowOf(list).nextStartedActivityForResult
        // The list must launch the room-type screen with request code 21, the code its result
        // handling is checked against below.
        assertEquals(21, started.requestCode)

        val type = Robolectric.buildActivity(InputRoomTypeActivity::class.java, started.intent).setup().get()
        // An empty name is refused on the screen.
        type.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the error") { stub.find(type.binding.inputRoomTypeCV, type.getString(R.string.msg_error_empty_room_type)) }
        // A name that the kos already has is refused with the app's message.
        type.binding.inputRoomTypeCV.findViewById<EditText>(R.id.textInputEditText)!!.setText("Kos Melati Menteng")
        type.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the taken name") { stub.find(type.binding.inputRoomTypeCV, type.getString(R.string.msg_error_duplicate_room_type)) }
        type.binding.inputRoomTypeCV.findViewById<EditText>(R.id.textInputEditText)!!.setText("Tipe B")
        type.binding.nextButtonView.nextButton.performClick()
        // isFinishing turns true only after the save; takeIf maps false to null, so waitFor keeps
        // polling until then.
        stub.waitFor("the type saved") { type.isFinishing.takeIf { it } }
        val kos = stub.server.store.find("kos", "room_type", "Tipe B")!!
        // The new type is tied to the kos clicked above through its property_id of "1001".
        assertEquals("1001", kos.get("property_id").asString)

        // The result must be handed over by hand, because the two activities are not linked by
        // Robolectric.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(type).resultIntent)
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(PreviewCreateKostActivity::class.java.name, opened.component?.className)
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java, opened).setup().get()
        // "Alamat Kos" appears once the hub has loaded the new type's steps.
        stub.waitFor("the new type's steps") { stub.texts(hub.window.decorView).takeIf { "Alamat Kos" in it } }
    }
}
