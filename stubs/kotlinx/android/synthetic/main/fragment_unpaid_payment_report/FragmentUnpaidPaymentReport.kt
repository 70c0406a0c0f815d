// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_unpaid_payment_report.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_unpaid_payment_report

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.unpaidPaymentReportRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.unpaidPaymentReportRecyclerView)

val Fragment.unpaidPaymentReportRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.unpaidPaymentReportRecyclerView))
