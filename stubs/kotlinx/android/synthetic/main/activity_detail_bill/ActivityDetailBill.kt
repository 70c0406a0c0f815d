// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_detail_bill.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_detail_bill

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Exposes listed ids of layout activity_detail_bill as Activity and Fragment extension properties
 * that find the view by id and cast it to the stated type, searching again on each read rather
 * than caching as the plugin does.
 */
val Activity.additionalPriceRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.additionalPriceRecyclerView)
val Activity.additionalTextView get() = findViewById<android.widget.TextView>(R.id.additionalTextView)
val Activity.billMyKostToolbarView get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.billMyKostToolbarView)
val Activity.finishRentTextView get() = findViewById<android.widget.TextView>(R.id.finishRentTextView)
val Activity.headerBillExpiredTextView get() = findViewById<android.widget.TextView>(R.id.headerBillExpiredTextView)
val Activity.headerBillTextView get() = findViewById<android.widget.TextView>(R.id.headerBillTextView)
val Activity.notifContractStatusPaymentView get() = findViewById<android.widget.LinearLayout>(R.id.notifContractStatusPaymentView)
val Activity.statusBillView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.statusBillView)
val Activity.toPaymentButton get() = findViewById<android.widget.Button>(R.id.toPaymentButton)

/**
 * The Fragment properties likewise keep no cache and search the Fragment's view on every access.
 */
val Fragment.additionalPriceRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.additionalPriceRecyclerView))
val Fragment.additionalTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.additionalTextView))
val Fragment.billMyKostToolbarView get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.billMyKostToolbarView))
val Fragment.finishRentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.finishRentTextView))
val Fragment.headerBillExpiredTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.headerBillExpiredTextView))
val Fragment.headerBillTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.headerBillTextView))
val Fragment.notifContractStatusPaymentView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.notifContractStatusPaymentView))
val Fragment.statusBillView get() = androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.statusBillView))
val Fragment.toPaymentButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.toPaymentButton))
