package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Owner points: "Hadiah Saya" lists the owner's redeemed rewards; its labelled filters ask for one status. */
@RunWith(RobolectricTestRunner::class)
class MyRewardActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheRedeemedRewards() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("redeems", JsonObject().apply {
            add("user_id", owner.get("id")); addProperty("id", 71); addProperty("status", "onprocess")
            add("reward", JsonObject().apply { addProperty("name", "Voucher belanja 50 ribu") })
        })
        val screen = Robolectric.buildActivity(MyRewardActivity::class.java).setup().get()
        val root = screen.window.decorView
        assertTrue(stub.texts(root).containsAll(listOf("Semua", "Diproses", "Berhasil", "Gagal")))
        stub.waitFor("the redeemed reward") { stub.find(root, "Voucher belanja 50 ribu") }
        // The "Gagal" filter asks for failed rewards only (target=failed): the reward in process leaves the list.
        stub.click(stub.find(root, "Gagal")!!)
        stub.waitFor("the failed filter") { root.takeIf { stub.find(it, "Voucher belanja 50 ribu") == null } }
        // With no rewards left the empty text of that filter shows.
        stub.waitFor("the empty text") { stub.find(root, "Anda dapat melihat hadiah yang gagal ditukar di sini.") }
    }
}
