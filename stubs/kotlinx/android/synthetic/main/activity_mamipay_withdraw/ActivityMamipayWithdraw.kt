// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_mamipay_withdraw.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_mamipay_withdraw

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every Activity getter in this stub calls findViewById each time it is read, whereas the
 * kotlin-android-extensions plugin looked each id up once and afterwards returned the view from a
 * map it kept on the Activity. Code that reads a property many times, for example while formatting
 * the withdrawal amounts, therefore walks the view tree on every read here.
 */
val Activity.accountBankTextView get() = findViewById<android.widget.TextView>(R.id.accountBankTextView)
val Activity.addBankWithdrawTextView get() = findViewById<android.widget.TextView>(R.id.addBankWithdrawTextView)
val Activity.backMamiPayImageView get() = findViewById<android.widget.ImageView>(R.id.backMamiPayImageView)
val Activity.confirmationWithdrawView get() = findViewById<android.widget.FrameLayout>(R.id.confirmationWithdrawView)
val Activity.dashLineView get() = findViewById<android.view.View>(R.id.dashLineView)
val Activity.formWithdrawView get() = findViewById<android.widget.FrameLayout>(R.id.formWithdrawView)
val Activity.loadingView get() = findViewById<android.widget.FrameLayout>(R.id.loadingView)
val Activity.menuImageView get() = findViewById<android.widget.ImageView>(R.id.menuImageView)
val Activity.myBankRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myBankRecyclerView)
val Activity.nameBankTextView get() = findViewById<android.widget.TextView>(R.id.nameBankTextView)
val Activity.priceAdminTextView get() = findViewById<android.widget.TextView>(R.id.priceAdminTextView)
val Activity.statusWithdrawTextView get() = findViewById<android.widget.TextView>(R.id.statusWithdrawTextView)
val Activity.titleMamiPayTextView get() = findViewById<android.widget.TextView>(R.id.titleMamiPayTextView)
val Activity.titleSaldoTextView get() = findViewById<android.widget.TextView>(R.id.titleSaldoTextView)
val Activity.valueSaldoTextView get() = findViewById<android.widget.TextView>(R.id.valueSaldoTextView)
val Activity.withdrawCountEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.withdrawCountEditText)
val Activity.withdrawCountTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.withdrawCountTextInputLayout)
val Activity.withdrawPriceTextView get() = findViewById<android.widget.TextView>(R.id.withdrawPriceTextView)
val Activity.withdrawTextView get() = findViewById<android.widget.TextView>(R.id.withdrawTextView)
val Activity.withdrawTotalTextView get() = findViewById<android.widget.TextView>(R.id.withdrawTotalTextView)

/**
 * Fragment accessors search the fragment's current view on every read, while the plugin cached
 * found views per Fragment and cleared that cache in onDestroyView, so repeated reads here always
 * reflect the view hierarchy at the moment of the call.
 */
val Fragment.accountBankTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.accountBankTextView))
val Fragment.addBankWithdrawTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.addBankWithdrawTextView))
val Fragment.backMamiPayImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.backMamiPayImageView))
val Fragment.confirmationWithdrawView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.confirmationWithdrawView))
val Fragment.dashLineView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.dashLineView))
val Fragment.formWithdrawView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.formWithdrawView))
val Fragment.loadingView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.menuImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.menuImageView))
val Fragment.myBankRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.myBankRecyclerView))
val Fragment.nameBankTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nameBankTextView))
val Fragment.priceAdminTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.priceAdminTextView))
val Fragment.statusWithdrawTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.statusWithdrawTextView))
val Fragment.titleMamiPayTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleMamiPayTextView))
val Fragment.titleSaldoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleSaldoTextView))
val Fragment.valueSaldoTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.valueSaldoTextView))
val Fragment.withdrawCountEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.withdrawCountEditText))
val Fragment.withdrawCountTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.withdrawCountTextInputLayout))
val Fragment.withdrawPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.withdrawPriceTextView))
val Fragment.withdrawTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.withdrawTextView))
val Fragment.withdrawTotalTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.withdrawTotalTextView))
