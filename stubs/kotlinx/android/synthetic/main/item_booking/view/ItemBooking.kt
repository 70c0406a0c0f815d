// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_booking.view

import android.view.View
import com.weldelin.dabang.R

/**
 * Gives typed access to the children of a View inflated from the item_booking layout, each
 * property calling findViewById with its resource id on every read.
 */
val View.actionBookingButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.actionBookingButton)
val View.bookingDateTextView get() = findViewById<android.widget.TextView>(R.id.bookingDateTextView)
val View.bookingExpiredView get() = findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.bookingExpiredView)
val View.bookingImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.bookingImageView)
val View.bookingStatusTextView get() = findViewById<android.widget.TextView>(R.id.bookingStatusTextView)
val View.chatOwnerButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.chatOwnerButton)
val View.durationTextView get() = findViewById<android.widget.TextView>(R.id.durationTextView)
val View.itemBookingView get() = findViewById<androidx.cardview.widget.CardView>(R.id.itemBookingView)
val View.kostBookingTextView get() = findViewById<android.widget.TextView>(R.id.kostBookingTextView)
val View.kostTypeBookingTextView get() = findViewById<android.widget.TextView>(R.id.kostTypeBookingTextView)
val View.paymentExpiredDateTextView get() = findViewById<android.widget.TextView>(R.id.paymentExpiredDateTextView)
val View.roomFloorAndNumberTextView get() = findViewById<android.widget.TextView>(R.id.roomFloorAndNumberTextView)
val View.spaceLastBookingView get() = findViewById<android.view.View>(R.id.spaceLastBookingView)
val View.tagFlashSaleTextView get() = findViewById<android.widget.TextView>(R.id.tagFlashSaleTextView)
