// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_additional_data_biodata.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_additional_data_biodata.view

import android.view.View
import com.weldelin.dabang.R

val View.dataTitleTextView get() = findViewById<android.widget.TextView>(R.id.dataTitleTextView)
val View.dataValueTextView get() = findViewById<android.widget.TextView>(R.id.dataValueTextView)
