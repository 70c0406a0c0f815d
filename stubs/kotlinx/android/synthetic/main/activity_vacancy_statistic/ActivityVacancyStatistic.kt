// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_vacancy_statistic.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_vacancy_statistic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every read runs findViewById again on the Activity. The plugin's accessors, when used inside an
 * Activity subclass, keep each found view in a per-instance cache keyed by id. A property read in
 * a frequently called callback therefore repeats the view-tree search here, where the plugin would
 * not.
 */
val Activity.arrowVacancyImageView get() = findViewById<android.widget.ImageView>(R.id.arrowVacancyImageView)
val Activity.closeEditVacancyImageView get() = findViewById<android.widget.ImageView>(R.id.closeEditVacancyImageView)
val Activity.closedVacancyButton get() = findViewById<android.widget.Button>(R.id.closedVacancyButton)
val Activity.deleteVacancyButton get() = findViewById<android.widget.Button>(R.id.deleteVacancyButton)
val Activity.dim_edit_vacancy get() = findViewById<android.view.View>(R.id.dim_edit_vacancy)
val Activity.editVacancyButton get() = findViewById<android.widget.Button>(R.id.editVacancyButton)
val Activity.jobNameTextView get() = findViewById<android.widget.TextView>(R.id.jobNameTextView)
val Activity.jobSalaryTextView get() = findViewById<android.widget.TextView>(R.id.jobSalaryTextView)
val Activity.lineCompanyStatistic get() = findViewById<android.view.View>(R.id.lineCompanyStatistic)
val Activity.lineRed get() = findViewById<android.view.View>(R.id.lineRed)
val Activity.loadingVacancy get() = findViewById<android.widget.FrameLayout>(R.id.loadingVacancy)
val Activity.nameCompanyTextView get() = findViewById<android.widget.TextView>(R.id.nameCompanyTextView)
val Activity.openVacancyButton get() = findViewById<android.widget.Button>(R.id.openVacancyButton)
val Activity.reactiveVacancyButton get() = findViewById<android.widget.TextView>(R.id.reactiveVacancyButton)
val Activity.rvVacancyStatistic get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvVacancyStatistic)
val Activity.slideEditVacancyView get() = findViewById<android.widget.FrameLayout>(R.id.slideEditVacancyView)
val Activity.stateCompanyTextView get() = findViewById<android.widget.TextView>(R.id.stateCompanyTextView)
val Activity.stateCompanyView get() = findViewById<android.widget.FrameLayout>(R.id.stateCompanyView)
val Activity.statisticCompanyButton get() = findViewById<android.widget.TextView>(R.id.statisticCompanyButton)
val Activity.statisticVacancyButton get() = findViewById<android.widget.TextView>(R.id.statisticVacancyButton)
val Activity.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
val Activity.vacancyStatisticItem get() = findViewById<android.widget.FrameLayout>(R.id.vacancyStatisticItem)

/**
 * Each read searches the Fragment's view again, whereas the plugin caches found views per Fragment
 * and clears that cache in onDestroyView. Before the view exists or after it is destroyed, both
 * give null.
 */
val Fragment.arrowVacancyImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.arrowVacancyImageView))
val Fragment.closeEditVacancyImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.closeEditVacancyImageView))
val Fragment.closedVacancyButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.closedVacancyButton))
val Fragment.deleteVacancyButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.deleteVacancyButton))
val Fragment.dim_edit_vacancy get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.dim_edit_vacancy))
val Fragment.editVacancyButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.editVacancyButton))
val Fragment.jobNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.jobNameTextView))
val Fragment.jobSalaryTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.jobSalaryTextView))
val Fragment.lineCompanyStatistic get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.lineCompanyStatistic))
val Fragment.lineRed get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.lineRed))
val Fragment.loadingVacancy get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.loadingVacancy))
val Fragment.nameCompanyTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nameCompanyTextView))
val Fragment.openVacancyButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.openVacancyButton))
val Fragment.reactiveVacancyButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.reactiveVacancyButton))
val Fragment.rvVacancyStatistic get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.rvVacancyStatistic))
val Fragment.slideEditVacancyView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.slideEditVacancyView))
val Fragment.stateCompanyTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.stateCompanyTextView))
val Fragment.stateCompanyView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.stateCompanyView))
val Fragment.statisticCompanyButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.statisticCompanyButton))
val Fragment.statisticVacancyButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.statisticVacancyButton))
val Fragment.toolbar get() = androidx.appcompat.widget.Toolbar::class.java.cast(view?.findViewById<View>(R.id.toolbar))
val Fragment.vacancyStatisticItem get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.vacancyStatisticItem))
