/*
 * Booking list screen whose setup is fully delegated: render launches BookingListInitializer as
 * the coroutine block on the main dispatcher, and the companion holds the extra keys for booking
 * detail id, source page and active filter position.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityBookingListBinding
import com.dormelor.pay.viewModels.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingListInitializer

class BookingListActivity :
    BaseActivity<EmptyViewModel, ActivityBookingListBinding>(
        EmptyViewModel::class,
        ActivityBookingListBinding::inflate
    ) {

    companion object {
        const val BOOKING_DETAIL_ID = "booking_detail_id"
        const val SOURCE_PAGE = "source_page"
        const val ACTIVE_FILTER_POSITION = "active_filter_position"
    }

    override fun render(): Job = launch(Dispatchers.Main, block = BookingListInitializer(this))

}
