package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus registration: the owner's kos card names the kos's type as a word. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusRegistrationKosCardTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosCardShowsTypeAsWord() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val kosList = Robolectric.buildActivity(
            GoldPlusRegistrationKosListActivity::class.java,
            GoldPlusRegistrationKosListActivity.newIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        // The card's type label reads genderWithoutKosText ("Putri"), not the seed's code "2".
        stub.waitFor("the kos card's type") { "Putri".takeIf { it in stub.texts(kosList.window.decorView) } }
    }
}
