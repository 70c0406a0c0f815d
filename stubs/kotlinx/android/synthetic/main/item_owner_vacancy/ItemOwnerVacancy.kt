// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_owner_vacancy.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_owner_vacancy

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each Activity accessor searches on every read, while the plugin cached found views per Activity.
 */
val Activity.jobNameTextView get() = findViewById<android.widget.TextView>(R.id.jobNameTextView)
val Activity.jobSalaryTextView get() = findViewById<android.widget.TextView>(R.id.jobSalaryTextView)
val Activity.lineCompanyStatistic get() = findViewById<android.view.View>(R.id.lineCompanyStatistic)
val Activity.lineRed get() = findViewById<android.view.View>(R.id.lineRed)
val Activity.mainItemOwnerVacancy get() = findViewById<android.widget.FrameLayout>(R.id.mainItemOwnerVacancy)
val Activity.nameCompanyTextView get() = findViewById<android.widget.TextView>(R.id.nameCompanyTextView)
val Activity.stateCompanyTextView get() = findViewById<android.widget.TextView>(R.id.stateCompanyTextView)
val Activity.stateCompanyView get() = findViewById<android.widget.FrameLayout>(R.id.stateCompanyView)
val Activity.statisticCompanyButton get() = findViewById<android.widget.TextView>(R.id.statisticCompanyButton)

/**
 * Each Fragment accessor gives null while the fragment has no view, as the plugin did, but it
 * keeps no per-fragment cache.
 */
val Fragment.jobNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.jobNameTextView))
val Fragment.jobSalaryTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.jobSalaryTextView))
val Fragment.lineCompanyStatistic get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.lineCompanyStatistic))
val Fragment.lineRed get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.lineRed))
val Fragment.mainItemOwnerVacancy get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.mainItemOwnerVacancy))
val Fragment.nameCompanyTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nameCompanyTextView))
val Fragment.stateCompanyTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.stateCompanyTextView))
val Fragment.stateCompanyView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.stateCompanyView))
val Fragment.statisticCompanyButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.statisticCompanyButton))

/**
 * The plugin declared View-receiver accessors only in the layout's view subpackage, not in this
 * main package.
 */
val View.jobNameTextView get() = findViewById<android.widget.TextView>(R.id.jobNameTextView)
val View.jobSalaryTextView get() = findViewById<android.widget.TextView>(R.id.jobSalaryTextView)
val View.lineCompanyStatistic get() = findViewById<android.view.View>(R.id.lineCompanyStatistic)
val View.lineRed get() = findViewById<android.view.View>(R.id.lineRed)
val View.mainItemOwnerVacancy get() = findViewById<android.widget.FrameLayout>(R.id.mainItemOwnerVacancy)
val View.nameCompanyTextView get() = findViewById<android.widget.TextView>(R.id.nameCompanyTextView)
val View.stateCompanyTextView get() = findViewById<android.widget.TextView>(R.id.stateCompanyTextView)
val View.stateCompanyView get() = findViewById<android.widget.FrameLayout>(R.id.stateCompanyView)
val View.statisticCompanyButton get() = findViewById<android.widget.TextView>(R.id.statisticCompanyButton)
