// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_owner_register_personal_data.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_owner_register_personal_data

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Reading any of these properties runs findViewById afresh in this stub. The plugin's generated
 * accessors cache found views per activity, so later reads skip the search.
 */
val Activity.emailEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailEditText)
val Activity.emailTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailTextInputLayout)
val Activity.fullNameEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.fullNameEditText)
val Activity.fullNameTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.fullNameTextInputLayout)
val Activity.ownerRegisterButton get() = findViewById<com.dormelor.pay.ui.views.MamiButtonView>(R.id.ownerRegisterButton)
val Activity.passwordEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.passwordEditText)
val Activity.passwordTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordTextInputLayout)
val Activity.phoneNumberEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phoneNumberEditText)
val Activity.phoneNumberTextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNumberTextInputLayout)

/**
 * The stub has no per-fragment view cache, which the plugin has. It gives null whenever the
 * fragment's view is null.
 */
val Fragment.emailEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.emailEditText))
val Fragment.emailTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.emailTextInputLayout))
val Fragment.fullNameEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.fullNameEditText))
val Fragment.fullNameTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.fullNameTextInputLayout))
val Fragment.ownerRegisterButton get() = com.dormelor.pay.ui.views.MamiButtonView::class.java.cast(view?.findViewById<View>(R.id.ownerRegisterButton))
val Fragment.passwordEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.passwordEditText))
val Fragment.passwordTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.passwordTextInputLayout))
val Fragment.phoneNumberEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.phoneNumberEditText))
val Fragment.phoneNumberTextInputLayout get() = com.google.android.material.textfield.TextInputLayout::class.java.cast(view?.findViewById<View>(R.id.phoneNumberTextInputLayout))
