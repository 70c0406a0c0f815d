// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_add_vacancy_three.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_add_vacancy_three

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read runs a new findViewById on the activity in this stub. The plugin's generated accessors
 * instead keep found views in a cache held by the activity, so they look up each id only once.
 */
val Activity.expiredDateTextView get() = findViewById<android.widget.TextView>(R.id.expiredDateTextView)
val Activity.expiredDateView get() = findViewById<android.widget.FrameLayout>(R.id.expiredDateView)
val Activity.ownerEmailEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.ownerEmailEditText)
val Activity.ownerEmailTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ownerEmailTextInputLayout)
val Activity.ownerEmailTextView get() = findViewById<android.widget.TextView>(R.id.ownerEmailTextView)
val Activity.ownerNameEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.ownerNameEditText)
val Activity.ownerNameTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ownerNameTextInputLayout)
val Activity.ownerNameTextView get() = findViewById<android.widget.TextView>(R.id.ownerNameTextView)
val Activity.ownerPhoneEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.ownerPhoneEditText)
val Activity.ownerPhoneTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ownerPhoneTextInputLayout)
val Activity.ownerPhoneTextView get() = findViewById<android.widget.TextView>(R.id.ownerPhoneTextView)
val Activity.scrollAddThree get() = findViewById<android.widget.ScrollView>(R.id.scrollAddThree)
val Activity.valueExpiredDateTextView get() = findViewById<android.widget.TextView>(R.id.valueExpiredDateTextView)

/**
 * Every read goes through the fragment's current view in this stub, with no view cache. A null
 * view gives null here, as it does in the plugin's version.
 */
val Fragment.expiredDateTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.expiredDateTextView))
val Fragment.expiredDateView get() = android.widget.FrameLayout::class.java.cast(view?.findViewById<View>(R.id.expiredDateView))
val Fragment.ownerEmailEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.ownerEmailEditText))
val Fragment.ownerEmailTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.ownerEmailTextInputLayout))
val Fragment.ownerEmailTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.ownerEmailTextView))
val Fragment.ownerNameEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.ownerNameEditText))
val Fragment.ownerNameTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.ownerNameTextInputLayout))
val Fragment.ownerNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.ownerNameTextView))
val Fragment.ownerPhoneEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.ownerPhoneEditText))
val Fragment.ownerPhoneTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.ownerPhoneTextInputLayout))
val Fragment.ownerPhoneTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.ownerPhoneTextView))
val Fragment.scrollAddThree get() = android.widget.ScrollView::class.java.cast(view?.findViewById<View>(R.id.scrollAddThree))
val Fragment.valueExpiredDateTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.valueExpiredDateTextView))
