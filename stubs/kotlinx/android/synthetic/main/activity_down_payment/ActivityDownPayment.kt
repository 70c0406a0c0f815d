// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_down_payment.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_down_payment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.downPaymentTextView get() = findViewById<android.widget.TextView>(R.id.downPaymentTextView)
val Activity.percentSpinner get() = findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.percentSpinner)
val Activity.pricesRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pricesRecyclerView)

val Fragment.downPaymentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.downPaymentTextView))
val Fragment.percentSpinner get() = androidx.appcompat.widget.AppCompatSpinner::class.java.cast(view?.findViewById<View>(R.id.percentSpinner))
val Fragment.pricesRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.pricesRecyclerView))
