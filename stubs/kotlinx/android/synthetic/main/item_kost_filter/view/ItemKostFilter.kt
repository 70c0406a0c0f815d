// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_kost_filter.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_kost_filter.view

import android.view.View
import com.weldelin.dabang.R

val View.kostNameTextView get() = findViewById<android.widget.TextView>(R.id.kostNameTextView)
val View.selectCheckbox get() = findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.selectCheckbox)
