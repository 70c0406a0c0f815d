/*
 * Follows the check-in setting from the booking rules page of kos 1001. The preview is opened, and
 * the link's ClickableSpan is invoked directly to start OwnerCheckinDateSettingActivity. That
 * activity is built from the captured intent, and its second unit and amount are set through its
 * modal. Its result is handed back with receiveResult, so the preview redraws with the new window.
 * The all helper collects every matching view because the unit and amount texts each appear twice.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #39: the booking rules' preview opens the check-in window setting on its "Ubah Waktu" link only; 3 weeks picked there read "3 minggu". */
@RunWith(RobolectricTestRunner::class)
class OwnerCheckinDateSettingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /** The shown text views in [view] that read [text], in layout order. */
    private fun all(view: View, text: String): List<View> = when {
        // A hidden view ends the walk, so a text view inside a hidden parent never counts.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.takeIf { it.text.toString() == text })
        // Children are visited in index order, so the list follows layout order and index 1 is the
        // second of the two fields.
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun changeTimeLinkOpensTheCheckinSettingAndItsWeeksReadBack() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        val screen = Robolectric.buildActivity(OwnerBookingSettingActivity::class.java,
            Intent(app, OwnerBookingSettingActivity::class.java).putExtra("extra_song_id", 1001)).setup().get()
        val root = screen.window.decorView
        val preview = stub.waitFor("the kos's rules") { stub.find(root, "Pratinjau Pengaturan Booking")?.takeIf { stub.texts(root).any { "Kos Melati Menteng" in it } } }
        stub.click(preview)
        val link = stub.waitFor("the preview") { stub.find(root, "Ubah Waktu") as TextView? }
        // Drawing the link opens nothing by itself.
        assertNull(shadowOf(screen).peekNextStartedActivity())
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).first().onClick(link)
        // nextStartedActivity also takes the intent off the queue, so the later peek sees only
        // activities started after this point.
        val asked = shadowOf(screen).nextStartedActivity
        assertEquals(OwnerCheckinDateSettingActivity::class.java.name, asked.component?.className)

        val checkin = Robolectric.buildActivity(OwnerCheckinDateSettingActivity::class.java, asked).setup().get()
        // The kos's rules were never saved: both units read days.
        val units = stub.waitFor("the units") { all(checkin.window.decorView, "Hari").takeIf { it.size == 2 } }
        // The farthest check-in: 3 weeks.
        stub.click(units[1])
        // The modal is kept on the activity, and its view is null until it is shown, so the block
        // returns null and the wait goes on.
        stub.click(stub.waitFor("the unit modal") { checkin.checkinDateModal?.view?.let { stub.find(it, "Minggu") } })
        stub.click(stub.find(checkin.checkinDateModal!!.requireView(), "Gunakan")!!)
        // Both amounts read 0 at first; the second one is picked, as the second unit was.
        stub.click(stub.waitFor("the amounts") { all(checkin.window.decorView, "0").takeIf { it.size == 2 } }[1])
        stub.click(stub.waitFor("the amount modal") { checkin.checkinDateModal?.view?.let { stub.find(it, "3") } })
        stub.click(stub.find(checkin.checkinDateModal!!.requireView(), "Gunakan")!!)
        // Simpan is clicked only once a view reading 3 is on the page, that is, after the modal's
        // choice has been applied.
        stub.click(stub.waitFor("the picked amount") { stub.find(checkin.window.decorView, "3")?.let { stub.find(checkin.window.decorView, "Simpan") } })
        assertEquals(Activity.RESULT_OK, shadowOf(checkin).resultCode)

        // Robolectric does not pass a result between activities by itself, so this hands the
        // check-in page's result intent to the booking page as if that page had returned.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(checkin).resultIntent)
        stub.waitFor("the new preview") { stub.texts(root).takeIf { "Paling lambat: 3 minggu setelah pengajuan sewa" in it } }
        // Redrawn with the new rules, the preview opens nothing by itself.
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }
}
