// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_scheme_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_scheme_mamipoint.view

import android.view.View
import com.weldelin.dabang.R

val View.detailSchemeMamipoinView get() = findViewById<android.widget.LinearLayout>(R.id.detailSchemeMamipoinView)
val View.firstSchemeActivityTextView get() = findViewById<android.widget.TextView>(R.id.firstSchemeActivityTextView)
val View.firstTitleTextView get() = findViewById<android.widget.TextView>(R.id.firstTitleTextView)
val View.lineHeaderView get() = findViewById<android.view.View>(R.id.lineHeaderView)
val View.secondSchemeActivityTextView get() = findViewById<android.widget.TextView>(R.id.secondSchemeActivityTextView)
val View.secondTitleTextView get() = findViewById<android.widget.TextView>(R.id.secondTitleTextView)
val View.titleActivityTextView get() = findViewById<android.widget.TextView>(R.id.titleActivityTextView)
val View.titleSchemeMamipoinView get() = findViewById<android.widget.LinearLayout>(R.id.titleSchemeMamipoinView)
