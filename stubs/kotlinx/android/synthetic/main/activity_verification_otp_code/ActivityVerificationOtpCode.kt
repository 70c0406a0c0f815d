// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_verification_otp_code.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_verification_otp_code

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read calls findViewById anew, unlike the plugin, which caches found views per Activity, or
 * per Fragment with the cache cleared in onDestroyView, when the accessor is used inside that
 * class.
 */
val Activity.loadingView get() = findViewById<com.weldelin.dabang.helper.LoadingView>(R.id.loadingView)
val Activity.otpVerificationToolbar get() = findViewById<com.weldelin.dabang.helper.ToolbarView>(R.id.otpVerificationToolbar)
val Activity.requestCodeButton get() = findViewById<android.widget.TextView>(R.id.requestCodeButton)
val Activity.verify1EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify1EditText)
val Activity.verify2EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify2EditText)
val Activity.verify3EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify3EditText)
val Activity.verify4EditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.verify4EditText)
val Activity.verifyButton get() = findViewById<android.widget.Button>(R.id.verifyButton)
val Activity.verifyMessageTextView get() = findViewById<android.widget.TextView>(R.id.verifyMessageTextView)
val Activity.wrongCodeTextView get() = findViewById<android.widget.TextView>(R.id.wrongCodeTextView)

val Fragment.loadingView get() = com.weldelin.dabang.helper.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingView))
val Fragment.otpVerificationToolbar get() = com.weldelin.dabang.helper.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.otpVerificationToolbar))
val Fragment.requestCodeButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.requestCodeButton))
val Fragment.verify1EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify1EditText))
val Fragment.verify2EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify2EditText))
val Fragment.verify3EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify3EditText))
val Fragment.verify4EditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.verify4EditText))
val Fragment.verifyButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.verifyButton))
val Fragment.verifyMessageTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.verifyMessageTextView))
val Fragment.wrongCodeTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.wrongCodeTextView))
