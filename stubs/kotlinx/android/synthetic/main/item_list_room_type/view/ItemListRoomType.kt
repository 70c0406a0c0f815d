// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_list_room_type.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_list_room_type.view

import android.view.View
import com.weldelin.dabang.R

val View.kosImageView get() = findViewById<android.webkit.WebView>(R.id.kosImageView)
val View.menuMoreImageView get() = findViewById<android.widget.ImageView>(R.id.menuMoreImageView)
val View.occupancyTextView get() = findViewById<android.widget.TextView>(R.id.occupancyTextView)
val View.priceTextView get() = findViewById<android.widget.TextView>(R.id.priceTextView)
val View.typeNameTextView get() = findViewById<android.widget.TextView>(R.id.typeNameTextView)
