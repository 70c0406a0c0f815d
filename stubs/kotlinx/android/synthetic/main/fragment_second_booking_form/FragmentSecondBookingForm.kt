// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_second_booking_form.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_second_booking_form

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each Activity accessor runs findViewById on every read, while the plugin cached found views in a
 * per-Activity map.
 */
val Activity.counterRenterView get() = findViewById<com.dormelor.pay.ui.views.IncrementDecrementView>(R.id.counterRenterView)
val Activity.detailStatusInputView get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.detailStatusInputView)
val Activity.disclaimerGenderView get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.disclaimerGenderView)
val Activity.femaleRadioButton get() = findViewById<android.widget.TextView>(R.id.femaleRadioButton)
val Activity.maleRadioButton get() = findViewById<android.widget.TextView>(R.id.maleRadioButton)
val Activity.multiLineInputText get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.multiLineInputText)
val Activity.phoneNumberInputView get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.phoneNumberInputView)
val Activity.selectOtherWorkTextView get() = findViewById<android.widget.TextView>(R.id.selectOtherWorkTextView)
val Activity.selectOtherWorkView get() = findViewById<android.widget.LinearLayout>(R.id.selectOtherWorkView)
val Activity.selectStudentView get() = findViewById<android.widget.LinearLayout>(R.id.selectStudentView)
val Activity.selectWorkView get() = findViewById<android.widget.LinearLayout>(R.id.selectWorkView)
val Activity.showIdentityCardView get() = findViewById<com.weldelin.dabang.lib.ui.component.alert.AlertCV>(R.id.showIdentityCardView)
val Activity.titleRenterNumberTextView get() = findViewById<android.widget.TextView>(R.id.titleRenterNumberTextView)
val Activity.valueRenterNameView get() = findViewById<com.dormelor.pay.ui.views.InputFieldCV>(R.id.valueRenterNameView)

/**
 * Fragment accessors give null while the fragment has no view, as the plugin did, but they search
 * again on every read, while the plugin cached views until onDestroyView.
 */
val Fragment.counterRenterView get() = com.dormelor.pay.ui.views.IncrementDecrementView::class.java.cast(view?.findViewById<View>(R.id.counterRenterView))
val Fragment.detailStatusInputView get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.detailStatusInputView))
val Fragment.disclaimerGenderView get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.disclaimerGenderView))
val Fragment.femaleRadioButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.femaleRadioButton))
val Fragment.maleRadioButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.maleRadioButton))
val Fragment.multiLineInputText get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.multiLineInputText))
val Fragment.phoneNumberInputView get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.phoneNumberInputView))
val Fragment.selectOtherWorkTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.selectOtherWorkTextView))
val Fragment.selectOtherWorkView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.selectOtherWorkView))
val Fragment.selectStudentView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.selectStudentView))
val Fragment.selectWorkView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.selectWorkView))
val Fragment.showIdentityCardView get() = com.weldelin.dabang.lib.ui.component.alert.AlertCV::class.java.cast(view?.findViewById<View>(R.id.showIdentityCardView))
val Fragment.titleRenterNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleRenterNumberTextView))
val Fragment.valueRenterNameView get() = com.dormelor.pay.ui.views.InputFieldCV::class.java.cast(view?.findViewById<View>(R.id.valueRenterNameView))
