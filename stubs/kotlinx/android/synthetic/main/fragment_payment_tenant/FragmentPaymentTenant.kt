// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_payment_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_payment_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats findViewById in this stub. The plugin caches found views per activity.
 */
val Activity.detailPaymentRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.detailPaymentRecyclerView)
val Activity.emptyInvoiceTextView get() = findViewById<android.widget.TextView>(R.id.emptyInvoiceTextView)
val Activity.paymentCountTextView get() = findViewById<android.widget.TextView>(R.id.paymentCountTextView)
val Activity.progressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)
val Activity.yearSpinner get() = findViewById<android.widget.Spinner>(R.id.yearSpinner)
val Activity.yearTextView get() = findViewById<android.widget.TextView>(R.id.yearTextView)

/**
 * Without a view cache, every access here searches the fragment's view again.
 */
val Fragment.detailPaymentRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.detailPaymentRecyclerView))
val Fragment.emptyInvoiceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.emptyInvoiceTextView))
val Fragment.paymentCountTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.paymentCountTextView))
val Fragment.progressBar get() = android.widget.ProgressBar::class.java.cast(view?.findViewById<View>(R.id.progressBar))
val Fragment.yearSpinner get() = android.widget.Spinner::class.java.cast(view?.findViewById<View>(R.id.yearSpinner))
val Fragment.yearTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.yearTextView))
