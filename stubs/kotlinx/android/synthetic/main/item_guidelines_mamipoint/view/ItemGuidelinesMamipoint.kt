// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_guidelines_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_guidelines_mamipoint.view

import android.view.View
import com.weldelin.dabang.R

val View.guidelineTextView get() = findViewById<android.widget.TextView>(R.id.guidelineTextView)
val View.maxPointTextView get() = findViewById<android.widget.TextView>(R.id.maxPointTextView)
val View.maxPointUnitTextView get() = findViewById<android.widget.TextView>(R.id.maxPointUnitTextView)
val View.reachedPointTextView get() = findViewById<android.widget.TextView>(R.id.reachedPointTextView)
val View.titleGuidelineTextView get() = findViewById<android.widget.TextView>(R.id.titleGuidelineTextView)
