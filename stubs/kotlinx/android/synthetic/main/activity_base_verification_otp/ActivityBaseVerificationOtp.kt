// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_base_verification_otp.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_base_verification_otp

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Gives each listed id of layout activity_base_verification_otp an Activity and a Fragment
 * extension property that finds the view by id and casts it to the stated type. Each access runs a
 * new lookup, while the plugin caches views it has found.
 */
val Activity.changePhoneNumberTextView get() = findViewById<android.widget.TextView>(R.id.changePhoneNumberTextView)
val Activity.changePhoneNumberView get() = findViewById<android.view.View>(R.id.changePhoneNumberView)
val Activity.otpVerificationScrollView get() = findViewById<android.widget.ScrollView>(R.id.otpVerificationScrollView)
val Activity.otpVerificationToolbar get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.otpVerificationToolbar)
val Activity.phoneNumberEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phoneNumberEditText)
val Activity.phoneNumberTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNumberTextInputLayout)
val Activity.phoneNumberTextView get() = findViewById<android.widget.TextView>(R.id.phoneNumberTextView)
val Activity.requestCodeButton get() = findViewById<android.widget.TextView>(R.id.requestCodeButton)
val Activity.sendPhoneNumberButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.sendPhoneNumberButton)
val Activity.verify1EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify1EditText)
val Activity.verify2EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify2EditText)
val Activity.verify3EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify3EditText)
val Activity.verify4EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify4EditText)
val Activity.verifyButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.verifyButton)
val Activity.verifyMessageTextView get() = findViewById<android.widget.TextView>(R.id.verifyMessageTextView)
val Activity.wrongCodeTextView get() = findViewById<android.widget.TextView>(R.id.wrongCodeTextView)

/**
 * Fragment lookups are also uncached here, unlike the plugin's, so each read searches the
 * Fragment's view again.
 */
val Fragment.changePhoneNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.changePhoneNumberTextView))
val Fragment.changePhoneNumberView get() = android.view.View::class.java.cast(view?.findViewById<View>(R.id.changePhoneNumberView))
val Fragment.otpVerificationScrollView get() = android.widget.ScrollView::class.java.cast(view?.findViewById<View>(R.id.otpVerificationScrollView))
val Fragment.otpVerificationToolbar get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.otpVerificationToolbar))
val Fragment.phoneNumberEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.phoneNumberEditText))
val Fragment.phoneNumberTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.phoneNumberTextInputLayout))
val Fragment.phoneNumberTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.phoneNumberTextView))
val Fragment.requestCodeButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.requestCodeButton))
val Fragment.sendPhoneNumberButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.sendPhoneNumberButton))
val Fragment.verify1EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify1EditText))
val Fragment.verify2EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify2EditText))
val Fragment.verify3EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify3EditText))
val Fragment.verify4EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify4EditText))
val Fragment.verifyButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.verifyButton))
val Fragment.verifyMessageTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.verifyMessageTextView))
val Fragment.wrongCodeTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.wrongCodeTextView))
