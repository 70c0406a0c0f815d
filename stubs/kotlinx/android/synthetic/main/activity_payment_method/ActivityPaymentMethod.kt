// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_payment_method.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_payment_method

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each getter here searches the view tree on every read, whereas the plugin looked each id up once
 * and then served the view from a map kept on the Activity.
 */
val Activity.automaticExpandImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.automaticExpandImageView)
val Activity.automaticVerificationCheckBox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.automaticVerificationCheckBox)
val Activity.bankAccountRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bankAccountRecyclerView)
val Activity.bankAccountView get() = findViewById<android.widget.RelativeLayout>(R.id.bankAccountView)
val Activity.manualExpandImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.manualExpandImageView)
val Activity.paymentMethodView get() = findViewById<android.widget.ScrollView>(R.id.paymentMethodView)
val Activity.policyNumber4TextView get() = findViewById<android.widget.TextView>(R.id.policyNumber4TextView)
val Activity.policyTextView get() = findViewById<android.widget.TextView>(R.id.policyTextView)
val Activity.policyView get() = findViewById<android.widget.LinearLayout>(R.id.policyView)

/**
 * Fragment getters keep no cache in this stub, whereas the plugin cached found views per Fragment
 * and cleared them in onDestroyView, so here each read searches the fragment's view again.
 */
val Fragment.automaticExpandImageView get() = androidx.appcompat.widget.AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.automaticExpandImageView))
val Fragment.automaticVerificationCheckBox get() = androidx.appcompat.widget.AppCompatCheckBox::class.java.cast(view?.findViewById<View>(R.id.automaticVerificationCheckBox))
val Fragment.bankAccountRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.bankAccountRecyclerView))
val Fragment.bankAccountView get() = android.widget.RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.bankAccountView))
val Fragment.manualExpandImageView get() = androidx.appcompat.widget.AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.manualExpandImageView))
val Fragment.paymentMethodView get() = android.widget.ScrollView::class.java.cast(view?.findViewById<View>(R.id.paymentMethodView))
val Fragment.policyNumber4TextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.policyNumber4TextView))
val Fragment.policyTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.policyTextView))
val Fragment.policyView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.policyView))
