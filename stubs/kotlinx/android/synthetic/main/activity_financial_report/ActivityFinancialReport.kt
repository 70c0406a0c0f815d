// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_financial_report.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_financial_report

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each Activity getter here calls findViewById on every read. The kotlin-android-extensions plugin
 * cached found views per Activity, so reading a view inside a loop or a frequent callback costs
 * more here than it did with the plugin.
 */
val Activity.dcFinancialReport get() = findViewById<com.weldelin.dabang.core.dabang.views.DoughnutChartView>(R.id.dcFinancialReport)
val Activity.downloadPdfButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.downloadPdfButton)
val Activity.financialReportTitleView get() = findViewById<android.widget.RelativeLayout>(R.id.financialReportTitleView)
val Activity.frLoadingView get() = findViewById<com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView>(R.id.frLoadingView)
val Activity.informationIncomeView get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.informationIncomeView)
/**
 * As with the other getters, this one holds no reference between reads. The scroll view is looked
 * up again each time it is accessed.
 */
val Activity.nestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nestedScrollView)
val Activity.propertyRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.propertyRecyclerView)
val Activity.searchAdsAutoComplete get() = findViewById<android.widget.AutoCompleteTextView>(R.id.searchAdsAutoComplete)
val Activity.textFilterReport get() = findViewById<android.widget.TextView>(R.id.textFilterReport)
val Activity.textIncomeValue get() = findViewById<android.widget.TextView>(R.id.textIncomeValue)
val Activity.textMonthReport get() = findViewById<android.widget.TextView>(R.id.textMonthReport)
val Activity.textPercentageIncome get() = findViewById<android.widget.TextView>(R.id.textPercentageIncome)
val Activity.textValueIncome get() = findViewById<android.widget.TextView>(R.id.textValueIncome)
val Activity.textValueOutcome get() = findViewById<android.widget.TextView>(R.id.textValueOutcome)
val Activity.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
val Activity.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
val Activity.tooltipIncomeFooterView get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.tooltipIncomeFooterView)
val Activity.tooltipIncomeValueView get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.tooltipIncomeValueView)
val Activity.viewDotMarkIncome get() = findViewById<android.view.View>(R.id.viewDotMarkIncome)
val Activity.viewDoughnutChartFinancialReport get() = findViewById<android.widget.RelativeLayout>(R.id.viewDoughnutChartFinancialReport)
val Activity.viewFinancialReport get() = findViewById<androidx.cardview.widget.CardView>(R.id.viewFinancialReport)
val Activity.viewIncome get() = findViewById<android.widget.RelativeLayout>(R.id.viewIncome)

/**
 * The fragment getters repeat the search on the current root view on every read. The plugin
 * instead kept a per-fragment cache of found views and cleared it in onDestroyView.
 */
val Fragment.dcFinancialReport get() = com.weldelin.dabang.core.dabang.views.DoughnutChartView::class.java.cast(view?.findViewById<View>(R.id.dcFinancialReport))
val Fragment.downloadPdfButton get() = com.weldelin.dabang.lib.ui.component.button.ButtonCV::class.java.cast(view?.findViewById<View>(R.id.downloadPdfButton))
val Fragment.financialReportTitleView get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.financialReportTitleView))
val Fragment.frLoadingView get() = com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView::class.java.cast(view?.findViewById<View>(R.id.frLoadingView))
val Fragment.informationIncomeView get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.informationIncomeView))
val Fragment.nestedScrollView get() = androidx.core.widget.NestedScrollView::class.java.cast(view?.findViewById<View>(R.id.nestedScrollView))
val Fragment.propertyRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.propertyRecyclerView))
val Fragment.searchAdsAutoComplete get() = android.widget.AutoCompleteTextView::class.java.cast(view?.findViewById<View>(R.id.searchAdsAutoComplete))
val Fragment.textFilterReport get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textFilterReport))
val Fragment.textIncomeValue get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textIncomeValue))
val Fragment.textMonthReport get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textMonthReport))
val Fragment.textPercentageIncome get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textPercentageIncome))
val Fragment.textValueIncome get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textValueIncome))
val Fragment.textValueOutcome get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.textValueOutcome))
val Fragment.titleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleTextView))
val Fragment.toolbar get() = androidx.appcompat.widget.Toolbar::class.java.cast(view?.findViewById<View>(R.id.toolbar))
val Fragment.tooltipIncomeFooterView get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.tooltipIncomeFooterView))
val Fragment.tooltipIncomeValueView get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.tooltipIncomeValueView))
val Fragment.viewDotMarkIncome get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.viewDotMarkIncome))
val Fragment.viewDoughnutChartFinancialReport get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.viewDoughnutChartFinancialReport))
val Fragment.viewFinancialReport get() = androidx.cardview.widget.CardView::class.java.cast(view?.findViewById<View>(R.id.viewFinancialReport))
val Fragment.viewIncome get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.viewIncome))
