/*
 * Signs in the owner, marks kos 1001 as not on booking, and drives the list screen and then the
 * activation screen with Robolectric. The list shows the kos as not active, its row is ticked and
 * registered, and the terms are accepted. It then waits until the kos record in the store has a
 * booking status.
 */
package com.dormelor.pay.ui.activities

import android.widget.CheckBox
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #38: the owner picks a kos without instant booking and asks to switch it on; the kos waits for the admin. */
@RunWith(RobolectricTestRunner::class)
class ListPropertyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun activationPutsTheKosUnderReview() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // Set before the list is built, so the kos loads as not yet active.
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("is_booking", false)
        val list = Robolectric.buildActivity(ListPropertyActivity::class.java, ListPropertyActivity.newIntent(app)).setup().get()
        stub.waitFor("the kos not yet on instant booking") {
            stub.texts(list.window.decorView).containsAll(listOf("Kos Melati Menteng, Jl. Melati No. 5, Menteng", "Belum Aktif")).takeIf { it }
        }
        // Ticks the first laid-out row; the register button then starts the activation screen for
        // that selection.
        list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.propertyRecyclerView)!!
            .getChildAt(0).findViewById<CheckBox>(R.id.kosCheckBox)!!.performClick()
        list.findViewById<android.view.View>(R.id.registerBookingKosButton)!!.performClick()

        val activate = Robolectric.buildActivity(BookingActivateActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        activate.findViewById<CheckBox>(R.id.termConditionBookingActivateCheckBox)!!.performClick()
        activate.findViewById<android.view.View>(R.id.nextButton)!!.performClick()
        // Passes as soon as the record has any bbk_status string; the value itself is not
        // compared.
        stub.waitFor("the request") { stub.server.store.find("kos", "_id", "1001")!!.get("bbk_status")?.asString }
    }
}
