// Stands in for the kotlin-android-extensions synthetic accessors of layout/partial_kos_info_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.partial_kos_info_booking.view

import android.view.View
import com.weldelin.dabang.R

val View.kosCoverImageView get() = findViewById<android.webkit.WebView>(R.id.kosCoverImageView)
val View.kosGenderTextView get() = findViewById<android.widget.TextView>(R.id.kosGenderTextView)
val View.kosNameTextView get() = findViewById<android.widget.TextView>(R.id.kosNameTextView)
val View.rentPriceTextView get() = findViewById<android.widget.TextView>(R.id.rentPriceTextView)
