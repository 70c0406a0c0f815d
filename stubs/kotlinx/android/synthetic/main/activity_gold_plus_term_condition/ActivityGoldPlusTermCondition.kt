// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_gold_plus_term_condition.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_gold_plus_term_condition

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read of these Activity and Fragment getters searches the view tree again. The plugin kept
 * found views in a cache for each Activity or fragment.
 */
val Activity.agreementTermConditionTextView get() = findViewById<android.widget.TextView>(R.id.agreementTermConditionTextView)
val Activity.goldPlusTermConditionView get() = findViewById<android.widget.LinearLayout>(R.id.goldPlusTermConditionView)
val Activity.registerGoldPlusButton get() = findViewById<com.weldelin.dabang.lib.ui.component.button.ButtonCV>(R.id.registerGoldPlusButton)
val Activity.termConditionCheckBox get() = findViewById<android.widget.CheckBox>(R.id.termConditionCheckBox)
val Activity.termConditionScrollView get() = findViewById<com.dormelor.pay.ui.views.MamiScrollView>(R.id.termConditionScrollView)
val Activity.termConditionTextView get() = findViewById<android.widget.TextView>(R.id.termConditionTextView)
val Activity.termConditionToolbarView get() = findViewById<com.weldelin.dabang.core.mamipay.views.MamiToolbarView>(R.id.termConditionToolbarView)
val Activity.titleTermConditionTextView get() = findViewById<android.widget.TextView>(R.id.titleTermConditionTextView)

val Fragment.agreementTermConditionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.agreementTermConditionTextView))
val Fragment.goldPlusTermConditionView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.goldPlusTermConditionView))
val Fragment.registerGoldPlusButton get() = com.weldelin.dabang.lib.ui.component.button.ButtonCV::class.java.cast(view?.findViewById<View>(R.id.registerGoldPlusButton))
val Fragment.termConditionCheckBox get() = android.widget.CheckBox::class.java.cast(view?.findViewById<View>(R.id.termConditionCheckBox))
val Fragment.termConditionScrollView get() = com.dormelor.pay.ui.views.MamiScrollView::class.java.cast(view?.findViewById<View>(R.id.termConditionScrollView))
val Fragment.termConditionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.termConditionTextView))
val Fragment.termConditionToolbarView get() = com.weldelin.dabang.core.mamipay.views.MamiToolbarView::class.java.cast(view?.findViewById<View>(R.id.termConditionToolbarView))
val Fragment.titleTermConditionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleTermConditionTextView))
