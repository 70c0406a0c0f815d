// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_activation_mami_pay.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_activation_mami_pay

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Turns each listed id of layout activity_activation_mami_pay into an extension property on
 * Activity and on Fragment that finds the view by id and casts it to the stated type. Unlike the
 * plugin's accessors, which cache each view once found, every read here searches the hierarchy
 * again.
 */
val Activity.centerToolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.centerToolbar)
val Activity.fifthPinEditText get() = findViewById<android.widget.EditText>(R.id.fifthPinEditText)
val Activity.firstPinEditText get() = findViewById<android.widget.EditText>(R.id.firstPinEditText)
val Activity.formPinView get() = findViewById<android.widget.FrameLayout>(R.id.formPinView)
val Activity.formVerificationNumberPhoneView get() = findViewById<android.widget.FrameLayout>(R.id.formVerificationNumberPhoneView)
val Activity.fourthPinEditText get() = findViewById<android.widget.EditText>(R.id.fourthPinEditText)
val Activity.messagePinTextView get() = findViewById<android.widget.TextView>(R.id.messagePinTextView)
val Activity.newPhoneNumberEditText get() = findViewById<android.widget.EditText>(R.id.newPhoneNumberEditText)
val Activity.nextActivationButton get() = findViewById<android.widget.TextView>(R.id.nextActivationButton)
val Activity.nextEditText get() = findViewById<android.widget.EditText>(R.id.nextEditText)
val Activity.secondPinEditText get() = findViewById<android.widget.EditText>(R.id.secondPinEditText)
val Activity.sixthPinEditText get() = findViewById<android.widget.EditText>(R.id.sixthPinEditText)
val Activity.thirdPinEditText get() = findViewById<android.widget.EditText>(R.id.thirdPinEditText)
val Activity.titleToolbarCenterTextView get() = findViewById<android.widget.TextView>(R.id.titleToolbarCenterTextView)

/**
 * The plugin caches Fragment lookups too, but these search the Fragment's current view anew on
 * each read.
 */
val Fragment.centerToolbar get() = androidx.appcompat.widget.Toolbar::class.java.cast(view?.findViewById<View>(R.id.centerToolbar))
val Fragment.fifthPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.fifthPinEditText))
val Fragment.firstPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.firstPinEditText))
val Fragment.formPinView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.formPinView))
val Fragment.formVerificationNumberPhoneView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.formVerificationNumberPhoneView))
val Fragment.fourthPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.fourthPinEditText))
val Fragment.messagePinTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.messagePinTextView))
val Fragment.newPhoneNumberEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.newPhoneNumberEditText))
val Fragment.nextActivationButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nextActivationButton))
val Fragment.nextEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.nextEditText))
val Fragment.secondPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.secondPinEditText))
val Fragment.sixthPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.sixthPinEditText))
val Fragment.thirdPinEditText get() = android.widget.EditText::class.java.cast(view?.findViewById<View>(R.id.thirdPinEditText))
val Fragment.titleToolbarCenterTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleToolbarCenterTextView))
