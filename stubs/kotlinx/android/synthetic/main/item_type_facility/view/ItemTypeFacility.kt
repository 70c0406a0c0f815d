// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_type_facility.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_type_facility.view

import android.view.View
import com.weldelin.dabang.R

val View.collapseImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.collapseImageView)
val View.photoFacilityRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photoFacilityRecyclerView)
val View.typeFacilityTextView get() = findViewById<android.widget.TextView>(R.id.typeFacilityTextView)
