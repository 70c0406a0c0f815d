// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_contact.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_contact.view

import android.view.View
import com.weldelin.dabang.R

val View.contactNameTextView get() = findViewById<android.widget.TextView>(R.id.contactNameTextView)
val View.contactPhoneTextView get() = findViewById<android.widget.TextView>(R.id.contactPhoneTextView)
val View.itemContactView get() = findViewById<android.widget.FrameLayout>(R.id.itemContactView)
