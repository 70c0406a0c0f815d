package com.weldelin.dabang.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Explore (job 2): a kos card of the home page's kos list section opens that kos's detail. */
class MainFragmentTest : StartTest() {

    @Test
    fun kosCardOpensItsDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        val card = stub.waitFor("the kos card on the explore tab") { cardOf(main.window.decorView, "Kos Melati Menteng") }
        card.performClick()

        val detail = stub.waitFor("the kos detail") { shadowOf(main).nextStartedActivity }
        assertEquals(RoomDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1001, detail.getIntExtra("room_id", 0))
    }

    /** The kos card that shows [title]: the nearest parent of the title that takes clicks. */
    private fun cardOf(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title -> generateSequence(view as View) { it.parent as? View }
            .firstOrNull { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cardOf(view.getChildAt(it), title) }
        else -> null
    }
}
