package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The booking rules' kos picker loads the owner's kos; an owner with none is told so. */
@RunWith(RobolectricTestRunner::class)
class BSSSelectKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerWithoutKosIsToldSo() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.collection("kos").forEach { it.addProperty("owner_id", "0") }

        val screen = Robolectric.buildActivity(BSSSelectKosActivity::class.java,
            Intent(app, BSSSelectKosActivity::class.java)).setup().get()
        stub.waitFor("the empty list's message") {
            stub.texts(screen.window.decorView).takeIf { it.containsAll(listOf("Kos Tidak Ditemukan",
                "Kos yang Anda cari tidak ditemukan. Coba kata kunci lain.")) }
        }
    }
}
