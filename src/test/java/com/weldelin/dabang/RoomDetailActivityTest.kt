package com.weldelin.dabang

import android.content.Intent
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Kos detail (job 8): a kos of the explore list, opened as MainFragment opens it, shows the name that the server gives. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheKosOfTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomDetailActivity::class.java)
            .putExtra("room_id", 1001)
            .putExtra("extra_redirection_source", RedirectionSourceEnum.HOMEPAGE.source)
        val screen = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()

        stub.waitFor("the kos's name") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }
}
