// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_property_related.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_property_related

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each Activity accessor searches on every read, while the plugin cached found views per Activity.
 */
val Activity.propertyTypeTextView get() = findViewById<android.widget.TextView>(R.id.propertyTypeTextView)
val Activity.relatedRoomConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.relatedRoomConstraintLayout)
val Activity.relatedRoomImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.relatedRoomImageView)
val Activity.roomAvailableTextView get() = findViewById<android.widget.TextView>(R.id.roomAvailableTextView)
val Activity.roomNameTextView get() = findViewById<android.widget.TextView>(R.id.roomNameTextView)
val Activity.roomPriceTextView get() = findViewById<android.widget.TextView>(R.id.roomPriceTextView)

/**
 * Each Fragment accessor gives null while the fragment has no view, as the plugin did, but it
 * never caches.
 */
val Fragment.propertyTypeTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.propertyTypeTextView))
val Fragment.relatedRoomConstraintLayout get() = androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.relatedRoomConstraintLayout))
val Fragment.relatedRoomImageView get() = com.makeramen.roundedimageview.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.relatedRoomImageView))
val Fragment.roomAvailableTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.roomAvailableTextView))
val Fragment.roomNameTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.roomNameTextView))
val Fragment.roomPriceTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.roomPriceTextView))

/**
 * The plugin kept View-receiver accessors only in the view subpackage, not in this main package.
 */
val View.propertyTypeTextView get() = findViewById<android.widget.TextView>(R.id.propertyTypeTextView)
val View.relatedRoomConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.relatedRoomConstraintLayout)
val View.relatedRoomImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.relatedRoomImageView)
val View.roomAvailableTextView get() = findViewById<android.widget.TextView>(R.id.roomAvailableTextView)
val View.roomNameTextView get() = findViewById<android.widget.TextView>(R.id.roomNameTextView)
val View.roomPriceTextView get() = findViewById<android.widget.TextView>(R.id.roomPriceTextView)
