// Stands in for the kotlin-android-extensions synthetic accessors of layout/bottom_view_sort_kos_list.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.bottom_view_sort_kos_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats the findViewById search, unlike the plugin, which caches found views per
 * Activity or Fragment when the accessor is used inside that class.
 */
val Activity.cancelButtonView get() = findViewById<android.widget.TextView>(R.id.cancelButtonView)
val Activity.expensivePriceRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.expensivePriceRadioButton)
val Activity.lowestPriceRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.lowestPriceRadioButton)
val Activity.recommendedRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.recommendedRadioButton)
val Activity.sortRadioGroup get() = findViewById<com.dormelor.pay.ui.views.RadioGroupView>(R.id.sortRadioGroup)
val Activity.usingButtonView get() = findViewById<android.widget.TextView>(R.id.usingButtonView)

val Fragment.cancelButtonView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.cancelButtonView))
val Fragment.expensivePriceRadioButton get() = com.dormelor.pay.ui.views.RadioButtonView::class.java.cast(view?.findViewById<View>(R.id.expensivePriceRadioButton))
val Fragment.lowestPriceRadioButton get() = com.dormelor.pay.ui.views.RadioButtonView::class.java.cast(view?.findViewById<View>(R.id.lowestPriceRadioButton))
val Fragment.recommendedRadioButton get() = com.dormelor.pay.ui.views.RadioButtonView::class.java.cast(view?.findViewById<View>(R.id.recommendedRadioButton))
val Fragment.sortRadioGroup get() = com.dormelor.pay.ui.views.RadioGroupView::class.java.cast(view?.findViewById<View>(R.id.sortRadioGroup))
val Fragment.usingButtonView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.usingButtonView))

val Dialog.cancelButtonView get() = findViewById<android.widget.TextView>(R.id.cancelButtonView)
val Dialog.expensivePriceRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.expensivePriceRadioButton)
val Dialog.lowestPriceRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.lowestPriceRadioButton)
val Dialog.recommendedRadioButton get() = findViewById<com.dormelor.pay.ui.views.RadioButtonView>(R.id.recommendedRadioButton)
val Dialog.sortRadioGroup get() = findViewById<com.dormelor.pay.ui.views.RadioGroupView>(R.id.sortRadioGroup)
val Dialog.usingButtonView get() = findViewById<android.widget.TextView>(R.id.usingButtonView)
