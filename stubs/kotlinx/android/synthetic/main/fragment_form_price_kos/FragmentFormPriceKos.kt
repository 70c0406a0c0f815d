// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_form_price_kos.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_form_price_kos

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * This stub keeps no view cache, so each read of these properties runs a new findViewById on the
 * activity. The plugin's generated code stores the first result and reuses it.
 */
val Activity.dailyPriceKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.dailyPriceKosEditText)
val Activity.emailAgentKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailAgentKosEditText)
val Activity.femaleKosRadioButton get() = findViewById<android.widget.RadioButton>(R.id.femaleKosRadioButton)
val Activity.genderKosRadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.genderKosRadioGroup)
val Activity.genderKosTextView get() = findViewById<android.widget.TextView>(R.id.genderKosTextView)
val Activity.maleKosRadioButton get() = findViewById<android.widget.RadioButton>(R.id.maleKosRadioButton)
val Activity.minimumPaymentSpinner get() = findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.minimumPaymentSpinner)
val Activity.monthlyPriceKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.monthlyPriceKosEditText)
val Activity.monthlyPriceKosTextInput get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.monthlyPriceKosTextInput)
val Activity.monthlyPriceKosTextView get() = findViewById<android.widget.TextView>(R.id.monthlyPriceKosTextView)
val Activity.nameAgentKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.nameAgentKosEditText)
val Activity.notePriceEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.notePriceEditText)
val Activity.phoneAgentEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phoneAgentEditText)
val Activity.randomKosRadioButton get() = findViewById<android.widget.RadioButton>(R.id.randomKosRadioButton)
val Activity.sixMinimumPaymentEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.sixMinimumPaymentEditText)
val Activity.threeMinimumPaymentEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.threeMinimumPaymentEditText)
val Activity.weeklyPriceKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.weeklyPriceKosEditText)
val Activity.yearlyPriceKosEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.yearlyPriceKosEditText)

/**
 * Every access re-queries the fragment's view here, and the stub gives null when that view is
 * absent. The plugin's version also gives null without a view, but it reuses cached views per
 * fragment until its cache is cleared.
 */
val Fragment.dailyPriceKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.dailyPriceKosEditText))
val Fragment.emailAgentKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.emailAgentKosEditText))
val Fragment.femaleKosRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.femaleKosRadioButton))
val Fragment.genderKosRadioGroup get() = android.widget.RadioGroup::class.java.cast(view?.findViewById<View>(R.id.genderKosRadioGroup))
val Fragment.genderKosTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.genderKosTextView))
val Fragment.maleKosRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.maleKosRadioButton))
val Fragment.minimumPaymentSpinner get() = androidx.appcompat.widget.AppCompatSpinner::class.java.cast(view?.findViewById<View>(R.id.minimumPaymentSpinner))
val Fragment.monthlyPriceKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.monthlyPriceKosEditText))
val Fragment.monthlyPriceKosTextInput get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.monthlyPriceKosTextInput))
val Fragment.monthlyPriceKosTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.monthlyPriceKosTextView))
val Fragment.nameAgentKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.nameAgentKosEditText))
val Fragment.notePriceEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.notePriceEditText))
val Fragment.phoneAgentEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.phoneAgentEditText))
val Fragment.randomKosRadioButton get() = android.widget.RadioButton::class.java.cast(view?.findViewById<View>(R.id.randomKosRadioButton))
val Fragment.sixMinimumPaymentEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.sixMinimumPaymentEditText))
val Fragment.threeMinimumPaymentEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.threeMinimumPaymentEditText))
val Fragment.weeklyPriceKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.weeklyPriceKosEditText))
val Fragment.yearlyPriceKosEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.yearlyPriceKosEditText))
