/*
 * Checks that the keyword preview, opened with one kos and one keyword, shows the kos name, the
 * keyword count and the keyword text once the owner is signed in to the stub server.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MamiPrime: the keyword preview of the summary shows the chosen kos and its search keywords. */
@RunWith(RobolectricTestRunner::class)
class PrimeKeywordActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun previewShowsTheKosAndItsKeywords() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // With one kos, "Kos Melati Menteng", and a single keyword, the count line should read
        // "Kata kunci teratas: 1".
        val intent = PrimeKeywordActivity.newIntent(RuntimeEnvironment.getApplication(),
            RoomTypeModel(id = 1001, name = "Kos Melati Menteng"), listOf(KeywordModel(1, "kos menteng murah", 1200)))
        val page = Robolectric.buildActivity(PrimeKeywordActivity::class.java, intent).setup().get()
        stub.waitFor("the kos and its keyword") {
            // takeIf yields null while any of the three texts is missing.
            stub.texts(page.window.decorView).takeIf {
                it.containsAll(listOf("Kos di sekitar Kos Melati Menteng", "Kata kunci teratas: 1", "kos menteng murah"))
            }
        }
    }
}
