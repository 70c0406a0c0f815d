// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_down_payment_price.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_down_payment_price

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read calls findViewById again. The plugin instead keeps found views in a per-Activity cache
 * keyed by id when the accessor is used inside an Activity subclass.
 */
val Activity.monthPriceTextView get() = findViewById<android.widget.TextView>(R.id.monthPriceTextView)
val Activity.monthPriceView get() = findViewById<android.widget.LinearLayout>(R.id.monthPriceView)
val Activity.quarterPriceTextView get() = findViewById<android.widget.TextView>(R.id.quarterPriceTextView)
val Activity.quarterPriceView get() = findViewById<android.widget.LinearLayout>(R.id.quarterPriceView)
val Activity.semiAnnualPriceTextView get() = findViewById<android.widget.TextView>(R.id.semiAnnualPriceTextView)
val Activity.semiAnnualPriceView get() = findViewById<android.widget.LinearLayout>(R.id.semiAnnualPriceView)
val Activity.weekPriceTextView get() = findViewById<android.widget.TextView>(R.id.weekPriceTextView)
val Activity.weekPriceView get() = findViewById<android.widget.LinearLayout>(R.id.weekPriceView)
val Activity.yearPriceTextView get() = findViewById<android.widget.TextView>(R.id.yearPriceTextView)
val Activity.yearPriceView get() = findViewById<android.widget.LinearLayout>(R.id.yearPriceView)

/**
 * These Fragment accessors search the view tree on every read too, while the plugin caches per
 * Fragment and clears the cache in onDestroyView.
 */
val Fragment.monthPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.monthPriceTextView))
val Fragment.monthPriceView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.monthPriceView))
val Fragment.quarterPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.quarterPriceTextView))
val Fragment.quarterPriceView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.quarterPriceView))
val Fragment.semiAnnualPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.semiAnnualPriceTextView))
val Fragment.semiAnnualPriceView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.semiAnnualPriceView))
val Fragment.weekPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.weekPriceTextView))
val Fragment.weekPriceView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.weekPriceView))
val Fragment.yearPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.yearPriceTextView))
val Fragment.yearPriceView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.yearPriceView))

val Dialog.monthPriceTextView get() = findViewById<android.widget.TextView>(R.id.monthPriceTextView)
val Dialog.monthPriceView get() = findViewById<android.widget.LinearLayout>(R.id.monthPriceView)
val Dialog.quarterPriceTextView get() = findViewById<android.widget.TextView>(R.id.quarterPriceTextView)
val Dialog.quarterPriceView get() = findViewById<android.widget.LinearLayout>(R.id.quarterPriceView)
val Dialog.semiAnnualPriceTextView get() = findViewById<android.widget.TextView>(R.id.semiAnnualPriceTextView)
val Dialog.semiAnnualPriceView get() = findViewById<android.widget.LinearLayout>(R.id.semiAnnualPriceView)
val Dialog.weekPriceTextView get() = findViewById<android.widget.TextView>(R.id.weekPriceTextView)
val Dialog.weekPriceView get() = findViewById<android.widget.LinearLayout>(R.id.weekPriceView)
val Dialog.yearPriceTextView get() = findViewById<android.widget.TextView>(R.id.yearPriceTextView)
val Dialog.yearPriceView get() = findViewById<android.widget.LinearLayout>(R.id.yearPriceView)
