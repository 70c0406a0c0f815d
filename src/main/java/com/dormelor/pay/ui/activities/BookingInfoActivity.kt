package com.dormelor.pay.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Booking information page opened from the photo disclaimer of the booking detail
 * (DetailBookingMamiPayActivity). Written from its only caller, which starts it without extras.
 * The sources hold no layout, binding or extracted piece for it: it shows nothing.
 */
class BookingInfoActivity : AppCompatActivity()
