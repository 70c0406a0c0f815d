// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_kos_card_grid.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_kos_card_grid.view

import android.view.View
import com.weldelin.dabang.R

/**
 * Each property looks its view up by id under the receiver through findViewById on every read,
 * cast to the widget type written here; an id the receiver does not hold gives null.
 */
val View.discountPercentageTextView get() = findViewById<android.widget.TextView>(R.id.discountPercentageTextView)
val View.fullTextView get() = findViewById<android.widget.TextView>(R.id.fullTextView)
val View.genderTextView get() = findViewById<android.widget.TextView>(R.id.genderTextView)
val View.goldPlusTextView get() = findViewById<android.widget.TextView>(R.id.goldPlusTextView)
val View.kosImageView get() = findViewById<android.widget.ImageView>(R.id.kosImageView)
val View.locationImageView get() = findViewById<android.widget.ImageView>(R.id.locationImageView)
val View.priceTextView get() = findViewById<android.widget.TextView>(R.id.priceTextView)
val View.promotedImageView get() = findViewById<android.widget.ImageView>(R.id.promotedImageView)
val View.rentTypeTextView get() = findViewById<android.widget.TextView>(R.id.rentTypeTextView)
val View.roomLocationTextView get() = findViewById<android.widget.TextView>(R.id.roomLocationTextView)
val View.roomLocationView get() = findViewById<android.widget.FrameLayout>(R.id.roomLocationView)
val View.roomRemainingTextView get() = findViewById<android.widget.TextView>(R.id.roomRemainingTextView)
val View.roomTitleTextView get() = findViewById<android.widget.TextView>(R.id.roomTitleTextView)
val View.strikePriceTextView get() = findViewById<android.widget.TextView>(R.id.strikePriceTextView)
val View.verifiedImageView get() = findViewById<android.widget.ImageView>(R.id.verifiedImageView)
