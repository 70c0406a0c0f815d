// Stands in for the kotlin-android-extensions synthetic accessors of layout/grid_room_facilities.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.grid_room_facilities.view

import android.view.View
import com.weldelin.dabang.R

val View.roomFacilityImageView get() = findViewById<android.widget.ImageView>(R.id.roomFacilityImageView)
val View.roomFacilityTextView get() = findViewById<android.widget.TextView>(R.id.roomFacilityTextView)
