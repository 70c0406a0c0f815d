// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_form_facility.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_form_facility.view

import android.view.View
import com.weldelin.dabang.R

val View.mainFacilityView get() = findViewById<android.widget.FrameLayout>(R.id.mainFacilityView)
val View.valueFacilityTextView get() = findViewById<android.widget.TextView>(R.id.valueFacilityTextView)
