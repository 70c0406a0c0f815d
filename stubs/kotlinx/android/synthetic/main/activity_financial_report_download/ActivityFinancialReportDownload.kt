// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_financial_report_download.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_financial_report_download

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Both the Activity getters and the Fragment getters below run a fresh lookup on each read. The
 * plugin cached found views and did not search again.
 */
val Activity.dateFilterCV get() = findViewById<com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportFilterCV>(R.id.dateFilterCV)
val Activity.downloadButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.downloadButton)
val Activity.financialReportContainerView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.financialReportContainerView)
val Activity.kosFilterCV get() = findViewById<com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportFilterCV>(R.id.kosFilterCV)
val Activity.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
val Activity.toastComponent get() = findViewById<com.weldelin.dabang.lib.ui.component.toast.ToastCV>(R.id.toastComponent)
val Activity.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

val Fragment.dateFilterCV get() = com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportFilterCV::class.java.cast(view?.findViewById<View>(R.id.dateFilterCV))
val Fragment.downloadButton get() = com.weldelin.dabang.lib.ui.component.button.ButtonCV::class.java.cast(view?.findViewById<View>(R.id.downloadButton))
val Fragment.financialReportContainerView get() = androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.financialReportContainerView))
val Fragment.kosFilterCV get() = com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportFilterCV::class.java.cast(view?.findViewById<View>(R.id.kosFilterCV))
val Fragment.titleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleTextView))
val Fragment.toastComponent get() = com.weldelin.dabang.lib.ui.component.toast.ToastCV::class.java.cast(view?.findViewById<View>(R.id.toastComponent))
val Fragment.toolbar get() = androidx.appcompat.widget.Toolbar::class.java.cast(view?.findViewById<View>(R.id.toolbar))
