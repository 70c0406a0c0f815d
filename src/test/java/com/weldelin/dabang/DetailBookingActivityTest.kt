/*
 * Drives DetailBookingActivity through the default EventBus. The test posts the Bundles that the
 * screen's steps exchange, and registers a small subscriber that keeps the Bundle the screen sends
 * back. Each test signs in, builds the screen and registers its subscriber. It then posts a
 * schedule with a one-month duration, orders a room type, and idles the main looper so posted work
 * runs before anything is checked. The subscriber is unregistered at the end so it does not see
 * posts from later tests.
 */
package com.weldelin.dabang

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.weldelin.dabang.entities.BookingOrderEntity
import com.weldelin.dabang.entities.BookingRoomEntity
import com.weldelin.dabang.entities.BookingScheduleEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.items.BookingTypeItem
import com.weldelin.dabang.items.FormBookingItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older booking form (legacy; nothing in the app opens it): step two refuses a guest form with an empty field. */
@RunWith(RobolectricTestRunner::class)
class DetailBookingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Keeps only Bundles that carry the safe-form key, so the test's own posts are ignored and
     * form stays null until the screen sends a guest form.
     */
    class Sent { var form: Bundle? = null
        @Subscribe fun onEvent(b: Bundle) { if (b.containsKey(DetailBookingActivity.KEY_SAFE_FORM_USER)) form = b } }

    @Test
    fun refusesAnEmptyGuestField() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailBookingActivity::class.java)
            .putExtra(DetailBookingActivity.KEY_DETAIL_BOOKING, DetailBookingActivity.KEY_DETAIL_BOOKING_MONTHLY)
            .putExtra(DetailBookingActivity.KEY_ROOM_ID, 1001).putExtra(DetailBookingActivity.KEY_ROOM_NAME, "Kos Melati Menteng")
        val screen = Robolectric.buildActivity(DetailBookingActivity::class.java, intent).setup().get()
        assertEquals("BOOKING Kos Melati Menteng", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title.toString())
        // Registered after setup and before any post, so it cannot see Bundles posted while the
        // screen was being built.
        val sent = Sent().also { EventBus.getDefault().register(it) }
        // Step one: a start date and a month, then a room type's order button; the guest step builds its form.
        EventBus.getDefault().post(Bundle().apply {
            putParcelable(DetailBookingActivity.KEY_DATA_BOOKING_SCHEDULE, BookingScheduleEntity().apply { startDate = "2027-01-10" })
            putInt(DetailBookingActivity.KEY_MONTH_DURATION, 1)
        })
        // The item is built with the screen as its context and an empty room entity, and orderNow
        // is called directly in place of tapping a listed room type.
        BookingTypeItem(screen).apply { bind(BookingRoomEntity()) }.orderNow()
        // Idling runs the work the order posted to the main thread, so the guest step's views
        // exist before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test if the guest step built no form or more than one.
        val form = views(screen.window.decorView).filterIsInstance<FormBookingItem>().single()
        screen.findViewById<EditText>(R.id.et_booking_contact_username)!!.setText("Sari Wulandari")
        screen.findViewById<EditText>(R.id.et_booking_contact_email)!!.setText("sari@example.com")
        screen.findViewById<EditText>(R.id.et_booking_contact_phone)!!.setText("081234567890")
        // Name and email are set and the guest phone is left empty, so the check below has exactly
        // one field to refuse.
        form.setDataForm(UserEntity().apply { name = "Sari Wulandari"; email = "sari@example.com"; phoneNumber = "" })
        // The second argument is the stored value; it is the one that later appears as the guest's
        // birthday.
        form.setBirth("1 Januari 1990", "1990-1-1")
        val check = Bundle().apply { putString(DetailBookingActivity.KEY_BOOKING_STATE, DetailBookingActivity.KEY_CHECK_FORM_USER) }

        EventBus.getDefault().post(check)
        assertNull(sent.form)
        assertEquals("Masukkan Nomor Handphone", form.findViewById<TextInputLayout>(R.id.phoneInputLayout)!!.error)

        form.findViewById<EditText>(R.id.phoneNumberEditText)!!.setText("081234567890")
        EventBus.getDefault().post(check)
        val guest = sent.form!!.getParcelable<UserEntity>(DetailBookingActivity.KEY_SINGLE_GUEST)!!
        assertEquals("1990-1-1", guest.birthday)
        EventBus.getDefault().unregister(sent)
    }

    /**
     * Keeps the booking room data from the Bundle whose form number is 2; any other Bundle leaves
     * order unchanged.
     */
    class Ordered { var order: BookingOrderEntity? = null
        @Subscribe fun onEvent(b: Bundle) { if (b.getInt(DetailBookingActivity.KEY_FORM_NUMBER) == 2) order = b.getParcelable(DetailBookingActivity.KEY_DATA_BOOKING_ROOM) } }

    @Test
    fun endsAMonthFromNovemberInDecember() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailBookingActivity::class.java)
            .putExtra(DetailBookingActivity.KEY_DETAIL_BOOKING, DetailBookingActivity.KEY_DETAIL_BOOKING_MONTHLY)
            .putExtra(DetailBookingActivity.KEY_ROOM_ID, 1001).putExtra(DetailBookingActivity.KEY_ROOM_NAME, "Kos Melati Menteng")
        val screen = Robolectric.buildActivity(DetailBookingActivity::class.java, intent).setup().get()
        val sent = Ordered().also { EventBus.getDefault().register(it) }
        // One month from 10 November ends on 10 December of the same year.
        EventBus.getDefault().post(Bundle().apply {
            putParcelable(DetailBookingActivity.KEY_DATA_BOOKING_SCHEDULE, BookingScheduleEntity().apply { startDate = "2027-11-10" })
            putInt(DetailBookingActivity.KEY_MONTH_DURATION, 1)
        })
        BookingTypeItem(screen).apply { bind(BookingRoomEntity()) }.orderNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The checkout uses the same year-month-day text as the schedule's start date.
        assertEquals("2027-12-10", sent.order!!.checkout)
        EventBus.getDefault().unregister(sent)
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
