// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_phone_tenant_check.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_phone_tenant_check

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.phoneNumberEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.phoneNumberEditText)

val Fragment.phoneNumberEditText get() = com.google.android.material.textfield.TextInputEditText::class.java.cast(view?.findViewById<View>(R.id.phoneNumberEditText))
