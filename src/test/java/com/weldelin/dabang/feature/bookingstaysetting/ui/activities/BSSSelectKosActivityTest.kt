/*
 * Checks the booking rules' kos picker in two passes over the same seeded store. First every kos's
 * owner_id is set to 0, so the signed-in owner owns none and the empty message shows. Then the
 * owner's kos get their owner_id back and a second picker lists them. The store is changed before
 * each activity is built, so the order of these steps matters.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The booking rules' kos picker loads the owner's kos; an owner with none is told so; a chosen kos is returned. */
@RunWith(RobolectricTestRunner::class)
class BSSSelectKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerWithoutKosIsToldSo() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // owner_id may be a JSON string or a number, and toString keeps the quotes of a string, so
        // trim('"') lets both forms compare to the owner's id.
        val owned = stub.server.store.collection("kos").filter { it.get("owner_id")?.toString()?.trim('"') == owner.get("id").asString }
        // Runs after owned has been collected, so that list still holds the owner's kos to restore
        // later.
        stub.server.store.collection("kos").forEach { it.addProperty("owner_id", "0") }

        val screen = Robolectric.buildActivity(BSSSelectKosActivity::class.java,
            Intent(app, BSSSelectKosActivity::class.java)).setup().get()
        stub.waitFor("the empty list's message") {
            stub.texts(screen.window.decorView).takeIf { it.containsAll(listOf("Kos Tidak Ditemukan",
                "Kos yang Anda cari tidak ditemukan. Coba kata kunci lain.")) }
        }

        // With the kos back, the picker lists them as radios (BSSSelectKosObserver 1); a choice returns the kos.
        owned.forEach { it.addProperty("owner_id", owner.get("id").asString) }
        val picker = Robolectric.buildActivity(BSSSelectKosActivity::class.java,
            Intent(app, BSSSelectKosActivity::class.java)).setup().get()
        val row = stub.waitFor("the owner's kos") { stub.find(picker.window.decorView, "Kos Melati Menteng") }
        val choose = stub.find(picker.window.decorView, "Pilih Kos")!!
        // The label is not itself clickable. The walk up its parents stops at the first view with
        // a click listener, the button, which stays disabled until a kos is chosen.
        assertFalse(generateSequence(choose) { it.parent as? View }.first { it.hasOnClickListeners() }.isEnabled)
        stub.click(row)
        assertTrue(generateSequence(choose) { it.parent as? View }.first { it.hasOnClickListeners() }.isEnabled)
        stub.click(stub.find(picker.window.decorView, "Pilih Kos")!!)
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // single() also requires the owner to own exactly one kos in the seed data; that kos's _id
        // is the id the returned RoomModel must carry.
        assertEquals(owned.single().get("_id").asInt, result.extras!!.getParcelable<RoomModel>("extra_data")!!.id)
    }
}
