// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_first_booking_form.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_first_booking_form

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Unlike the plugin, which caches each found view per activity, this stub calls findViewById again
 * every time the property is read.
 */
val Activity.dateEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.dateEditText)
val Activity.incrementDecrementView get() = findViewById<com.dormelor.pay.ui.views.IncrementDecrementView>(R.id.incrementDecrementView)
val Activity.monthlyRadioButton get() = findViewById<com.dormelor.pay.ui.views.RentPriceRadioButtonView>(R.id.monthlyRadioButton)
val Activity.quarterlyRadioButton get() = findViewById<com.dormelor.pay.ui.views.RentPriceRadioButtonView>(R.id.quarterlyRadioButton)
val Activity.rentPriceRadioGroup get() = findViewById<com.dormelor.pay.ui.views.RadioGroupView>(R.id.rentPriceRadioGroup)
val Activity.semiannuallyRadioButton get() = findViewById<com.dormelor.pay.ui.views.RentPriceRadioButtonView>(R.id.semiannuallyRadioButton)
val Activity.weeklyRadioButton get() = findViewById<com.dormelor.pay.ui.views.RentPriceRadioButtonView>(R.id.weeklyRadioButton)
val Activity.yearlyRadioButton get() = findViewById<com.dormelor.pay.ui.views.RentPriceRadioButtonView>(R.id.yearlyRadioButton)

/**
 * The stub gives null while the fragment has no view, as the plugin does. It also searches that
 * view anew on each read, where the plugin caches the result.
 */
val Fragment.dateEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.dateEditText))
val Fragment.incrementDecrementView get() = com.dormelor.pay.ui.views.IncrementDecrementView::class.java.cast(view?.findViewById<View>(R.id.incrementDecrementView))
val Fragment.monthlyRadioButton get() = com.dormelor.pay.ui.views.RentPriceRadioButtonView::class.java.cast(view?.findViewById<View>(R.id.monthlyRadioButton))
val Fragment.quarterlyRadioButton get() = com.dormelor.pay.ui.views.RentPriceRadioButtonView::class.java.cast(view?.findViewById<View>(R.id.quarterlyRadioButton))
val Fragment.rentPriceRadioGroup get() = com.dormelor.pay.ui.views.RadioGroupView::class.java.cast(view?.findViewById<View>(R.id.rentPriceRadioGroup))
val Fragment.semiannuallyRadioButton get() = com.dormelor.pay.ui.views.RentPriceRadioButtonView::class.java.cast(view?.findViewById<View>(R.id.semiannuallyRadioButton))
val Fragment.weeklyRadioButton get() = com.dormelor.pay.ui.views.RentPriceRadioButtonView::class.java.cast(view?.findViewById<View>(R.id.weeklyRadioButton))
val Fragment.yearlyRadioButton get() = com.dormelor.pay.ui.views.RentPriceRadioButtonView::class.java.cast(view?.findViewById<View>(R.id.yearlyRadioButton))
