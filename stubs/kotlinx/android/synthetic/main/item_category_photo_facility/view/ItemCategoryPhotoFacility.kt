// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_category_photo_facility.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_category_photo_facility.view

import android.view.View
import com.weldelin.dabang.R

val View.categoryNameTextView get() = findViewById<android.widget.TextView>(R.id.categoryNameTextView)
val View.facilityNameTextView get() = findViewById<android.widget.TextView>(R.id.facilityNameTextView)
val View.lastFacilitySpaceView get() = findViewById<android.view.View>(R.id.lastFacilitySpaceView)
val View.photoFacilityRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photoFacilityRecyclerView)
