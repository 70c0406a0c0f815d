/*
 * Handles a callback whose meaning depends on the type chosen at construction. For type 0 the
 * argument is a check-in date string: it is saved in the session, then sent with property and
 * tenant details read from the helper as a datepicker booking tracking event. Every other type
 * expects a View and passes the click to the helper.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class BookingHelperAction(private val helper: BookingHelper, private val type: Int): (Any)->Unit {
	override fun invoke(p1: Any) {
		when(type) {
            0 -> {
                // A non-String argument throws ClassCastException here, before anything is saved
                // or tracked.
                val checkInDate = p1 as String
                DormeLorSession.checkInDateBookingForm = checkInDate
                val activity = helper.activity
                val map = hashMapOf<String, Any?>("property_type" to "kost")
                map["property_id"] = helper.propertyId
                map["interface"] = "mobile-android"
                val roomMeta = helper.roomMeta
                // If roomMeta is null, each of these property fields is sent as a null value.
                map["property_city"] = roomMeta?.city
                map["property_subdistrict"] = roomMeta?.subdistrict
                map["property_name"] = roomMeta?.roomName
                map["property_monthly_price"] = roomMeta?.priceTitleFormats?.priceMonthly?.priceInt
                map["tenant_name"] = DormeLorSession.nameUser
                // The date string is read using the calendar dialog's format and the default
                // locale.
                map["booking_checkin_time"] = DateHelper.toTrackerDate(checkInDate, CalendarBookingDialog.ARG_CALENDAR_FORMAT, DateHelper.defaultLocale)
                map["goldplus_status"] = roomMeta?.goldplusStatus
                CoreTracking.trackEvent(activity, "[User] Booking - Click Booking on Datepicker", map)
            }
            1 -> { p1 as View; helper.onViewClicked() }
            2 -> { p1 as View; helper.onViewClicked() }
            else -> { p1 as View; helper.onViewClicked() }
        }
	}
}
