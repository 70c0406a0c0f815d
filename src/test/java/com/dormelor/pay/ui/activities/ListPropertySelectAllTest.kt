package com.dormelor.pay.ui.activities

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #38: "select all" in the kos list ticks every kos without instant booking and counts them on the button. */
@RunWith(RobolectricTestRunner::class)
class ListPropertySelectAllTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun selectAllTicksEveryRow() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val mine = stub.server.store.collection("kos").filter { it.get("owner_id")?.asString == owner.get("id").asString }
        mine.forEach { it.addProperty("is_booking", false) }

        val list = Robolectric.buildActivity(ListPropertyActivity::class.java, ListPropertyActivity.newIntent(app)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.propertyRecyclerView)!!
        stub.waitFor("the kos rows") { (rows.childCount == mine.size).takeIf { it } }
        list.findViewById<android.view.View>(R.id.propertyHeaderView)!!.findViewById<CheckBox>(R.id.kosCheckBox)!!.performClick()

        // The rows are bound again in a layout pass; each row's box is set without its old listener firing.
        stub.waitFor("every row ticked") {
            (0 until rows.childCount).all { rows.getChildAt(it).findViewById<CheckBox>(R.id.kosCheckBox)!!.isChecked }.takeIf { it }
        }
        assertEquals(app.getString(R.string.action_register_booking_kos_format, mine.size),
            list.findViewById<android.widget.TextView>(R.id.registerBookingKosButton)!!.text.toString())
    }
}
