// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_edit_contract_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_edit_contract_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * These getters call findViewById on every read, unlike the plugin's per-Activity view cache; the
 * Fragment getters below likewise repeat the lookup each time.
 */
val Activity.extendDurationSpinner get() = findViewById<android.widget.Spinner>(R.id.extendDurationSpinner)
val Activity.fineAmountEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.fineAmountEditText)
val Activity.fixedBillingDateSpinner get() = findViewById<android.widget.Spinner>(R.id.fixedBillingDateSpinner)
val Activity.fixedBillingDateSwitch get() = findViewById<android.widget.Switch>(R.id.fixedBillingDateSwitch)
val Activity.fixedBillingDateSwitchValue get() = findViewById<android.widget.TextView>(R.id.fixedBillingDateSwitchValue)
val Activity.originPriceTextview get() = findViewById<android.widget.TextView>(R.id.originPriceTextview)
val Activity.saveButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.saveButton)

val Fragment.extendDurationSpinner get() = android.widget.Spinner::class.java.cast(view?.findViewById<View>(R.id.extendDurationSpinner))
val Fragment.fineAmountEditText get() = androidx.appcompat.widget.AppCompatEditText::class.java.cast(view?.findViewById<View>(R.id.fineAmountEditText))
val Fragment.fixedBillingDateSpinner get() = android.widget.Spinner::class.java.cast(view?.findViewById<View>(R.id.fixedBillingDateSpinner))
val Fragment.fixedBillingDateSwitch get() = android.widget.Switch::class.java.cast(view?.findViewById<View>(R.id.fixedBillingDateSwitch))
val Fragment.fixedBillingDateSwitchValue get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.fixedBillingDateSwitchValue))
val Fragment.originPriceTextview get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.originPriceTextview))
val Fragment.saveButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.saveButton))
