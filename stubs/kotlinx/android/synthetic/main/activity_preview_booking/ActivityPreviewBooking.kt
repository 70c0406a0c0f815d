// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_preview_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_preview_booking

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each getter calls findViewById on every read and keeps no cache, unlike
 * kotlin-android-extensions, whose accessors put found views in a per-activity map so repeated
 * reads skip the view-tree search.
 */
val Activity.checkInDateTextView get() = findViewById<android.widget.TextView>(R.id.checkInDateTextView)
val Activity.checkoutDateTextView get() = findViewById<android.widget.TextView>(R.id.checkoutDateTextView)
val Activity.detailPaymentRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.detailPaymentRecyclerView)
val Activity.hourNumberTextView get() = findViewById<android.widget.TextView>(R.id.hourNumberTextView)
val Activity.kosImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.kosImageView)
val Activity.loadingView get() = findViewById<com.weldelin.dabang.helper.LoadingView>(R.id.loadingView)
val Activity.minuteNumberTextView get() = findViewById<android.widget.TextView>(R.id.minuteNumberTextView)
val Activity.originalPriceTextView get() = findViewById<android.widget.TextView>(R.id.originalPriceTextView)
val Activity.previewBookingAppBar get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.previewBookingAppBar)
val Activity.previewBookingToolbar get() = findViewById<com.dormelor.pay.ui.views.MamiToolbarView>(R.id.previewBookingToolbar)
val Activity.previewBookingView get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.previewBookingView)
val Activity.priceBookingTextView get() = findViewById<android.widget.TextView>(R.id.priceBookingTextView)
val Activity.priceDiscountTextView get() = findViewById<android.widget.TextView>(R.id.priceDiscountTextView)
val Activity.rangeNumberTextView get() = findViewById<android.widget.TextView>(R.id.rangeNumberTextView)
val Activity.roomGenderTextView get() = findViewById<android.widget.TextView>(R.id.roomGenderTextView)
val Activity.secondsNumberTextView get() = findViewById<android.widget.TextView>(R.id.secondsNumberTextView)
val Activity.showIdentityCardView get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.showIdentityCardView)
val Activity.termCheckBox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.termCheckBox)
val Activity.termTextView get() = findViewById<android.widget.TextView>(R.id.termTextView)
val Activity.titleFlashSaleTextView get() = findViewById<android.widget.TextView>(R.id.titleFlashSaleTextView)
val Activity.titleRoomTextView get() = findViewById<android.widget.TextView>(R.id.titleRoomTextView)
val Activity.warningAlertCV get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.warningAlertCV)

/**
 * The Fragment getters likewise search the fragment's view on every read with no cache, unlike the
 * plugin, which caches views per fragment and clears that cache in onDestroyView.
 */
val Fragment.checkInDateTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.checkInDateTextView))
val Fragment.checkoutDateTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.checkoutDateTextView))
val Fragment.detailPaymentRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.detailPaymentRecyclerView))
val Fragment.hourNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.hourNumberTextView))
val Fragment.kosImageView get() = com.makeramen.roundedimageview.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.kosImageView))
val Fragment.loadingView get() = com.weldelin.dabang.helper.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.minuteNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.minuteNumberTextView))
val Fragment.originalPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.originalPriceTextView))
val Fragment.previewBookingAppBar get() = com.google.android.material.appbar.AppBarLayout::class.java.cast(view?.findViewById<View>(R.id.previewBookingAppBar))
val Fragment.previewBookingToolbar get() = com.dormelor.pay.ui.views.MamiToolbarView::class.java.cast(view?.findViewById<View>(R.id.previewBookingToolbar))
val Fragment.previewBookingView get() = androidx.coordinatorlayout.widget.CoordinatorLayout::class.java.cast(view?.findViewById<View>(R.id.previewBookingView))
val Fragment.priceBookingTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.priceBookingTextView))
val Fragment.priceDiscountTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.priceDiscountTextView))
val Fragment.rangeNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.rangeNumberTextView))
val Fragment.roomGenderTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.roomGenderTextView))
val Fragment.secondsNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.secondsNumberTextView))
val Fragment.showIdentityCardView get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.showIdentityCardView))
val Fragment.termCheckBox get() = androidx.appcompat.widget.AppCompatCheckBox::class.java.cast(view?.findViewById<View>(R.id.termCheckBox))
val Fragment.termTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.termTextView))
val Fragment.titleFlashSaleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleFlashSaleTextView))
val Fragment.titleRoomTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleRoomTextView))
val Fragment.warningAlertCV get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.warningAlertCV))
