// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_history_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_history_mamipoint.view

import android.view.View
import com.weldelin.dabang.R

val View.dateHistoryPointTextView get() = findViewById<android.widget.TextView>(R.id.dateHistoryPointTextView)
val View.titleHistoryPointTextView get() = findViewById<android.widget.TextView>(R.id.titleHistoryPointTextView)
val View.itemHistoryPointVIew get() = findViewById<androidx.cardview.widget.CardView>(R.id.itemHistoryPointVIew)
val View.valueHistoryPointTextVIew get() = findViewById<android.widget.TextView>(R.id.valueHistoryPointTextVIew)
