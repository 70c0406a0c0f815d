// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_type_facility_photo.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_type_facility_photo.view

import android.view.View
import com.weldelin.dabang.R

val View.backgroundView get() = findViewById<android.view.View>(R.id.backgroundView)
val View.photoFacilityImageView get() = findViewById<android.widget.ImageView>(R.id.photoFacilityImageView)
